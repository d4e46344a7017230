package app.ads;

import com.lorvavo.livetalk.videocalling.MainActivity;
import com.google.android.gms.ads.AdListener;

 public class MainSecondBannerAdListener extends AdListener {
     public final MainActivity activity;

     public MainSecondBannerAdListener(MainActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onAdFailedToLoad(int errorCode) {
         // Code to be executed when an ad request fails.
     }
}
