package app.ads;

import android.content.Intent;

import com.lorvavo.livetalk.videocalling.SplashActivity;
import com.lorvavo.livetalk.videocalling.StartActivity;
import com.google.android.gms.ads.AdListener;

import d.a.b.a.a_2;

public class SplashInterstitialListener extends AdListener {
    public final SplashActivity activity;

    public SplashInterstitialListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdOpened() {
        // Code to be executed when the ad is displayed.
    }

    @Override
    public void onAdClosed() {
        // Code to be executed when the interstitial ad is closed.
        activity.startActivity(new Intent(activity, StartActivity.class));
        // StartActivity is started before SplashActivity.closeAfterAd runs.
        SplashActivity.closeAfterAd(activity);
        // This check comes after closeAfterAd, so it reads interstitialAd in whatever state that
        // call left it.
        if (activity.interstitialAd != null && !activity.interstitialAd.isLoaded())
            a_2.t(activity.interstitialAd);
    }
}
