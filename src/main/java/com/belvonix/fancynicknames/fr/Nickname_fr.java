/*
 * Shows six category cards, each starting its own nickname activity with an explicit Intent. It
 * shows either the main layout or the no-internet layout depending on whether the system reports
 * an active network, and the refresh button repeats that check. Creating the view also starts
 * loading an interstitial ad. When a loaded ad is dismissed, another is loaded, so mInterstitialAd
 * holds either a ready ad or null.
 */
package com.belvonix.fancynicknames.fr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belvonix.fancynicknames.R;
import com.belvonix.fancynicknames.activity.BioFOrTiktokInsta;
import com.belvonix.fancynicknames.activity.GamerNickname;
import com.belvonix.fancynicknames.activity.SocialMediaNickname_Boyfriend;
import com.belvonix.fancynicknames.activity.SocialMediaNickname_Girl;
import com.belvonix.fancynicknames.activity.SocialMediaNickname_Girlfriend;
import com.belvonix.fancynicknames.activity.SocialMediaNickname_boy;

public class Nickname_fr extends Fragment {
    CardView card_gammer, card_socialMedia_girl, card_socialMedia_boy, card_socialMedia_boyfriend, card_socialMedia_girlfriend, card_bioForTikTokInsta;
    /**
     * Null until a load succeeds, and set back to null when a load fails.
     */
    private InterstitialAd mInterstitialAd;
    int countAds=1;
    private Button refresh_btn;
    private LottieAnimationView animationView;

    private LinearLayout no_internet_lay, mainLay;
    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view ids below must exist in fragment_nickname_fr; a missing one leaves a null
        // reference, and the setOnClickListener call on it throws.
        View view = inflater.inflate(R.layout.fragment_nickname_fr, container, false);

        card_gammer = view.findViewById(R.id.card_gammer);
        card_socialMedia_girl = view.findViewById(R.id.card_socialMedia_girl);
        card_socialMedia_boy = view.findViewById(R.id.card_socialMedia_boy);
        card_socialMedia_boyfriend = view.findViewById(R.id.card_socialMedia_boyfriend);
        card_socialMedia_girlfriend = view.findViewById(R.id.card_socialMedia_girlfriend);
        card_bioForTikTokInsta = view.findViewById(R.id.card_bioForTikTokInsta);

        no_internet_lay = view.findViewById(R.id.no_internet_lay);
        mainLay = view.findViewById(R.id.mainLay);
        refresh_btn = view.findViewById(R.id.refresh_btn);
        animationView = view.findViewById(R.id.animationView);

        // Each card opens its activity from the host activity; there is no network check at tap
        // time.
        card_gammer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GamerNickname.class));
            }
        });
        card_socialMedia_girl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SocialMediaNickname_Girl.class));
            }
        });
        card_socialMedia_boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SocialMediaNickname_boy.class));
            }
        });
        card_socialMedia_boyfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SocialMediaNickname_Boyfriend.class));
            }
        });
        card_socialMedia_girlfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SocialMediaNickname_Girlfriend.class));
            }
        });
        card_bioForTikTokInsta.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BioFOrTiktokInsta.class));
            }
        });
        // The ad load runs before the network check, so it is requested even when the no-internet
        // layout is about to show.
        loadFullscreenAd();

        // Exactly one of the two layouts is visible after this check.
        if (isNetworkAvailable(getContext())) {
            no_internet_lay.setVisibility(View.GONE);
            mainLay.setVisibility(View.VISIBLE);
        } else {
            no_internet_lay.setVisibility(View.VISIBLE);
            mainLay.setVisibility(View.GONE);
        }

        // The same check runs on each tap, so the main layout reappears once a network is present;
        // only visibility changes, and the card listeners stay as set.
        refresh_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable(getContext())) {
                    no_internet_lay.setVisibility(View.GONE);
                    mainLay.setVisibility(View.VISIBLE);
                } else {
                    no_internet_lay.setVisibility(View.VISIBLE);
                    mainLay.setVisibility(View.GONE);
                }
            }
        });


        return view;
    }


    /**
     * Returns true whenever the system reports any active network info; a null result, meaning no
     * active network, gives false.
     */
    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    /**
     * Does nothing while no ad is loaded, so calling it before or after a failed load is harmless.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(getActivity());
        }
    }

    /**
     * The ad unit id comes from the fullScreenAds string resource; the load runs asynchronously
     * and reports back through the callback.
     */
    private void loadFullscreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getContext(), "" + getString(R.string.fullScreenAds), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Reloading after dismissal means the next showInterstitial call has a
                        // fresh ad ready, since a shown interstitial cannot be shown again.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                loadFullscreenAd();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the reference makes showInterstitial skip until a later load
                        // succeeds.
                        mInterstitialAd = null;
                    }
                });
    }
}
