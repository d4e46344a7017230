package app.ads;

import android.content.Intent;

import com.lorvavo.livetalk.videocalling.Chating_Activity;
import com.lorvavo.livetalk.videocalling.MainActivity;
import com.google.android.gms.ads.AdListener;

import d.a.b.a.a_2;

public class MainInterstitialListener extends AdListener {
    public final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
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

    /**
     * Every close opens Chating_Activity. This listener does not finish MainActivity.
     */
    @Override
    public void onAdClosed() {
        // Code to be executed when the interstitial ad is closed.
        activity.startActivity(new Intent(activity, Chating_Activity.class));
        // a_2.t is reached only with a non-null interstitial that is not currently loaded.
        if (activity.interstitialAd != null && !activity.interstitialAd.isLoaded())
            a_2.t(activity.interstitialAd);
    }
}
