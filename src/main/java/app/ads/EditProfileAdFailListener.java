package app.ads;

import com.lorvavo.livetalk.videocalling.EditProfileActivity;
import com.google.android.gms.ads.AdListener;

 public class EditProfileAdFailListener extends AdListener {
     public final EditProfileActivity activity;

     public EditProfileAdFailListener(EditProfileActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onAdFailedToLoad(int errorCode) {
         // Code to be executed when an ad request fails.
     }
}
