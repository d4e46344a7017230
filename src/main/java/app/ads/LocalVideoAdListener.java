package app.ads;

import com.lorvavo.livetalk.videocalling.LocalVideoActivity;
import com.google.android.gms.ads.AdListener;

import d.a.b.a.a_2;

 public class LocalVideoAdListener extends AdListener {
     public final LocalVideoActivity activity;

     public LocalVideoAdListener(LocalVideoActivity activity) {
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
         // The activity is notified first. a_2.t is then called with the ad only when one exists
         // and is not loaded.
         activity.afterAdClosed();
         if (activity.interstitialAd != null && !activity.interstitialAd.isLoaded())
             a_2.t(activity.interstitialAd);
     }
}
