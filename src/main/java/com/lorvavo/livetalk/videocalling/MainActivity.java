/*
 * Sets up one interstitial and three native ad requests when the screen is created, each native
 * request on its own AdLoader with its own pair of listeners given this activity.
 * populateNativeAdView binds a loaded native ad to its view. Continue either shows the
 * interstitial one second after the tap or, with none ready, goes straight to Chating_Activity.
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

import app.ads.MainBannerAdListener;
import app.ads.MainInterstitialListener;
import app.ads.MainNativeAdListener;
import app.ads.MainSecondBannerAdListener;
import app.ads.MainSecondNativeAdListener;
import app.ads.MainThirdBannerAdListener;
import app.ads.MainThirdNativeAdListener;
import app.ads.MainVideoLifecycleCallback;

/**
 * Three native ads and a Continue button that leads to Chating_Activity, through the
 * interstitial when one is loaded.
 */
public class MainActivity extends h_2 {
    /**
     * Created again on each onCreate, so until its first load completes isLoaded is false and
     * Continue opens Chating_Activity directly.
     */
    public InterstitialAd interstitialAd;
    /**
     * Public and never written in this class, so any value they hold is stored by outside code,
     * such as the listeners below that receive this activity.
     */
    public UnifiedNativeAd nativeAd, secondNativeAd, thirdNativeAd;

    // Called by the three native listeners before they add the ad view to their placeholder.
    public static void populateNativeAdView(MainActivity activity, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // Each call installs a new MainVideoLifecycleCallback on the ad's video controller,
        // replacing any callback set there before.
        ad.getVideoController().setVideoLifecycleCallbacks(new MainVideoLifecycleCallback(activity));
        adView.setNativeAd(ad);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        d.a.b.a.a_2.t(interstitialAd);
        interstitialAd.setAdListener(new MainInterstitialListener(this));

        // All three loaders use the same ad unit yet are independent requests. Their results may
        // come back in any order, and each reaches only its own loader's listeners.
        new AdLoader.Builder(this, getString(R.string.admob_native))
                .forUnifiedNativeAd(new MainNativeAdListener(this))
                .withAdListener(new MainBannerAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
        new AdLoader.Builder(this, getString(R.string.admob_native))
                .forUnifiedNativeAd(new MainSecondNativeAdListener(this))
                .withAdListener(new MainSecondBannerAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
        new AdLoader.Builder(this, getString(R.string.admob_native))
                .forUnifiedNativeAd(new MainThirdNativeAdListener(this))
                .withAdListener(new MainThirdBannerAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());

        Button next = findViewById(R.id.btnContinue);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a loaded ad, MainInterstitialListener opens Chating_Activity when it closes.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    a.a.b.b.a_2.W0(MainActivity.this);
                    // Created on the UI thread, this Handler runs the show there one second after
                    // the tap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            interstitialAd.show();
                            a.a.b.b.a_2.d0(MainActivity.this);
                        }
                    }, 1000);
                } else {
                    // No finish follows, so Back from Chating_Activity returns to this screen.
                    startActivity(new Intent(MainActivity.this, Chating_Activity.class));
                }
            }
        });
    }
}
