/*
 * Ad listener for VideoCallMain_Activity whose only override, for a failed load, takes no action,
 * so every other event keeps the AdListener default.
 */
package app.ads;

import com.lorvavo.livetalk.videocalling.VideoCallMain_Activity;
import com.google.android.gms.ads.AdListener;

public class IronSourceListener extends AdListener {
    public final VideoCallMain_Activity activity;

    public IronSourceListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
    }
}
