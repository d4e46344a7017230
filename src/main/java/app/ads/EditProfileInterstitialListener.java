package app.ads;

import android.content.Intent;

import com.lorvavo.livetalk.videocalling.AgeActivity;
import com.lorvavo.livetalk.videocalling.Constant;
import com.lorvavo.livetalk.videocalling.EditProfileActivity;
import com.google.android.gms.ads.AdListener;

import d.a.b.a.a_2;

 public class EditProfileInterstitialListener extends AdListener {
     public final EditProfileActivity activity;

     public EditProfileInterstitialListener(EditProfileActivity activity) {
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
         // pendingAction 0 saves the name and opens AgeActivity, and 1 calls callSuperFinish. Other
         // values only reach the ad check.
         if (activity.pendingAction == 0) {
             // nameInput is read when the ad closes, not when it was requested, and surrounding
             // spaces are trimmed before saving.
             Constant.saveName(activity, activity.nameInput.getText().toString().trim());
             Intent intent = new Intent(activity, AgeActivity.class);
             activity.startActivity(intent);
         } else if (activity.pendingAction == 1) {
             EditProfileActivity.callSuperFinish(activity);
         }
         // This check runs after either branch, using the activity's current interstitialAd.
         if (activity.interstitialAd != null && !activity.interstitialAd.isLoaded())
             a_2.t(activity.interstitialAd);
     }
}
