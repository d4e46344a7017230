package k.a.a.i;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the EasyPermissions library's activity permission helper: asks the activity for
 * permissions, first through a rationale dialog when one is wanted.
 */
public class e_2 {

    // the host activity
    public Object a;

    private e_2(Activity activity) {
        this.a = activity;
    }

    public static e_2 c(Activity activity) {
        return new e_2(activity);
    }

    /**
     * The host activity.
     */
    public Context b() {
        return (Activity) a;
    }

    /**
     * Whether the activity wants a rationale shown before asking for perm.
     */
    public boolean d(String perm) {
        return ((Activity) a).shouldShowRequestPermissionRationale(perm);
    }

    /**
     * Shows the rationale; its ok button asks for the permissions, its cancel button dismisses it.
     * A theme of 0 or less means the default dialog theme.
     */
    public void e(String rationale, String ok, String cancel, int theme, final int requestCode,
            final String... perms) {
        AlertDialog.Builder builder = theme > 0
                ? new AlertDialog.Builder((Activity) a, theme)
                : new AlertDialog.Builder((Activity) a);
        builder.setMessage(rationale)
                .setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        a(requestCode, perms);
                    }
                })
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Asks the activity for the permissions.
     */
    public void a(int requestCode, String... perms) {
        ((Activity) a).requestPermissions(perms, requestCode);
    }
}
