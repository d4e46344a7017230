/*
 * Runs when the interstitial shown from VideoCallMain_Activity is closed. It carries out the step
 * the activity stored in pendingAction, then passes the interstitial to a_2.t when it is no longer
 * loaded.
 */
package app.ads;

import android.content.Intent;

import com.lorvavo.livetalk.videocalling.Settings_Activity;
import com.lorvavo.livetalk.videocalling.VideoCallMain_Activity;
import com.google.android.gms.ads.AdListener;

import d.a.b.a.a_2;

public class InterstitialAdListener extends AdListener {
    public final VideoCallMain_Activity activity;

    public InterstitialAdListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    /**
     * pendingAction picks what follows the ad: 0 opens Settings_Activity, 1 calls startConnect and
     * 2 calls finishActivity.
     */
    @Override
    public void onAdClosed() {
        // Any other pendingAction value matches no branch, so closing the ad leads only to the
        // reload check below.
        if (activity.pendingAction == 0) {
            activity.startActivity(new Intent(activity, Settings_Activity.class));
        } else if (activity.pendingAction == 1) {
            VideoCallMain_Activity.startConnect(activity);
        } else if (activity.pendingAction == 2) {
            VideoCallMain_Activity.finishActivity(activity);
        }
        // The ad is reloaded for the next action whichever branch ran.
        if (activity.interstitialAd != null && !activity.interstitialAd.isLoaded())
            a_2.t(activity.interstitialAd);
    }
}
