/*
 * Video lifecycle callback bound to StartActivity; the activity is kept in a field, and onVideoEnd
 * only runs the base class behavior.
 */
package app.ads;

import com.lorvavo.livetalk.videocalling.StartActivity;
import com.google.android.gms.ads.VideoController;

 public class StartVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
     public final StartActivity activity;

     public StartVideoLifecycleCallback(StartActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onVideoEnd() {
         super.onVideoEnd();
     }
}
