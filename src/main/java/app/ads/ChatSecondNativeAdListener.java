/*
 * Works like the first chat slot, but for the second: secondNativeAd holds the ad on show, and
 * each load inflates admob_native_item, fills it through Chating_Activity.populateNativeAdView and
 * places it in fl_adplaceholder1.
 */
package app.ads;

import android.widget.FrameLayout;

import com.lorvavo.livetalk.videocalling.Chating_Activity;
import com.lorvavo.livetalk.videocalling.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ChatSecondNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Chating_Activity activity;

    public ChatSecondNativeAdListener(Chating_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Only an ad being replaced is destroyed; the first load finds the field null.
        if (activity.secondNativeAd != null) {
            activity.secondNativeAd.destroy();
        }
        activity.secondNativeAd = unifiedNativeAd;
        FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder1);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.admob_native_item, null);
        Chating_Activity.populateNativeAdView(activity, unifiedNativeAd, adView);
        // Clearing the frame first leaves only the new ad view in the slot, however many loads
        // arrive.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
