/*
 * Shows six category cards; a tap shows an interstitial ad if one is ready, sets two static fields
 * on SocialMediaFontView_BoyFriend to choose the category and starts that activity. The fields are
 * set before startActivity so that the started activity reads the chosen values. onCreate calls
 * loadFullscreenAd once, and each dismissal of a shown ad loads the next one, so mInterstitialAd
 * is either a ready ad or null. The back image finishes the activity.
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
import com.belvonix.fancynicknames.ShowFont.SocialMediaFontView_BoyFriend;

public class SocialMediaNickname_Boyfriend extends AppCompatActivity {

    ImageView back_img ;

    private CardView card_bf_cute;
    private CardView card_bf_foody;
    private CardView card_bf_pet;
    private CardView card_bf_title;
    private CardView card_bf_foreignLanguage;
    private CardView card_bf_others;
    /**
     * Non-null only while a loaded ad is waiting to be shown; showInterstitial and a failed load
     * set it back to null.
     */
    private InterstitialAd mInterstitialAd;
    ImageView img_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media_nickname_boyfriend);

        back_img = findViewById(R.id.back_img);
        card_bf_cute = findViewById(R.id.card_bf_cute);
        card_bf_foody = findViewById(R.id.card_bf_foody);
        card_bf_pet = findViewById(R.id.card_bf_pet);
        card_bf_title = findViewById(R.id.card_bf_title);
        card_bf_foreignLanguage = findViewById(R.id.card_bf_foreignLanguage);
        card_bf_others = findViewById(R.id.card_bf_others);
        back_img = findViewById(R.id.back_img);

        // Loading starts at creation so an ad may be ready by the first tap; a card tapped before
        // the ad loads opens its list with no ad.
        loadFullscreenAd();

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        card_bf_cute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                // subCategoryType gets the data key and subCat the label; the two differ only in
                // capitalisation for most cards.
                SocialMediaFontView_BoyFriend.subCategoryType = "cute" ;
                SocialMediaFontView_BoyFriend.subCat = "Cute" ;
                Intent intent = new Intent(SocialMediaNickname_Boyfriend.this, SocialMediaFontView_BoyFriend.class);
                startActivity(intent);
            }
        });

        card_bf_foody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_BoyFriend.subCategoryType = "foody" ;
                SocialMediaFontView_BoyFriend.subCat = "Foody" ;
                Intent intent = new Intent(SocialMediaNickname_Boyfriend.this, SocialMediaFontView_BoyFriend.class);
                startActivity(intent);
            }
        });

        card_bf_pet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_BoyFriend.subCategoryType = "pet" ;
                SocialMediaFontView_BoyFriend.subCat = "Pet" ;
                Intent intent = new Intent(SocialMediaNickname_Boyfriend.this, SocialMediaFontView_BoyFriend.class);
                startActivity(intent);
            }
        });

        card_bf_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_BoyFriend.subCategoryType = "title" ;
                SocialMediaFontView_BoyFriend.subCat = "Title" ;
                Intent intent = new Intent(SocialMediaNickname_Boyfriend.this, SocialMediaFontView_BoyFriend.class);
                startActivity(intent);
            }
        });

        card_bf_foreignLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                // The key here is forign_language, while the label is Foreign language.
                SocialMediaFontView_BoyFriend.subCategoryType = "forign_language" ;
                SocialMediaFontView_BoyFriend.subCat = "Foreign language" ;
                Intent intent = new Intent(SocialMediaNickname_Boyfriend.this, SocialMediaFontView_BoyFriend.class);
                startActivity(intent);
            }
        });

        card_bf_others.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                SocialMediaFontView_BoyFriend.subCategoryType = "others" ;
                SocialMediaFontView_BoyFriend.subCat = "Others" ;
                Intent intent = new Intent(SocialMediaNickname_Boyfriend.this, SocialMediaFontView_BoyFriend.class);
                startActivity(intent);
            }
        });
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The card handler calls startActivity right after this method returns; show does not wait for
     * the ad to close.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            // A shown ad can't be shown again; the next one arrives when it is dismissed.
            mInterstitialAd = null;
        }
    }

    private void loadFullscreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the fullScreenAds string resource.
        InterstitialAd.load(this, ""+ getString(R.string.fullScreenAds), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd =  interstitialAd;
                        // This callback keeps the cycle going: each dismissed ad starts a new
                        // load, so a fresh ad can be ready for the next tap.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                loadFullscreenAd();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load is not retried, so cards open without an ad until this
                        // activity is created again.
                        mInterstitialAd = null;
                    }
                });

    }
}
