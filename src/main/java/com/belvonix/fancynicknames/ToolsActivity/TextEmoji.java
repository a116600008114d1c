/*
 * Turns typed text into large letter art made of an emoji. For each character, convertEmoji reads
 * a pattern from the app's "double/" assets and puts the user's emoji in place of every '*'.
 * onCreate binds the views and wires the buttons. card_text_to_emoji reads both inputs, runs the
 * conversion and shows the result in viewText, which the copy and share buttons then read.
 * card_setEmoji only previews the emoji in tv_currentEmoji, because the conversion reads
 * emoje_inputEd itself. An interstitial ad is loaded at start, reloaded after each dismissal, and
 * shown on back press when one is ready.
 */
package com.belvonix.fancynicknames.ToolsActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belvonix.fancynicknames.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class TextEmoji extends AppCompatActivity {
    CardView card_setEmoji, card_text_to_emoji;
    ImageView img_copy, img_share;
    private ImageView img_back;
    private TextView tv_currentEmoji;
    private EditText  editText, emoje_inputEd;
    public String conver_value;
    private TextView viewText;
    LinearLayout lay_backPress;
    /**
     * Holds the last loaded interstitial. It is null before the first load completes and after a
     * failed load, and showInterstitial checks for that.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_emoji);

        img_copy = findViewById(R.id.img_copy);
        img_share = findViewById(R.id.img_share);
        img_back = findViewById(R.id.img_back);
        card_setEmoji = findViewById(R.id.card_setEmoji);

        editText = findViewById(R.id.editText);
        emoje_inputEd = findViewById(R.id.emoje_inputEd);
        lay_backPress = findViewById(R.id.lay_backPress);
        tv_currentEmoji = findViewById(R.id.tv_currentEmoji);
        viewText = findViewById(R.id.viewText);
        card_text_to_emoji = findViewById(R.id.card_text_to_emoji);

        // Calls finish() directly, so this button never reaches onBackPressed and never shows the
        // interstitial.
        img_back.setOnClickListener(view -> {
            finish();
        });

        // Starts the first ad request at once so an ad may be ready by the time the user goes
        // back; the load is asynchronous and fills mInterstitialAd later from its callback.
        loadFullscreenAd();

        img_copy.setOnClickListener(v -> {
            // Acts only when the converted output in viewText is non-empty. The clip carries
            // viewText's text, and "stylish text" is only the clip's label.
            if (viewText.length() > 0) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("stylish text", this.viewText.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(TextEmoji.this, "" + editText.getText().toString(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(TextEmoji.this, "Input Value", Toast.LENGTH_SHORT).show();
            }
        });

        // Shares viewText as plain text through a system chooser; there is no emptiness check, so
        // an empty output is shared as an empty string.
        img_share.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, viewText.getText().toString());
            startActivity(Intent.createChooser(intent, "Share via"));
        });

        lay_backPress.setOnClickListener(v -> {
            // The guard keeps delete from being called with start -1 on an empty field.
            if (editText.length() > 0) {
                int len = editText.getText().length();
                // Removes the last char of the text, e.g. "abc" has length 3, delete(2, 3) leaves
                // "ab".
                editText.getText().delete(len - 1, len);
            }
        });

        card_setEmoji.setOnClickListener(v -> {
            String text = emoje_inputEd.getText().toString().trim();
            // Rejects input that is empty after trimming or made only of ASCII characters, e.g.
            // "ab" or ":)"; any non-ASCII character, e.g. "a😀", lets it through.
            if (text.matches("[\\x00-\\x7F]+") || text.isEmpty()) {
                Toast.makeText(TextEmoji.this, "Input Value", Toast.LENGTH_SHORT).show();
            } else {
                // Only updates the preview label; convertEmoji takes its emoji from emoje_inputEd,
                // not from tv_currentEmoji.
                tv_currentEmoji.setText(""+text);
            }
        });

        card_text_to_emoji.setOnClickListener(v -> {
            String text = editText.getText().toString().trim();
            String emoji = emoje_inputEd.getText().toString().trim();
            // Both trimmed inputs must be non-empty. The ASCII-only check from card_setEmoji is
            // not applied here, so an ASCII emoji string such as "#" is accepted.
            if (text.length() > 0 && emoji.length() > 0) {
                String convertedText = convertEmoji(text, emoji);
                // Replaces any earlier output rather than appending to it.
                viewText.setText(""+convertedText);
            } else {
                Toast.makeText(TextEmoji.this, "Input Value", Toast.LENGTH_SHORT).show();
            }
        });

    }

    // Builds each character from its asset pattern, replacing '*' with the chosen emoji
    private String convertEmoji(String convertValue, String emoiText) {
        // The result grows by one block per input character: the asset's lines, each ending in
        // "\n", then one extra "\n".
        StringBuilder conver_value ;
        conver_value = new StringBuilder();
        int conver_len = convertValue.length();
        AssetManager assetManager = getAssets();
        InputStream is;

        // charAt walks UTF-16 units, so a character outside the Basic Multilingual Plane is looked
        // up as two separate surrogate halves.
        for (int i = 0; i < conver_len; i++) {
            char ch = convertValue.charAt(i);
            try {
                String checkAlphabet=""+ch;
                // checkAlphabet holds exactly one character, so each contains test is an equality
                // test and branch order does not affect which file is picked. Punctuation and
                // lowercase letters map to named files; any other character, such as a digit, an
                // uppercase letter or a space, falls to the last branch, which opens "double/" +
                // ch + ".txt".
                if (checkAlphabet.contains("\\")) {
                    is = assetManager.open("double/backwardslash.txt");
                } else if (checkAlphabet.contains(":")) {
                    is = assetManager.open("double/colon.txt");
                } else if (checkAlphabet.contains(",")) {
                    is = assetManager.open("double/comma.txt");
                } else if (checkAlphabet.contains("$")) {
                    is = assetManager.open("double/dollar.txt");
                } else if (checkAlphabet.contains("\"")) {
                    is = assetManager.open("double/doublequotes.txt");
                } else if (checkAlphabet.contains("=")) {
                    is = assetManager.open("double/equals.txt");
                } else if (checkAlphabet.contains("!")) {
                    is = assetManager.open("double/exclamation.txt");
                } else if (checkAlphabet.contains("/")) {
                    is = assetManager.open("double/forwardslash.txt");
                } else if (checkAlphabet.contains(">")) {
                    is = assetManager.open("double/greater.txt");
                } else if (checkAlphabet.contains("#")) {
                    is = assetManager.open("double/hash.txt");
                } else if (checkAlphabet.contains("(")) {
                    is = assetManager.open("double/leftround.txt");
                } else if (checkAlphabet.contains("<")) {
                    is = assetManager.open("double/lessthan.txt");
                } else if (checkAlphabet.contains("-")) {
                    is = assetManager.open("double/minus.txt");
                } else if (checkAlphabet.contains("%")) {
                    is = assetManager.open("double/modulo.txt");
                } else if (checkAlphabet.contains("+")) {
                    is = assetManager.open("double/plus.txt");
                } else if (checkAlphabet.contains("?")) {
                    is = assetManager.open("double/ques.txt");
                } else if (checkAlphabet.contains(")")) {
                    is = assetManager.open("double/rightround.txt");
                } else if (checkAlphabet.contains(";")) {
                    is = assetManager.open("double/semicolon.txt");
                } else if (checkAlphabet.contains("a")) {
                    is =  assetManager.open("double/smla.txt");
                } else if (checkAlphabet.contains("b")) {
                    is = assetManager.open("double/smlb.txt");
                } else if (checkAlphabet.contains("c")) {
                    is = assetManager.open("double/smlc.txt");
                } else if (checkAlphabet.contains("d")) {
                    is = assetManager.open("double/smld.txt");
                } else if (checkAlphabet.contains("e")) {
                    is = assetManager.open("double/smle.txt");
                } else if (checkAlphabet.contains("f")) {
                    is = assetManager.open("double/smlf.txt");
                } else if (checkAlphabet.contains("g")) {
                    is = assetManager.open("double/smlg.txt");
                } else if (checkAlphabet.contains("h")) {
                    is = assetManager.open("double/smlh.txt");
                } else if (checkAlphabet.contains("i")) {
                    is = assetManager.open("double/smli.txt");
                } else if (checkAlphabet.contains("j")) {
                    is = assetManager.open("double/smlj.txt");
                } else if (checkAlphabet.contains("k")) {
                    is = assetManager.open("double/smlk.txt");
                } else if (checkAlphabet.contains("l")) {
                    is = assetManager.open("double/smll.txt");
                } else if (checkAlphabet.contains("m")) {
                    is = assetManager.open("double/smlm.txt");
                } else if (checkAlphabet.contains("n")) {
                    is = assetManager.open("double/smln.txt");
                } else if (checkAlphabet.contains("o")) {
                    is = assetManager.open("double/smlo.txt");
                } else if (checkAlphabet.contains("p")) {
                    is = assetManager.open("double/smlp.txt");
                } else if (checkAlphabet.contains("q")) {
                    is = assetManager.open("double/smlq.txt");
                } else if (checkAlphabet.contains("r")) {
                    is = assetManager.open("double/smlr.txt");
                } else if (checkAlphabet.contains("s")) {
                    is = assetManager.open("double/smls.txt");
                } else if (checkAlphabet.contains("t")) {
                    is = assetManager.open("double/smlt.txt");
                } else if (checkAlphabet.contains("u")) {
                    is = assetManager.open("double/smlu.txt");
                } else if (checkAlphabet.contains("v")) {
                    is = assetManager.open("double/smlv.txt");
                } else if (checkAlphabet.contains("w")) {
                    is = assetManager.open("double/smlw.txt");
                } else if (checkAlphabet.contains("x")) {
                    is = assetManager.open("double/smlx.txt");
                } else if (checkAlphabet.contains("y")) {
                    is = assetManager.open("double/smly.txt");
                } else if (checkAlphabet.contains("z")) {
                    is = assetManager.open("double/smlz.txt");
                } else if (checkAlphabet.contains("*")) {
                    is = assetManager.open("double/star.txt");
                } else if (checkAlphabet.contains("_")) {
                    is = assetManager.open("double/underscore.txt");
                } else {
                    is = assetManager.open("double/" + ch + ".txt");
                }
                // Scanner splits the asset into lines; the line separators themselves are dropped
                // and re-added as "\n" below.
                Scanner scanner = new Scanner(is);
                while (scanner.hasNextLine()) {
                    String line = scanner.nextLine();
                    // Every '*' in the line becomes the whole emoji string, e.g. the line "*  *"
                    // with emoji "X" becomes "X  X"; other characters in the pattern stay as they
                    // are.
                    conver_value.append(line.replace("*", "" + emoiText)).append("\n");
                }
                // The extra blank line separates this character's block from the next one.
                conver_value.append("\n");
                scanner.close();
            } catch (IOException e) {
                e.printStackTrace();
                // AssetManager.open throws an IOException when no asset matches, so the character
                // becomes a single space, and the loop continues with the next character.
                conver_value.append(" ");
            }
        }
        // Returns an empty string only if the input is empty, which the caller's length check
        // prevents.
        return conver_value.toString();
    }


    /* #####################Full Screen Ads####################*/

    private void showInterstitial() {
        // Shows nothing when no ad has loaded or the last load failed.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        }
    }
    private void loadFullscreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the fullScreenAds string resource. The callbacks run later,
        // after onCreate has returned.
        InterstitialAd.load(this, "" + getString(R.string.fullScreenAds), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // The dismissal callback must be attached before the ad is shown, because it is
                // what starts the next load.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Requests a fresh ad after each one is closed, so a later back press can
                        // show another.
                        loadFullscreenAd();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the field makes showInterstitial skip showing; no retry is made after a
                // failure.
                mInterstitialAd = null;
            }
        });
    }
    /* #####################Full Screen Ads####################*/

    /* ####################################Back Press################################################################*/
    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first and finishes the activity, and the ad is then shown
        // over whatever comes next.
        super.onBackPressed();
        showInterstitial();
    }

}
