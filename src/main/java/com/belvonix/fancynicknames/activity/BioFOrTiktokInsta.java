/*
 * Shows twelve bio-category cards, opens the BioForTiktok_FontView screen for whichever card is
 * tapped, and keeps one interstitial ad ready while this screen is open. onCreate binds the views,
 * starts the first ad load and gives each card its own listener. Each listener first calls
 * showInterstitial, then writes a category key and a display label into static fields of
 * BioForTiktok_FontView, then starts that activity. The category choice therefore travels as
 * shared static state rather than as Intent extras. mInterstitialAd is filled by the load
 * callback, cleared by showInterstitial, and refilled only after a shown ad is dismissed.
 */
package com.belvonix.fancynicknames.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belvonix.fancynicknames.R;
import com.belvonix.fancynicknames.ShowFont.BioForTiktok_FontView;

public class BioFOrTiktokInsta extends AppCompatActivity {
    /**
     * One card per category; each listener below sends a fixed key and label pair, and the key
     * need not match the field name (card_bio_treading sends "trending").
     */
    CardView card_bio_treading,card_bio_boys,card_bio_girls,card_bio_attitude,card_bio_stylish,card_bio_aesthetic,card_bio_funny,card_bio_sad,card_bio_motivational,card_bio_creative,card_bio_swag,card_bio_professional;
    ImageView backImg;
    /**
     * Holds at most one ready ad; it is null before the first load completes, after a failed load,
     * and just after an ad is shown.
     */
    private InterstitialAd mInterstitialAd;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bio_for_tiktok_insta);
        card_bio_treading = findViewById(R.id.card_bio_treading);
        card_bio_boys = findViewById(R.id.card_bio_boys);
        card_bio_girls = findViewById(R.id.card_bio_girls);
        card_bio_attitude = findViewById(R.id.card_bio_attitude);
        card_bio_stylish = findViewById(R.id.card_bio_stylish);
        card_bio_aesthetic = findViewById(R.id.card_bio_aesthetic);
        card_bio_funny = findViewById(R.id.card_bio_funny);
        card_bio_sad = findViewById(R.id.card_bio_sad);
        card_bio_motivational = findViewById(R.id.card_bio_motivational);
        card_bio_creative = findViewById(R.id.card_bio_creative);
        card_bio_swag = findViewById(R.id.card_bio_swag);
        card_bio_professional = findViewById(R.id.card_bio_professional);
        backImg = findViewById(R.id.backImg);
        // Loading starts before any listener exists, so the ad has time to arrive before the first
        // tap; a tap that comes earlier opens the category with no ad.
        loadFullscreenAd();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Every card listener follows the same order: try to show the ad, set the two statics,
        // start the activity. The statics must be set before startActivity because they carry the
        // choice, and each later tap overwrites them.
        card_bio_treading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no loaded ad this does nothing and navigation goes ahead unchanged.
                showInterstitial();
                Intent intent = new Intent(BioFOrTiktokInsta.this, BioForTiktok_FontView.class);
                // Key and label are written as a pair and passed verbatim; this card sends
                // "trending" with "Trending".
                BioForTiktok_FontView.subCategoryType = "trending";
                BioForTiktok_FontView.subCat = "Trending";
                startActivity(intent);
            }
        });
        card_bio_boys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
                Intent intent = new Intent(BioFOrTiktokInsta.this, BioForTiktok_FontView.class);
                BioForTiktok_FontView.subCategoryType = "boys";
                BioForTiktok_FontView.subCat = "Boys";
                startActivity(intent);
            }
        });
        card_bio_girls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
                Intent intent = new Intent(BioFOrTiktokInsta.this, BioForTiktok_FontView.class);
                BioForTiktok_FontView.subCategoryType = "girls";
                BioForTiktok_FontView.subCat = "Girls";
                startActivity(intent);
            }
        });
        card_bio_attitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
                Intent intent = new Intent(BioFOrTiktokInsta.this, BioForTiktok_FontView.class);
                // Both strings are passed exactly as written here, so any change must match the
                // values the target screen compares against.
                BioForTiktok_FontView.subCategoryType = "atitude";
                BioForTiktok_FontView.subCat = "Atitude";
                startActivity(intent);
            }
        });
        card_bio_stylish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
                Intent intent = new Intent(BioFOrTiktokInsta.this, BioForTiktok_FontView.class);
                BioForTiktok_FontView.subCategoryType = "stylish";
                BioForTiktok_FontView.subCat = "Stylish";
                startActivity(intent);
            }
        });
        card_bio_aesthetic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
                Intent intent = new Intent(BioFOrTiktokInsta.this, BioForTiktok_FontView.class);
                BioForTiktok_FontView.subCategoryType = "aesthetic";
                BioForTiktok_FontView.subCat = "Aesthetic";
                startActivity(intent);
            }
        });
        card_bio_funny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
                Intent intent = new Intent(BioFOrTiktokInsta.this, BioForTiktok_FontView.class);
                BioForTiktok_FontView.subCategoryType = "funny";
                BioForTiktok_FontView.subCat = "Funny";
                startActivity(intent);
            }
        });
        card_bio_sad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
                Intent intent = new Intent(BioFOrTiktokInsta.this, BioForTiktok_FontView.class);
                BioForTiktok_FontView.subCategoryType = "sad";
                BioForTiktok_FontView.subCat = "Sad";
                startActivity(intent);
            }
        });
        card_bio_motivational.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
                Intent intent = new Intent(BioFOrTiktokInsta.this, BioForTiktok_FontView.class);
                // The key and the label are independent strings; the label here is spelled
                // differently from the key and both go through unchanged.
                BioForTiktok_FontView.subCategoryType = "motivationla";
                BioForTiktok_FontView.subCat = "Motivational";
                startActivity(intent);
            }
        });
        card_bio_creative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
                Intent intent = new Intent(BioFOrTiktokInsta.this, BioForTiktok_FontView.class);
                BioForTiktok_FontView.subCategoryType = "creative";
                BioForTiktok_FontView.subCat = "Creative";
                startActivity(intent);
            }
        });
        card_bio_swag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
                Intent intent = new Intent(BioFOrTiktokInsta.this, BioForTiktok_FontView.class);
                BioForTiktok_FontView.subCategoryType = "swag";
                BioForTiktok_FontView.subCat = "Swag";
                startActivity(intent);
            }
        });
        card_bio_professional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitial();
                Intent intent = new Intent(BioFOrTiktokInsta.this, BioForTiktok_FontView.class);
                BioForTiktok_FontView.subCategoryType = "professional";
                BioForTiktok_FontView.subCat = "Professional";
                startActivity(intent);
            }
        });
    }
    /**
     * Consumes the ready ad, if any, so each loaded ad is shown at most once.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            // A shown ad can't be shown again; the next one arrives when it is dismissed.
            mInterstitialAd = null;
        }
    }
    /**
     * Requests one interstitial using the unit ID from R.string.fullScreenAds; the result arrives
     * later through the callback, not as a return value.
     */
    private void loadFullscreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "" + getString(R.string.fullScreenAds), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // The next load is chained to the dismissal of this ad. A new ad therefore becomes
                // ready only after the user closes the current one.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        loadFullscreenAd();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the slot keeps showInterstitial a no-op. Nothing in this class starts
                // another load after a failure, so no ad appears for the rest of this screen's
                // life.
                mInterstitialAd = null;
            }
        });
    }
}
