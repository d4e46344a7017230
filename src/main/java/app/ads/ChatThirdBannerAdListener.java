package app.ads;

import com.lorvavo.livetalk.videocalling.Chating_Activity;
import com.google.android.gms.ads.AdListener;

public class ChatThirdBannerAdListener extends AdListener {
    public final Chating_Activity activity;

    public ChatThirdBannerAdListener(Chating_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
    }
}
