package app.ads;

import android.content.Intent;

import com.lorvavo.livetalk.videocalling.Chating_Activity;
import com.lorvavo.livetalk.videocalling.EditProfileActivity;
import com.google.android.gms.ads.AdListener;

import d.a.b.a.a_2;

public class ChatInterstitialListener extends AdListener {
    public final Chating_Activity activity;

    public ChatInterstitialListener(Chating_Activity activity) {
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

    }

    /**
     * Every close opens EditProfileActivity unconditionally, before the ad check below.
     */
    @Override
    public void onAdClosed() {
        // Code to be executed when the interstitial ad is closed.
        activity.startActivity(new Intent(activity, EditProfileActivity.class));
        // a_2.t is reached only with a non-null ad that is not loaded.
        if (activity.interstitialAd != null && !activity.interstitialAd.isLoaded())
            a_2.t(activity.interstitialAd);
    }
}
