/*
 * Handles the result code of an install referrer connection for VideoCallMain_Activity: it logs
 * the outcome and, for codes 0 and 2, marks the referrer as checked through
 * Constant.setReferrerChecked.
 */
package app.ads;

import android.util.Log;

import com.lorvavo.livetalk.videocalling.Constant;
import com.lorvavo.livetalk.videocalling.VideoCallMain_Activity;

import d.a.a.a.c_2;

public class InstallReferrerListener implements c_2 {
    public final VideoCallMain_Activity activity;

    public InstallReferrerListener(VideoCallMain_Activity act) {
        this.activity = act;
    }

    @Override
    public void a(int responseCode) {
        // Code 1 only logs, so the checked flag stays as it was; any code other than 0, 1 or 2 is
        // ignored.
        switch (responseCode) {
            case 0: // connected
                Log.d("Install_Reffer", " Connection established");
                Constant.setReferrerChecked(activity, true);
                break;

            case 1: // service unavailable
                Log.d("Install_Reffer", " Connection couldn't be established.");
                break;

            case 2: // not supported by the installed Play Store
                Log.d("Install_Reffer", " API not available on the current Play Store app.");
                Constant.setReferrerChecked(activity, true);
                break;
        }
    }

    @Override
    public void b() {

    }
}
