/*
 * Every edit of the input lowercases the text and maps it through each of 169 letter tables in
 * LetterStyles.strings. The results are placed in the shared fontArrayList, which is handed to a
 * fresh FontAdapter. Empty input falls back to the placeholder "Nickname Generator", which is also
 * rendered once at startup. An interstitial is loaded at creation and loaded again each time one
 * is dismissed. Back presses show it only when a load has succeeded.
 */
package com.belvonix.fancynicknames.ToolsActivity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belvonix.fancynicknames.R;
import com.belvonix.fancynicknames.fr.LetterStyles;
import com.belvonix.fancynicknames.fr.Font;
import com.belvonix.fancynicknames.fr.FontAdapter;

import java.util.ArrayList;

/**
 * Shows the input rendered in 169 styles taken from LetterStyles.strings, listed through
 * FontAdapter. An interstitial ad is shown on back press.
 */
public class StylishText extends AppCompatActivity {

    EditText editText;
    LinearLayout lay_backPress;
    ImageView img_back;
    /**
     * Reused across redraws: styleTheFont clears it and refills it on each edit.
     */
    ArrayList<Font> fontArrayList;
    Context context;
    private RecyclerView recycler_view;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stylish_text);


        recycler_view = findViewById(R.id.recycler_view);
        editText = findViewById(R.id.editText);
        img_back = findViewById(R.id.img_back);
        lay_backPress = findViewById(R.id.lay_backPress);

        fontArrayList = new ArrayList<>();
        context = this;


        lay_backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText.length() > 0){
                    int len = editText.getText().length();
                    editText.getText().delete(len-1,len);
                }
            }
        });


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty input shows the placeholder, so the list is never blank.
                if (charSequence == null || charSequence.toString().isEmpty()) {
                    makeStylishOf("Nickname Generator");
                } else {
                    makeStylishOf(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

               // The first render, shown before the user types anything.
               makeStylishOf("Nickname Generator");


               loadFullscreenAd();

    }

    private void makeStylishOf(CharSequence charSequence) {
        // Lowercasing lets capitals be styled too: "Ab" becomes ['a','b'] before lookup.
        char[] ch = charSequence.toString().toLowerCase().toCharArray();
        // Reads LetterStyles.strings[0] through LetterStyles.strings[168], so LetterStyles.strings
        // needs at least 169 entries. The same count is hard-coded in styleTheFont.
        int numOfFonts = 169;
        String[] fonts = new String[numOfFonts];

        for (int j = 0; j < numOfFonts; ++j) {
            // Each style table is indexed by letter, so every table needs at least 26 entries.
            fonts[j] = applyStyle(ch, LetterStyles.strings[j]);
        }
        styleTheFont(fonts);
    }

    private void styleTheFont(String[] fonts) {
        // Clearing first keeps exactly 169 entries rather than adding to the previous render.
        fontArrayList.clear();
        for (int j = 0; j < 169; ++j) {
            Font font = new Font();
            font.fontText = fonts[j];
            fontArrayList.add(font);

        }
        recycler_view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A new adapter on every call rebuilds all rows for the new text; the three empty strings
        // are passed through unchanged.
        recycler_view.setAdapter(new FontAdapter(this, fontArrayList, "", "", ""));

    }

    // Replaces each lowercase letter a-z with its styled counterpart; other characters are kept.
    public static String applyStyle(char[] ch, String[] strings) {
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < ch.length; ++i) {
            // ch[i] - 'a' falls in 0 to 25 only for a to z. For example, 'c' gives 2 and appends
            // strings[2], while '7' gives a negative value and is appended unchanged.
            if ((ch[i] - 'a') >= 0 && (ch[i] - 'a') <= 25) {
                str.append(strings[ch[i] - 'a']);
            } else {
                str.append(ch[i]);
            }

        }
        return str.toString();
    }

    private void showInterstitial() {
        // The ad is null until a load succeeds, and again after a failed load, so the back press
        // then shows nothing.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(StylishText.this);
        }
    }


    private void loadFullscreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the fullScreenAds string resource.
        InterstitialAd.load(this, ""+getString(R.string.fullScreenAds), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Loading again after dismissal gives the next back press a fresh
                                // ad.
                                loadFullscreenAd();
                            }

                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the ad is shown afterwards, only if one has
        // loaded.
        super.onBackPressed();
        showInterstitial();
    }
}
