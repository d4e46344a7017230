package app.ads;

import com.lorvavo.livetalk.videocalling.MainActivity;
import com.google.android.gms.ads.AdListener;

 public class MainThirdBannerAdListener extends AdListener {
     public final MainActivity activity;

     public MainThirdBannerAdListener(MainActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onAdFailedToLoad(int errorCode) {
         // Code to be executed when an ad request fails.
     }
 }
