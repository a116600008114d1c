/*
 * Lists boy nickname categories as ten cards. A tap shows a loaded interstitial if one is
 * available, then writes the category key and title into static fields of SocialMediaFontView_Boy
 * and starts that screen. onCreate binds the views and begins the first ad load. From then on,
 * showInterstitial clears the ad it shows, and the dismissal callback from loadFullscreenAd loads
 * the next one. The single field mInterstitialAd carries the ad between those callbacks and the
 * click handlers.
 */
package com.belvonix.fancynicknames.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belvonix.fancynicknames.R;
import com.belvonix.fancynicknames.ShowFont.SocialMediaFontView_Boy;

/**
 * Categories are wired one card at a time in onCreate. The key, the title and the target screen
 * appear together only in each listener.
 */
public class SocialMediaNickname_boy extends AppCompatActivity {

    /**
     * These ten fields are bound in onCreate from activity_social_media_nickname_boy. A missing id
     * leaves a field null, and the setOnClickListener call on it then throws.
     */
    CardView card_latest_boys, card_sc_boys_best, card_sc_boys_trendy, card_sc_boys_attitude, card_sc_boys_badBoys, card_sc_boys_cool,
            card_sc_boys_crazy, card_sc_boys_unique, card_sc_boys_fancy, card_sc_boys_funny;

    ImageView img_back;
    /**
     * Null means there is no ad to show: before the first load ends, after a failed load, and
     * right after an ad is shown.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById lookups below depend on this layout being set first.
        setContentView(R.layout.activity_social_media_nickname_boy);

        card_latest_boys = findViewById(R.id.card_latest_boys);
        card_sc_boys_best = findViewById(R.id.card_sc_boys_best);
        card_sc_boys_trendy = findViewById(R.id.card_sc_boys_trendy);
        card_sc_boys_attitude = findViewById(R.id.card_sc_boys_attitude);
        card_sc_boys_badBoys = findViewById(R.id.card_sc_boys_badBoys);
        card_sc_boys_cool = findViewById(R.id.card_sc_boys_cool);
        card_sc_boys_crazy = findViewById(R.id.card_sc_boys_crazy);
        card_sc_boys_unique = findViewById(R.id.card_sc_boys_unique);
        card_sc_boys_fancy = findViewById(R.id.card_sc_boys_fancy);
        card_sc_boys_funny = findViewById(R.id.card_sc_boys_funny);

        img_back = findViewById(R.id.img_back);


        // Asynchronous, so the first taps may come before any ad exists; showInterstitial then
        // skips the ad.
        loadFullscreenAd();
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing this activity returns to the screen that opened it.
                finish();
            }
        });

        card_latest_boys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener calls showInterstitial, then sets subCategoryType and subCat, then
                // calls startActivity. Because the values travel in static fields and not in the
                // Intent, the new screen is started only after they hold this card's values.
                showInterstitial();
                // For Latest, subCategoryType becomes "latest" and subCat "Latest". A later tap on
                // any card overwrites both.
                SocialMediaFontView_Boy.subCategoryType = "latest";
                SocialMediaFontView_Boy.subCat = "Latest";
                startActivity(new Intent(SocialMediaNickname_boy.this, SocialMediaFontView_Boy.class));
            }
        });

        card_sc_boys_best.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Boy.subCategoryType = "best";
                SocialMediaFontView_Boy.subCat = "Best";
                startActivity(new Intent(SocialMediaNickname_boy.this, SocialMediaFontView_Boy.class));
            }
        });

        card_sc_boys_trendy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Boy.subCategoryType = "trendy";
                SocialMediaFontView_Boy.subCat = "Trendy";
                startActivity(new Intent(SocialMediaNickname_boy.this, SocialMediaFontView_Boy.class));
            }
        });

        card_sc_boys_attitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Boy.subCategoryType = "attitude";
                SocialMediaFontView_Boy.subCat = "Attitude";
                startActivity(new Intent(SocialMediaNickname_boy.this, SocialMediaFontView_Boy.class));
            }
        });

        card_sc_boys_badBoys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                // Like sad_girl on the girl screen, this key uses an underscore where the title
                // has a space.
                SocialMediaFontView_Boy.subCategoryType = "bad_boy";
                SocialMediaFontView_Boy.subCat = "Bad boy";
                startActivity(new Intent(SocialMediaNickname_boy.this, SocialMediaFontView_Boy.class));
            }
        });

        card_sc_boys_cool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Boy.subCategoryType = "cool";
                SocialMediaFontView_Boy.subCat = "Cool";
                startActivity(new Intent(SocialMediaNickname_boy.this, SocialMediaFontView_Boy.class));
            }
        });

        card_sc_boys_crazy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                // This key and the one for Unique start with a capital letter and match their
                // titles exactly; each key is passed as written.
                SocialMediaFontView_Boy.subCategoryType = "Crazy";
                SocialMediaFontView_Boy.subCat = "Crazy";
                startActivity(new Intent(SocialMediaNickname_boy.this, SocialMediaFontView_Boy.class));
            }
        });

        card_sc_boys_unique.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Boy.subCategoryType = "Unique";
                SocialMediaFontView_Boy.subCat = "Unique";
                startActivity(new Intent(SocialMediaNickname_boy.this, SocialMediaFontView_Boy.class));
            }
        });

        card_sc_boys_fancy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Boy.subCategoryType = "fancy";
                SocialMediaFontView_Boy.subCat = "Fancy";
                startActivity(new Intent(SocialMediaNickname_boy.this, SocialMediaFontView_Boy.class));
            }
        });

        card_sc_boys_funny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Boy.subCategoryType = "funny";
                SocialMediaFontView_Boy.subCat = "Funny";
                startActivity(new Intent(SocialMediaNickname_boy.this, SocialMediaFontView_Boy.class));
            }
        });
    }

    private void showInterstitial() {
        // A tap with no ready ad skips straight to setting the fields and starting the screen.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(SocialMediaNickname_boy.this);
            // A shown ad can't be shown again; the next one arrives when it is dismissed.
            mInterstitialAd = null;
        }
    }


    private void loadFullscreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // load returns before the ad is ready, and one callback below reports the outcome.
        InterstitialAd.load(SocialMediaNickname_boy.this, getString(R.string.fullScreenAds) + "", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                // Assigned first so later taps can find it, and then given its dismissal callback.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Loading again on dismissal replaces the ad that showInterstitial just
                        // used up.
                        loadFullscreenAd();
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                // After a failure no new load is started, so this screen shows no ads until it is
                // created again and onCreate loads another.
                mInterstitialAd = null;
            }
        });
    }

}
