/*
 * Takes each native ad loaded for StartActivity and records it in the activity's public nativeAd
 * field. It binds the ad to a new admob_native_item view whose video controller gets a
 * StartVideoLifecycleCallback, then makes that view the only child of fl_adplaceholder. Each
 * further load repeats this, so only the newest ad is shown and kept.
 */
package app.ads;

import android.widget.FrameLayout;

import com.lorvavo.livetalk.videocalling.StartActivity;
import com.lorvavo.livetalk.videocalling.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class StartNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final StartActivity activity;

    public StartNativeAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad is destroyed before being replaced, so nativeAd only ever holds the
        // latest one.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout =
                activity.findViewById(R.id.fl_adplaceholder);
        // The view has no parent until it is added to the frame below, so inflating it does not
        // attach it anywhere.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.admob_native_item, null);
        // StartActivity has no populate step of its own, so the ad is bound to its view here.
        unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(
                new StartVideoLifecycleCallback(activity));
        adView.setNativeAd(unifiedNativeAd);
        // Old views are cleared first so the placeholder shows a single ad view.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
