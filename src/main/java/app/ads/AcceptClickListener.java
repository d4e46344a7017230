/*
 * Accept handler for a dialog on VideoCallMain_Activity. It stores the alert_accepted flag through
 * Constant, which makes shouldShowAlert return false from then on, and then dismisses the dialog.
 */
package app.ads;

import android.content.DialogInterface;

import com.lorvavo.livetalk.videocalling.Constant;
import com.lorvavo.livetalk.videocalling.VideoCallMain_Activity;

public class AcceptClickListener implements DialogInterface.OnClickListener {
    /**
     * Used only as the Context for the preferences write.
     */
    public final VideoCallMain_Activity activity;

    public AcceptClickListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Once accepted, the home screen no longer shows the alert.
        Constant.setAlertAccepted(activity);
        dialog.dismiss();
    }
}
