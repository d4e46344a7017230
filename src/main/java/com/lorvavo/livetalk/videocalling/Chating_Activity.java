/*
 * Sets up one interstitial and three native ad requests as soon as the screen is created. Each
 * native request has its own AdLoader with its own pair of listeners, and every listener receives
 * this activity. populateNativeAdView is the shared step for binding a native ad to its view. The
 * Continue button either shows the interstitial one second after the tap or, with none ready,
 * opens EditProfileActivity directly.
 */
package com.lorvavo.livetalk.videocalling;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import b.b.k.h_2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.ads.ChatBannerAdListener;
import app.ads.ChatInterstitialListener;
import app.ads.ChatNativeAdListener;
import app.ads.ChatSecondBannerAdListener;
import app.ads.ChatSecondNativeAdListener;
import app.ads.ChatThirdBannerAdListener;
import app.ads.ChatThirdNativeAdListener;
import app.ads.ChatVideoLifecycleCallback;

/**
 * Three native ads and a Continue button that leads to EditProfileActivity, through the
 * interstitial when one is loaded.
 */
public class Chating_Activity extends h_2 {
    /**
     * Built anew in onCreate, so a recreated screen starts with no loaded ad, and Continue opens
     * EditProfileActivity directly until a load completes.
     */
    public InterstitialAd interstitialAd;
    /**
     * Public and never assigned in this class, so whatever they hold is set by code outside it,
     * such as the listeners below that are given this activity.
     */
    public UnifiedNativeAd nativeAd, secondNativeAd, thirdNativeAd;

    // Called by the three native listeners before they add the ad view to their placeholder.
    public static void populateNativeAdView(Chating_Activity activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // Each call puts a new ChatVideoLifecycleCallback on the ad's video controller, in place
        // of any callback set on it before.
        ad.getVideoController().setVideoLifecycleCallbacks(new ChatVideoLifecycleCallback(activity));
        adView.setNativeAd(ad);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chating);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        d.a.b.a.a_2.t(interstitialAd);
        interstitialAd.setAdListener(new ChatInterstitialListener(this));

        // The three requests use the same ad unit but are independent. Their results may arrive in
        // any order, and each goes only to the listener pair on its own loader.
        new AdLoader.Builder(this, getString(R.string.admob_native))
                .forUnifiedNativeAd(new ChatNativeAdListener(this))
                .withAdListener(new ChatBannerAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
        new AdLoader.Builder(this, getString(R.string.admob_native))
                .forUnifiedNativeAd(new ChatSecondNativeAdListener(this))
                .withAdListener(new ChatSecondBannerAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
        new AdLoader.Builder(this, getString(R.string.admob_native))
                .forUnifiedNativeAd(new ChatThirdNativeAdListener(this))
                .withAdListener(new ChatThirdBannerAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());

        Button next = findViewById(R.id.btnContinue);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a loaded ad, ChatInterstitialListener opens EditProfileActivity on close.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    a.a.b.b.a_2.W0(Chating_Activity.this);
                    // The Handler is made on the UI thread, so the delayed show also runs there,
                    // one second after the tap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            interstitialAd.show();
                            a.a.b.b.a_2.d0(Chating_Activity.this);
                        }
                    }, 1000);
                } else {
                    // No finish follows, so this screen stays on the back stack beneath
                    // EditProfileActivity.
                    startActivity(new Intent(Chating_Activity.this, EditProfileActivity.class));
                }
            }
        });
    }
}
