/*
 * Video lifecycle callback bound to AgeActivity; it keeps the activity in a field, and onVideoEnd
 * does only what the base class does.
 */
package app.ads;

import com.lorvavo.livetalk.videocalling.AgeActivity;
import com.google.android.gms.ads.VideoController;

 public class AgeVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
     public final AgeActivity activity;

     public AgeVideoLifecycleCallback(AgeActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onVideoEnd() {
         super.onVideoEnd();
     }
}
