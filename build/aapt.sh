#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the Android libraries (AARs) that the dependency plugin
# copied into target/aars, puts their classes on the main class path (target/classes) or the test
# one (target/test-libs), and compiles the app's resources with Debian's aapt into
# target/aapt/resources.ap_, which Robolectric loads. The ids are pinned to the committed R.java by
# src/main/res/values/public.xml; aapt's own copy of the app's R is dropped, and the libraries' R
# classes are generated beside it.
set -euo pipefail
t=target
res=(-S src/main/res)
pkgs=()
for kind in main test; do
  out=$t/classes
  [ $kind = test ] && out=$t/test-libs
  mkdir -p "$out"
  for aar in "$t"/aars/$kind/*.aar; do
    [ -e "$aar" ] || continue
    d=$t/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d"
      unzip -qqo "$aar" -d "$d"
      unzip -qqo "$d/classes.jar" -d "$out" -x 'META-INF/*'
      for jar in "$d"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qqo "$jar" -d "$out" -x 'META-INF/*'
      done
    fi
    [ $kind = main ] || continue
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
done
mkdir -p $t/generated-sources/r $t/aapt
rm -f $t/aapt/resources.ap_
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/aapt/resources.ap_
rm -f $t/generated-sources/r/com/belvonix/fancynicknames/R.java
[ -f $t/aapt/resources.ap_ ] || { echo "aapt wrote no $t/aapt/resources.ap_" >&2; exit 1; }
