package app.ads;

import com.lorvavo.livetalk.videocalling.AgeActivity;
import com.google.android.gms.ads.AdListener;

 public class AgeBannerAdListener extends AdListener {
     public final AgeActivity activity;

     public AgeBannerAdListener(AgeActivity activity) {
         this.activity = activity;
     }

     /**
      * Load failures are dropped silently, and the banner gets no retry here.
      */
     @Override
     public void onAdFailedToLoad(int errorCode) {
         // Code to be executed when an ad request fails.
     }
}
