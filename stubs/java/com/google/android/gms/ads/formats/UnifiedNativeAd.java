package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd: an empty test ad with no content and
 * no video.
 */
public class UnifiedNativeAd {

    private final VideoController videoController = new VideoController();

    /**
     * The empty ad holds nothing to release.
     */
    public void destroy() {
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
