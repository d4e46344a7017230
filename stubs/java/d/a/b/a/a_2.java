package d.a.b.a;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Stand-in for the ad helper library's interstitial loader: loads the ad with a new AdRequest.
 */
public class a_2 {

    public static void t(InterstitialAd ad) {
        ad.loadAd(new AdRequest.Builder().build());
    }
}
