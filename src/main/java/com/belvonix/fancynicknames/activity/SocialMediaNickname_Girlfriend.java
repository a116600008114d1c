/*
 * Lists girlfriend nickname categories as eight cards. A tap first shows a full-screen ad when one
 * is loaded, then stores a category key and title in static fields of
 * SocialMediaFontView_GirlFriend and starts that screen. The interstitial is loaded once in
 * onCreate. After that, a new one is requested each time a shown ad is dismissed, and
 * mInterstitialAd links the ad callbacks to the click handlers.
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
import com.belvonix.fancynicknames.ShowFont.SocialMediaFontView_GirlFriend;

/**
 * Keeps no category state of its own. Each card's key and title are fixed in its click handler.
 */
public class SocialMediaNickname_Girlfriend extends AppCompatActivity {

    /**
     * Each card needs a view with the same id in activity_social_media_nickname_girlfriend, or the
     * listener setup in onCreate fails on a null view.
     */
    CardView card_girlfriend_sweet, card_girlfriend_foody, card_girlfriend_cute, card_girlfriend_beauty, card_girlfriend_foreign_language,
            card_girlfriend_elegant, card_girlfriend_loving, card_animal;
    ImageView backImg;
    /**
     * Holds at most one ready ad. It is null until a load succeeds and again once that ad has been
     * shown or a load has failed.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, since the lookups search this
        // layout.
        setContentView(R.layout.activity_social_media_nickname_girlfriend);

        backImg = findViewById(R.id.backImg);
        card_girlfriend_sweet = findViewById(R.id.card_girlfriend_sweet);
        card_girlfriend_foody = findViewById(R.id.card_girlfriend_foody);
        card_girlfriend_cute = findViewById(R.id.card_girlfriend_cute);
        card_girlfriend_beauty = findViewById(R.id.card_girlfriend_beauty);
        card_girlfriend_foreign_language = findViewById(R.id.card_girlfriend_foreign_language);
        card_girlfriend_elegant = findViewById(R.id.card_girlfriend_elegant);
        card_girlfriend_loving = findViewById(R.id.card_girlfriend_loving);
        card_animal = findViewById(R.id.card_animal);

        // The first ad is requested here and arrives later. Taps made before then open categories
        // without an ad.
        loadFullscreenAd();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen only; the activity that started it comes back.
                finish();
            }
        });


        card_girlfriend_sweet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is tried before the fields are set and the font screen is started. The
                // key and title are stored in static fields of SocialMediaFontView_GirlFriend
                // instead of Intent extras, so they must be written before startActivity.
                showInterstitial();
                SocialMediaFontView_GirlFriend.subCategoryType = "sweet";
                // This class writes a field named subCat, where the girl categories use subCt.
                // Tapping Sweet leaves subCategoryType = "sweet" and subCat = "Sweet".
                SocialMediaFontView_GirlFriend.subCat = "Sweet";
                startActivity(new Intent(SocialMediaNickname_Girlfriend.this, SocialMediaFontView_GirlFriend.class));
            }
        });

        card_girlfriend_foody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_GirlFriend.subCategoryType = "foody";
                SocialMediaFontView_GirlFriend.subCat = "Foody";
                startActivity(new Intent(SocialMediaNickname_Girlfriend.this, SocialMediaFontView_GirlFriend.class));
            }
        });

        card_girlfriend_cute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_GirlFriend.subCategoryType = "cuty";
                SocialMediaFontView_GirlFriend.subCat = "Cuty";
                startActivity(new Intent(SocialMediaNickname_Girlfriend.this, SocialMediaFontView_GirlFriend.class));
            }
        });

        card_girlfriend_beauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_GirlFriend.subCategoryType = "beauty";
                SocialMediaFontView_GirlFriend.subCat = "Beauty";
                startActivity(new Intent(SocialMediaNickname_Girlfriend.this, SocialMediaFontView_GirlFriend.class));
            }
        });

        card_girlfriend_foreign_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                // The key joins words with an underscore while the title uses a space and a
                // lowercase second word: "foreign_language" against "Foreign language".
                SocialMediaFontView_GirlFriend.subCategoryType = "foreign_language";
                SocialMediaFontView_GirlFriend.subCat = "Foreign language";
                startActivity(new Intent(SocialMediaNickname_Girlfriend.this, SocialMediaFontView_GirlFriend.class));
            }
        });

        card_girlfriend_elegant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_GirlFriend.subCategoryType = "elegant";
                SocialMediaFontView_GirlFriend.subCat = "Elegant";
                startActivity(new Intent(SocialMediaNickname_Girlfriend.this, SocialMediaFontView_GirlFriend.class));
            }
        });

        card_girlfriend_loving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_GirlFriend.subCategoryType = "loving";
                SocialMediaFontView_GirlFriend.subCat = "Loving";
                startActivity(new Intent(SocialMediaNickname_Girlfriend.this, SocialMediaFontView_GirlFriend.class));
            }
        });

        card_animal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                // The card field lacks the girlfriend_ prefix the others have, but it is wired the
                // same way, with key "animal".
                SocialMediaFontView_GirlFriend.subCategoryType = "animal";
                SocialMediaFontView_GirlFriend.subCat = "Animal";
                startActivity(new Intent(SocialMediaNickname_Girlfriend.this, SocialMediaFontView_GirlFriend.class));
            }
        });


        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void showInterstitial() {
        // With no ad held, the tap goes straight on to the category.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(SocialMediaNickname_Girlfriend.this);
            // A shown ad can't be shown again; the next one arrives when it is dismissed.
            mInterstitialAd = null;
        }
    }


    private void loadFullscreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs in the background, and one of the two callbacks below reports its result.
        InterstitialAd.load(SocialMediaNickname_Girlfriend.this, getString(R.string.fullScreenAds) + "", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                // Stored before the dismissal callback is attached, so the ad can be shown on the
                // next tap.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Each dismissal triggers exactly one new request, so an ad is requested
                        // again only after the last one has been closed.
                        loadFullscreenAd();
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                // Nothing retries after a failure, so this screen shows no further ads.
                mInterstitialAd = null;
            }
        });
    }
}
