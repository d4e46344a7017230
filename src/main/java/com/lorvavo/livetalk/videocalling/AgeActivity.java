/*
 * Shows a two-card choice screen and loads a banner, a native ad and an interstitial as soon as it
 * is created. The back and continue actions both check the interstitial first. If it is loaded,
 * the action waits one second, shows the ad and records in pendingAction which action triggered it
 * (1 for continue, 2 for back). Otherwise, continue opens VideoCallMain_Activity directly and back
 * finishes this activity. The two card click handlers mirror each other, so after a tap exactly
 * one card carries the tick and the filled card background.
 */
package com.lorvavo.livetalk.videocalling;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.k.h_2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.AgeNativeAdListener;
import app.ads.AgeBannerAdListener;
import app.ads.AgeInterstitialListener;

public class AgeActivity extends h_2 {
    public UnifiedNativeAd nativeAd;
    public InterstitialAd interstitialAd;
    /**
     * Written only inside the delayed runnables, after show() has been called, so it keeps its
     * previous value (0 at start) during the one-second wait.
     */
    public int pendingAction;
    public AdView adView;
    public LinearLayout femaleCard,maleCard;
    public TextView mText,fText;
    public ImageView backButton,maleImage,maleTick,femaleImage,femaleTick;
    public Button Continue;

    // Calls the inherited finish() on the given activity.
    public static void callSuperFinish(AgeActivity activity) {
        // superFinish is private, so this static method is the only way for code outside the class
        // to reach it.
        activity.superFinish();
    }

    @Override
    public void onBackPressed() {
        // If the ad is missing or not yet loaded, the screen closes at once with no delay.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            a.a.b.b.a_2.W0(this);
            // The one-second delay runs on the main thread's Handler, so show() and the later
            // field write happen on the UI thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    AgeActivity.this.interstitialAd.show();
                    a.a.b.b.a_2.d0(AgeActivity.this);
                    AgeActivity.this.pendingAction = 2;
                }
            }, 1000);
        } else {
            super.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age_);
        // The fullscreen flag is set on the window after the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        d.a.b.a.a_2.t(this.interstitialAd);
        this.interstitialAd.setAdListener(new AgeInterstitialListener(this));

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native));
        builder.forUnifiedNativeAd(new AgeNativeAdListener(this));

        // Native ad results go to AgeNativeAdListener, while general ad events from the same
        // loader go to AgeBannerAdListener. Both listeners receive this activity.
        final AdLoader adLoader = builder.withAdListener(new AgeBannerAdListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());

        adView = findViewById(R.id.adView);

        // The banner gets its own request object, separate from the one used by the native loader.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        maleImage = findViewById(R.id.micon);
        maleTick = findViewById(R.id.micon1);
        mText = findViewById(R.id.mtext);
        maleCard = findViewById(R.id.mcard);

        femaleImage = findViewById(R.id.ficon);
        femaleTick = findViewById(R.id.ficon1);
        fText = findViewById(R.id.ftext);
        femaleCard = findViewById(R.id.fcard);

        maleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the male card resets all four female views, so a second tap on the
                // same card leaves the state unchanged.
                maleCard.setBackground(getResources().getDrawable(R.drawable.card));
                maleTick.setVisibility(View.VISIBLE);
                maleImage.setVisibility(View.GONE);
                femaleImage.setVisibility(View.VISIBLE);
                femaleTick.setVisibility(View.GONE);
                femaleCard.setBackground(getResources().getDrawable(R.drawable.cardblank));
            }
        });

        femaleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                femaleCard.setBackground(getResources().getDrawable(R.drawable.card));
                femaleImage.setVisibility(View.GONE);
                femaleTick.setVisibility(View.VISIBLE);
                maleTick.setVisibility(View.GONE);
                maleImage.setVisibility(View.VISIBLE);
                maleCard.setBackground(getResources().getDrawable(R.drawable.cardblank));
            }
        });

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        Continue = findViewById(R.id.Continue);
        Continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same readiness check as in back handling. The continue path differs
                // only in the code it stores and in its fallback.
                if(interstitialAd!= null && interstitialAd.isLoaded()){
                    a.a.b.b.a_2.W0(AgeActivity.this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            interstitialAd.show();
                            a.a.b.b.a_2.d0(AgeActivity.this);
                            pendingAction = 1;
                        }
                    }, 1000);
                } else{
                    // The activity is not finished here, so it stays on the back stack below
                    // VideoCallMain_Activity.
                    Intent intent = new Intent(AgeActivity.this, VideoCallMain_Activity.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void superFinish() {
        super.finish();
    }
}
