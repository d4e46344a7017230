package app.ads;

import com.lorvavo.livetalk.videocalling.StartActivity;
import com.google.android.gms.ads.AdListener;

 public class StartAdFailListener extends AdListener {
     public final StartActivity activity;

     public StartAdFailListener(StartActivity act) {
         this.activity = act;
     }

     @Override
     public void onAdFailedToLoad(int errorCode) {
         // Code to be executed when an ad request fails.
     }
}
