/*
 * Shows each loaded native ad in the chat screen's third slot, fl_adplaceholder2, tracked by
 * thirdNativeAd; the steps match the other chat native listeners and differ only in field and
 * frame.
 */
package app.ads;

import android.widget.FrameLayout;

import com.lorvavo.livetalk.videocalling.Chating_Activity;
import com.lorvavo.livetalk.videocalling.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class ChatThirdNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Chating_Activity activity;

    public ChatThirdNativeAdListener(Chating_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // A previous third-slot ad is destroyed before its reference is overwritten; on the first
        // load the field is null, so this step is skipped.
        if (activity.thirdNativeAd != null) {
            activity.thirdNativeAd.destroy();
        }
        activity.thirdNativeAd = unifiedNativeAd;
        FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder2);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.admob_native_item, null);
        Chating_Activity.populateNativeAdView(activity, unifiedNativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
