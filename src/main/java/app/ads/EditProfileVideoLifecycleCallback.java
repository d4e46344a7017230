/*
 * Video lifecycle callback bound to EditProfileActivity; it keeps the activity reference, and its
 * onVideoEnd override adds nothing beyond the base class behavior.
 */
package app.ads;

import com.lorvavo.livetalk.videocalling.EditProfileActivity;
import com.google.android.gms.ads.VideoController;

 public class EditProfileVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
     public final EditProfileActivity activity;

     public EditProfileVideoLifecycleCallback(EditProfileActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onVideoEnd() {
         super.onVideoEnd();
     }
}
