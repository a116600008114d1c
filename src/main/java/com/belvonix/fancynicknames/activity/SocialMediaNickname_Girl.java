/*
 * Lists girl nickname categories as cards; a tap shows a full-screen ad if one is ready, writes
 * that category's key and title into static fields of SocialMediaFontView_Girl, and starts that
 * screen. onCreate binds the ten cards and the back image, then starts the first ad load.
 * showInterstitial uses up the loaded ad and clears the field, and the dismissal callback set in
 * loadFullscreenAd requests the next ad. mInterstitialAd is the only state that the click handlers
 * and the ad callbacks share, and it is null whenever no unshown ad is held.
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
import com.belvonix.fancynicknames.ShowFont.SocialMediaFontView_Girl;

/**
 * All category data lives in the click handlers. Adding a category needs a card in the layout, a
 * field, a findViewById call and a listener that sets both static fields.
 */
public class SocialMediaNickname_Girl extends AppCompatActivity {

    /**
     * Each card needs a view with the matching id in activity_social_media_nickname_girl. If the
     * id is absent, findViewById returns null and the setOnClickListener call in onCreate throws.
     */
    CardView card_sc_hot, card_sc_best, card_sc_trendy, card_sc_attitude, card_sc_cute, card_sc_creative, card_sc_sad_girl,
            card_sc_sad_unique, card_sc_sad_funny, card_sc_sad_cool;

    ImageView img_back;
    /**
     * Holds at most one loaded ad that has not been shown. It is null before the first load
     * completes, after a failed load, and just after an ad is shown.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls, because they search the view tree set here.
        setContentView(R.layout.activity_social_media_nickname_girl);

        card_sc_hot = findViewById(R.id.card_sc_hot);
        card_sc_best = findViewById(R.id.card_sc_best);
        card_sc_trendy = findViewById(R.id.card_sc_trendy);
        card_sc_attitude = findViewById(R.id.card_sc_attitude);
        card_sc_cute = findViewById(R.id.card_sc_cute);
        card_sc_creative = findViewById(R.id.card_sc_creative);
        card_sc_sad_girl = findViewById(R.id.card_sc_sad_girl);
        card_sc_sad_unique = findViewById(R.id.card_sc_sad_unique);
        card_sc_sad_funny = findViewById(R.id.card_sc_sad_funny);
        card_sc_sad_cool = findViewById(R.id.card_sc_sad_cool);

        img_back = findViewById(R.id.img_back);


        // The load is asynchronous, so a tap before it finishes finds no ad and opens the category
        // straight away.
        loadFullscreenAd();
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes this screen, which returns to whatever activity started it.
                finish();
            }
        });

        card_sc_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card handler runs in the same order: try the ad, set the two static fields,
                // then start the font screen. The fields are written before startActivity so the
                // new screen is created after they hold this card's values; the Intent carries no
                // extras.
                showInterstitial();
                // subCategoryType takes the lowercase key and subCt the display title, so tapping
                // Hot leaves subCategoryType = "hot" and subCt = "Hot" until another tap
                // overwrites them.
                SocialMediaFontView_Girl.subCategoryType = "hot";
                SocialMediaFontView_Girl.subCt = "Hot";
                startActivity(new Intent(SocialMediaNickname_Girl.this, SocialMediaFontView_Girl.class));
            }
        });

        card_sc_best.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Girl.subCategoryType = "best";
                SocialMediaFontView_Girl.subCt = "Best";
                startActivity(new Intent(SocialMediaNickname_Girl.this, SocialMediaFontView_Girl.class));
            }
        });

        card_sc_trendy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Girl.subCategoryType = "trendy";
                SocialMediaFontView_Girl.subCt = "Trendy";
                startActivity(new Intent(SocialMediaNickname_Girl.this, SocialMediaFontView_Girl.class));
            }
        });

        card_sc_attitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Girl.subCategoryType = "attitde";
                SocialMediaFontView_Girl.subCt = "Attitude";
                startActivity(new Intent(SocialMediaNickname_Girl.this, SocialMediaFontView_Girl.class));
            }
        });

        card_sc_cute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Girl.subCategoryType = "cute";
                SocialMediaFontView_Girl.subCt = "Cute";
                startActivity(new Intent(SocialMediaNickname_Girl.this, SocialMediaFontView_Girl.class));
            }
        });

        card_sc_creative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Girl.subCategoryType = "creative";
                SocialMediaFontView_Girl.subCt = "Creative";
                startActivity(new Intent(SocialMediaNickname_Girl.this, SocialMediaFontView_Girl.class));
            }
        });

        card_sc_sad_girl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                // A key may use an underscore where its title uses a space, as "sad_girl" against
                // "Sad girl".
                SocialMediaFontView_Girl.subCategoryType = "sad_girl";
                SocialMediaFontView_Girl.subCt = "Sad girl";
                startActivity(new Intent(SocialMediaNickname_Girl.this, SocialMediaFontView_Girl.class));
            }
        });

        card_sc_sad_unique.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                // The field name's sad_ prefix is not part of the key; this card sends "unique".
                SocialMediaFontView_Girl.subCategoryType = "unique";
                SocialMediaFontView_Girl.subCt = "Unique";
                startActivity(new Intent(SocialMediaNickname_Girl.this, SocialMediaFontView_Girl.class));
            }
        });

        card_sc_sad_funny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Girl.subCategoryType = "funny";
                SocialMediaFontView_Girl.subCt = "Funny";
                startActivity(new Intent(SocialMediaNickname_Girl.this, SocialMediaFontView_Girl.class));
            }
        });

        card_sc_sad_cool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_Girl.subCategoryType = "cool";
                SocialMediaFontView_Girl.subCt = "Cool";
                startActivity(new Intent(SocialMediaNickname_Girl.this, SocialMediaFontView_Girl.class));
            }
        });


    }

    private void showInterstitial() {
        // When no ad is loaded this does nothing, so a tap never waits on the network.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(SocialMediaNickname_Girl.this);
            // A shown ad can't be shown again; the next one arrives when it is dismissed.
            mInterstitialAd = null;
        }
    }


    private void loadFullscreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // load returns at once, and its result arrives later through this callback, which is the
        // only writer that sets mInterstitialAd to an ad.
        InterstitialAd.load(SocialMediaNickname_Girl.this, getString(R.string.fullScreenAds) + "", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                // The ad is stored first, so the next call to showInterstitial can show it.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A replacement is requested only once the user closes the shown ad, which
                        // keeps the cycle going: load, show, clear, dismiss, load.
                        loadFullscreenAd();
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                // A failed load starts no new request, so every later tap on this screen opens its
                // category without an ad.
                mInterstitialAd = null;
            }
        });
    }
}
