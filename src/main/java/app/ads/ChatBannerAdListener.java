package app.ads;

import com.lorvavo.livetalk.videocalling.Chating_Activity;
import com.google.android.gms.ads.AdListener;

public class ChatBannerAdListener extends AdListener {
    public final Chating_Activity activity;

    public ChatBannerAdListener(Chating_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
    }
}
