/*
 * Creates and requests one interstitial and one native ad as soon as the screen is created,
 * passing this activity to each listener. StartNativeAdListener keeps the loaded native ad in
 * nativeAd and places it in the fl_adplaceholder frame. Start either shows the interstitial one
 * second after the tap or, with no ad ready, opens MainActivity directly.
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

import app.ads.StartAdFailListener;
import app.ads.StartInterstitialListener;
import app.ads.StartNativeAdListener;

/**
 * First screen after the splash: a native ad and a Start button that leads to MainActivity,
 * through the interstitial when one is loaded.
 */
public class StartActivity extends h_2 {
    /**
     * Rebuilt on each onCreate, so until its load completes isLoaded is false and Start goes
     * straight to MainActivity.
     */
    public InterstitialAd interstitialAd;
    /**
     * Public so StartNativeAdListener can destroy the previous ad and store the new one here.
     */
    public UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        d.a.b.a.a_2.t(interstitialAd);
        interstitialAd.setAdListener(new StartInterstitialListener(this));

        new AdLoader.Builder(this, getString(R.string.admob_native))
                .forUnifiedNativeAd(new StartNativeAdListener(this))
                .withAdListener(new StartAdFailListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());

        Button start = findViewById(R.id.btnStart);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a loaded ad, StartInterstitialListener opens MainActivity when it closes.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    a.a.b.b.a_2.W0(StartActivity.this);
                    // Posted on the UI thread's Handler, so the show happens there one second
                    // after the tap.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            interstitialAd.show();
                            a.a.b.b.a_2.d0(StartActivity.this);
                        }
                    }, 1000);
                } else {
                    // No finish follows, so this screen stays beneath MainActivity on the back
                    // stack.
                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                }
            }
        });
    }
}
