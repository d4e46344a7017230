/*
 * Shows each loaded native ad in the main screen's third slot, fl_adplaceholder2, tracked by
 * thirdNativeAd; the steps match the other main-screen native listeners and differ only in field
 * and frame.
 */
package app.ads;

import android.widget.FrameLayout;

import com.lorvavo.livetalk.videocalling.MainActivity;
import com.lorvavo.livetalk.videocalling.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

 public class MainThirdNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
     public final MainActivity activity;

     public MainThirdNativeAdListener(MainActivity activity) {
         this.activity = activity;
     }

     @Override
     public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
         // A previous third-slot ad is destroyed before its reference is overwritten; on the first
         // load the field is null, so nothing is destroyed.
         if (activity.thirdNativeAd != null) {
             activity.thirdNativeAd.destroy();
         }
         activity.thirdNativeAd = unifiedNativeAd;
         FrameLayout frameLayout =
                 activity.findViewById(R.id.fl_adplaceholder2);
         UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                 .inflate(R.layout.admob_native_item, null);
         MainActivity.populateNativeAdView(activity,unifiedNativeAd, adView);
         frameLayout.removeAllViews();
         frameLayout.addView(adView);
     }
}
