package app.ads;

import android.content.Intent;

import com.lorvavo.livetalk.videocalling.AgeActivity;
import com.lorvavo.livetalk.videocalling.VideoCallMain_Activity;
import com.google.android.gms.ads.AdListener;

import d.a.b.a.a_2;

 public class AgeInterstitialListener extends AdListener {
    public final AgeActivity activity;

    public AgeInterstitialListener(AgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Code to be executed when an ad finishes loading.
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdOpened() {
        // Code to be executed when the ad is displayed.
    }

    /**
     * pendingAction picks what follows the ad. 1 opens VideoCallMain_Activity, 2 calls
     * callSuperFinish, and any other value does neither.
     */
    @Override
    public void onAdClosed() {
        // Code to be executed when the interstitial ad is closed.
        if (activity.pendingAction == 1) {
            activity.startActivity(new Intent(activity, VideoCallMain_Activity.class));
        } else if (activity.pendingAction == 2) {
            AgeActivity.callSuperFinish(activity);
        }
        // This runs whatever pendingAction held, after any navigation has started.
        if (activity.interstitialAd != null && !activity.interstitialAd.isLoaded())
            a_2.t(activity.interstitialAd);
    }
}
