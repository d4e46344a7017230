package app.ads;

import android.content.Intent;

import com.lorvavo.livetalk.videocalling.MainActivity;
import com.lorvavo.livetalk.videocalling.StartActivity;
import com.google.android.gms.ads.AdListener;

import d.a.b.a.a_2;

 public class StartInterstitialListener extends AdListener {
     public final StartActivity activity;

     public StartInterstitialListener(StartActivity activity) {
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
      * Every close opens MainActivity. This listener does not finish StartActivity.
      */
     @Override
     public void onAdClosed() {
         // Code to be executed when the interstitial ad is closed.
         activity.startActivity(new Intent(activity, MainActivity.class));
         // a_2.t is reached only with a non-null interstitial that is not currently loaded.
         if (activity.interstitialAd != null && !activity.interstitialAd.isLoaded())
             a_2.t(activity.interstitialAd);
     }
}
