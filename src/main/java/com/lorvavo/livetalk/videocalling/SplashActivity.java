/*
 * Creates the interstitial and requests it, then checks once, after three seconds, whether it is
 * ready. If it is, it is shown one second later. If not, StartActivity opens and the splash
 * finishes. closeAfterAd is the static entry point that finishes the splash on the ad path.
 */
package com.lorvavo.livetalk.videocalling;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import b.b.k.h_2;

import com.google.android.gms.ads.InterstitialAd;

import app.ads.SplashInterstitialListener;

/**
 * Launcher screen. After a short wait it shows the interstitial when one is loaded (its listener
 * then opens StartActivity), otherwise it opens StartActivity at once.
 */
public class SplashActivity extends h_2 {
    public InterstitialAd interstitialAd;

    // Called by SplashInterstitialListener once the ad is closed.
    public static void closeAfterAd(SplashActivity activity) {
        // Finishing keeps the splash out of the back stack once the ad path has run.
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        d.a.b.a.a_2.t(interstitialAd);
        interstitialAd.setAdListener(new SplashInterstitialListener(this));

        // The check happens only once, three seconds after creation, so an ad that loads after
        // that is never shown by this screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    a.a.b.b.a_2.W0(SplashActivity.this);
                    // The show runs on the UI thread one second after the check, through a second
                    // posted task.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            interstitialAd.show();
                            a.a.b.b.a_2.d0(SplashActivity.this);
                        }
                    }, 1000);
                } else {
                    // Finishing right after the start means Back from StartActivity leaves the app
                    // instead of returning here.
                    startActivity(new Intent(SplashActivity.this, StartActivity.class));
                    finish();
                }
            }
        }, 3000);
    }
}
