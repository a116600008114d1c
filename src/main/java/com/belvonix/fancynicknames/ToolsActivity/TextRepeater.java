/*
 * Repeats the typed text a chosen number of times into viewText, either joined directly or one
 * copy per line depending on newLineSwitch. btn_repeat builds the output on demand. The switch
 * listener rebuilds it as soon as the mode changes, so the output follows the switch without
 * another tap. Both paths trim their inputs and get the count from parseCount. Copy and share read
 * the finished output, and the interstitial ad handling matches the emoji tool: load at start,
 * reload after dismissal, show on back press.
 */
package com.belvonix.fancynicknames.ToolsActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belvonix.fancynicknames.R;

public class TextRepeater extends AppCompatActivity {
    ImageView img_back, img_copy, img_share;
    LinearLayout lay_backPress;
    EditText editText;
    EditText count_editText;
    Switch newLineSwitch;
    Button btn_repeat;
    TextView viewText;
    /**
     * Set and cleared by the load callbacks; null means there is no ad to show.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_repeater);

        img_back = findViewById(R.id.img_back);
        lay_backPress = findViewById(R.id.lay_backPress);
        editText = findViewById(R.id.editText);
        count_editText = findViewById(R.id.count_editText);
        newLineSwitch = findViewById(R.id.newLineSwitch);
        btn_repeat = findViewById(R.id.btn_repeat);
        img_copy = findViewById(R.id.img_copy);
        img_share = findViewById(R.id.img_share);
        viewText = findViewById(R.id.viewText);

        loadFullscreenAd();

        btn_repeat.setOnClickListener(v -> {
            // Clearing first means each press rebuilds the output instead of adding to the
            // previous one.
            viewText.setText("");
            String value = editText.getText().toString().trim();
            String countvalue = count_editText.getText().toString().trim();
            // An empty count leaves viewText cleared. The text itself is not checked, so an empty
            // value with newlines on produces only line breaks.
            if (countvalue.length() > 0) {
                int count = parseCount(countvalue);
                if (newLineSwitch.isChecked()) {
                    // With the switch on, "hi" and count 3 give "hi\nhi\nhi\n"; the last copy also
                    // ends in a newline.
                    for (int i = 0; i < count; i++) {
                        viewText.append(value + "\n");
                    }
                } else {
                    // With the switch off, "hi" and count 3 give "hihihi"; a count of 0 or a
                    // negative count leaves the output empty.
                    for (int i = 0; i < count; i++) {
                        viewText.append("" + value);
                    }
                }
            }

        });


        lay_backPress.setOnClickListener(v -> {
            // The guard prevents delete(-1, 0) on an empty field; otherwise one trailing char is
            // removed, e.g. "hey" becomes "he".
            if (editText.length() > 0) {
                int len = editText.getText().length();
                editText.getText().delete(len - 1, len);
            }
        });


        // Rebuilds the output on every change of the switch, but only when editText has text; with
        // an empty field the old output is left unchanged.
        newLineSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (editText.length() > 0) {
                    viewText.setText("");
                    String value = editText.getText().toString().trim();
                    String countvalue = count_editText.getText().toString().trim();
                    if (countvalue.length() > 0) {
                        int count = parseCount(countvalue);
                        for (int i = 0; i < count; i++) {
                            viewText.append(value + "\n");
                        }
                    }
                }
            } else {
                if (editText.length() > 0) {
                    viewText.setText("");
                    String value = editText.getText().toString().trim();
                    String countvalue = count_editText.getText().toString().trim();
                    if (countvalue.length() > 0) {
                        int count = parseCount(countvalue);
                        for (int i = 0; i < count; i++) {
                            viewText.append("" + value);
                        }
                    }
                }
            }
        });


        img_back.setOnClickListener(view -> {
            finish();
        });

        img_copy.setOnClickListener(v -> {
            // Runs when editText has text, copies what is currently in viewText, and echoes that
            // copied text in the toast.
            if (editText.length() > 0) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("stylish text", viewText.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(TextRepeater.this, "" + viewText.getText().toString(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(TextRepeater.this, "Input Value", Toast.LENGTH_SHORT).show();
            }
        });

        // Sends viewText as plain text through a system chooser, without checking whether it is
        // empty.
        img_share.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, viewText.getText().toString());
            startActivity(Intent.createChooser(intent, "Share via"));
        });


    }

    /** The count as a number; one beyond int range gives 0 and a message. */
    private int parseCount(String countvalue) {
        try {
            // Accepts an optional sign, so "-3" parses to -3 and the repeat loops then run zero
            // times.
            return Integer.parseInt(countvalue);
        } catch (NumberFormatException e) {
            // Any string parseInt rejects, e.g. "99999999999" (beyond int range), ends here with
            // this message and a count of 0.
            Toast.makeText(TextRepeater.this, "Count is too large", Toast.LENGTH_SHORT).show();
            return 0;
        }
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
        InterstitialAd.load(this, "" + getString(R.string.fullScreenAds), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // The dismissal callback is attached before any show, and it starts the next load.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        loadFullscreenAd();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves no ad for back press, and no new request is made.
                mInterstitialAd = null;
            }
        });
    }
    /* #####################Full Screen Ads####################*/

    /* ####################################Back Press################################################################*/
    @Override
    public void onBackPressed() {
        // The activity is finished by super.onBackPressed() before the ad is shown.
        super.onBackPressed();
        showInterstitial();
    }

}
