/*
 * Shows a list of gamer nickname categories and opens ShowServerFont for whichever card is tapped,
 * first showing a full-screen interstitial ad if one is loaded. onCreate binds every card and
 * starts the first ad load, then gives each card a listener that writes an endpoint, a category
 * key and a title into static fields of ShowServerFont before starting it. The ad is held in
 * mInterstitialAd: loadFullscreenAd fills it, showInterstitial empties it, and dismissing a shown
 * ad starts the next load. The back image only finishes the activity.
 */
package com.belvonix.fancynicknames.activity;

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

public class GamerNickname extends AppCompatActivity {
     ImageView img_back;
     /**
      * Category cards from activity_gamer_nickname. Each is found by an id of the same name in
      * onCreate and gets its own click listener there.
      */
     CardView card_gamer_funny,card_gamer_cool,card_gammer_latest,card_gammer_popular,card_gamer_legendary,
    card_gamer_pubg,card_gamer_freefire,card_gamer_apex_legends,card_gamer_gta,card_gamer_cod,
   card_gamer_valorant,card_gamer_fancy,card_gamer_boy,card_gamer_unique,card_gamer_epic,card_gamer_pro_names,
            card_gamer_badness,card_gamer_team,card_gamer_stream_names,card_gamer_stream_rare_names;

