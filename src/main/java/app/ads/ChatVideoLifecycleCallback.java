/*
 * Video lifecycle callback tied to Chating_Activity; the activity is kept in a field, and
 * onVideoEnd only runs the base class behavior.
 */
package app.ads;

import com.lorvavo.livetalk.videocalling.Chating_Activity;
import com.google.android.gms.ads.VideoController;

public class ChatVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    public final Chating_Activity activity;

    public ChatVideoLifecycleCallback(Chating_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
