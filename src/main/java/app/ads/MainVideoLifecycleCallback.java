/*
 * Video lifecycle callback bound to MainActivity; it stores the activity, and onVideoEnd does only
 * what the base class does.
 */
package app.ads;

import com.lorvavo.livetalk.videocalling.MainActivity;
import com.google.android.gms.ads.VideoController;

 public class MainVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
     public final MainActivity activity;

     public MainVideoLifecycleCallback(MainActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onVideoEnd() {
         super.onVideoEnd();
     }
}
