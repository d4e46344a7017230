/*
 * Shows and dismisses one shared progress dialog; d0 ignores its activity.
 */
package a.a.b.b;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Stand-in for the ad helper library's loading dialog: a plain "Loading ad" ProgressDialog shown
 * while an interstitial is about to be shown.
 */
public class a_2 {

    private static ProgressDialog dialog;

    /**
     * Shows the "Loading ad" dialog for the activity.
     */
    public static void W0(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading ad");
        dialog.show();
    }

    /**
     * Dismisses the dialog if it is showing.
     */
    public static void d0(Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