    /**
     * The loaded ad waiting to be shown, or null when none is ready: before the first load
     * completes, after a failed load, and between showing one ad and the next load completing.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views and
        // the listener setup fails.
        setContentView(R.layout.activity_gamer_nickname);


        card_gamer_funny=findViewById(R.id.card_gamer_funny);
        card_gamer_cool=findViewById(R.id.card_gamer_cool);
        card_gammer_latest=findViewById(R.id.card_gammer_latest);
        card_gammer_popular=findViewById(R.id.card_gammer_popular);
        card_gamer_legendary=findViewById(R.id.card_gamer_legendary);
        card_gamer_pubg=findViewById(R.id.card_gamer_pubg);
        card_gamer_freefire=findViewById(R.id.card_gamer_freefire);
        card_gamer_apex_legends=findViewById(R.id.card_gamer_apex_legends);
        card_gamer_gta=findViewById(R.id.card_gamer_gta);
        card_gamer_cod=findViewById(R.id.card_gamer_cod);
        card_gamer_valorant=findViewById(R.id.card_gamer_valorant);
        card_gamer_fancy=findViewById(R.id.card_gamer_fancy);
        card_gamer_boy=findViewById(R.id.card_gamer_boy);
        card_gamer_unique=findViewById(R.id.card_gamer_unique);
        card_gamer_epic=findViewById(R.id.card_gamer_epic);
        card_gamer_pro_names=findViewById(R.id.card_gamer_pro_names);
        card_gamer_badness=findViewById(R.id.card_gamer_badness);
        card_gamer_team=findViewById(R.id.card_gamer_team);
        card_gamer_stream_names=findViewById(R.id.card_gamer_stream_names);
        card_gamer_stream_rare_names=findViewById(R.id.card_gamer_stream_rare_names);
        img_back=findViewById(R.id.img_back);




        // The load starts before any listener exists, so an ad may be ready by the first tap. A
        // tap that comes before the load completes simply gets no ad.
        loadFullscreenAd();
       // Every card listener follows the same steps: show an ad if ready, set the shared fields,
       // then start ShowServerFont.
       card_gamer_cool.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

               // With no ad ready this does nothing and the click still navigates, so navigation
               // never waits on an ad.
               showInterstitial();
               // Values travel in static fields rather than Intent extras, so each tap overwrites
               // whatever the previous tap left. Every card here sets the same endpoint and
               // differs only in key and title.
               ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
               // Key and title are independent values, so two cards can share a key while showing
               // different titles, as this card and the Boys card do.
               ShowServerFont.subCategoryType="boys";
               ShowServerFont.tv_titleSt = "Cool";
               // The fields are assigned before startActivity is called, so they are already set
               // when the new activity is created.
               startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
           }
       });
       card_gamer_funny.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               showInterstitial();
               ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
               // This card sends the same key as the Latest card; only the title tells them apart.
               ShowServerFont.subCategoryType="latest";
               ShowServerFont.tv_titleSt = "Funny";
               startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
           }
       });
       // Going back closes only this screen; no ad is shown on the way out.
       img_back.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });
       card_gammer_latest.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               showInterstitial();
               ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
               ShowServerFont.subCategoryType="latest";
               ShowServerFont.tv_titleSt = "Latest";
               startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
           }
       });
       card_gammer_popular.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               showInterstitial();
               ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
               ShowServerFont.subCategoryType="popular";
               ShowServerFont.tv_titleSt = "Popular";
               startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
           }
       });

       card_gamer_legendary.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               showInterstitial();
               ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
               ShowServerFont.subCategoryType="legendary";
               ShowServerFont.tv_titleSt = "Legendary";
               startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
           }
       });

       card_gamer_pubg.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               showInterstitial();
               ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
               ShowServerFont.subCategoryType="pubg";
               ShowServerFont.tv_titleSt = "Pubg";
               startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
           }
       });

       card_gamer_freefire.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               showInterstitial();
               ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
               ShowServerFont.subCategoryType="freefire";
               ShowServerFont.tv_titleSt = "Freefire";
               startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
           }
       });
        card_gamer_apex_legends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
                // The key and title are used exactly as written here, even though they are spelled
                // differently from the card's id.
                ShowServerFont.subCategoryType="apes_legends";
                ShowServerFont.tv_titleSt = "Apes legends";
                startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
            }
        });

        card_gamer_gta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
                ShowServerFont.subCategoryType="gta";
                ShowServerFont.tv_titleSt = "Gta";
                startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
            }
        });
        card_gamer_cod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
                ShowServerFont.subCategoryType="cod";
                ShowServerFont.tv_titleSt = "Cod";
                startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
            }
        });
        card_gamer_valorant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
                ShowServerFont.subCategoryType="valorant";
                ShowServerFont.tv_titleSt = "Valorant";
                startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
            }
        });
        card_gamer_fancy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
                ShowServerFont.subCategoryType="fancy";
                ShowServerFont.tv_titleSt = "Fancy";
                startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
            }
        });
        card_gamer_boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
                ShowServerFont.subCategoryType="boys";
                ShowServerFont.tv_titleSt = "Boys";
                startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
            }
        });
        card_gamer_unique.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
                ShowServerFont.subCategoryType="unique";
                ShowServerFont.tv_titleSt = "Unique";
                startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
            }
        });
        card_gamer_epic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
                ShowServerFont.subCategoryType="epic";
                ShowServerFont.tv_titleSt = "Epic";
                startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
            }
        });
        card_gamer_pro_names.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
                ShowServerFont.subCategoryType="pro_names";
                ShowServerFont.tv_titleSt = "Pro_names";
                startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
            }
        });
        card_gamer_badness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
                ShowServerFont.subCategoryType="badness";
                // The title shown need not match the key text; here they differ.
                ShowServerFont.tv_titleSt = "Badass";
                startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
            }
        });
        card_gamer_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
                ShowServerFont.subCategoryType="team";
                ShowServerFont.tv_titleSt = "Team";
                startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
            }
        });
        card_gamer_stream_names.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
                ShowServerFont.subCategoryType="stream_names";
                ShowServerFont.tv_titleSt = "Stream names";
                startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
            }
        });
        card_gamer_stream_rare_names.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInterstitial();
                ShowServerFont.ExcelApi="https://script.google.com/macros/s/SCRIPT_ID_PLACEHOLDER/exec";
                // The key drops the stream part of the card's id and is sent as written.
                ShowServerFont.subCategoryType="rare_names";
                ShowServerFont.tv_titleSt = "Rare names";
                startActivity(new Intent(GamerNickname.this, ShowServerFont.class));
            }
        });

    }
    /**
     * Callers need no null check of their own: with no loaded ad this returns without doing
     * anything.
     */
    private void showInterstitial()
    {
        if(mInterstitialAd != null)
        {
            mInterstitialAd.show(this);
            // A shown ad can't be shown again; the next one arrives when it is dismissed.
            mInterstitialAd = null;
        }
    }
    /**
     * Requests one interstitial asynchronously; the outcome arrives through the callback below,
     * not as a return value, so mInterstitialAd stays null until onAdLoaded runs.
     */
    private void loadFullscreenAd()
    {
        AdRequest adRequest=new AdRequest.Builder().build();
        // The ad unit id comes from the fullScreenAds string resource; the ""+ turns it into a
        // String.
        InterstitialAd.load(this,""+getString(R.string.fullScreenAds),adRequest,new InterstitialAdLoadCallback(){
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd=interstitialAd;
                // The dismiss callback is attached to each new ad, which closes the cycle load,
                // show, dismiss, load again. Without it only the first ad would ever be shown.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent()
                    {
                        // This does not loop by itself: a new load starts only after the user
                        // closes the ad that was shown.
                        loadFullscreenAd();
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
            {
                // A failed load starts no new one. loadFullscreenAd is called only from onCreate
                // and the dismiss callback, so after a failure every later tap navigates without
                // an ad until the activity is created again.
                mInterstitialAd=null;

            }
        });
    }
}
