/*
 * Builds a plain android.app.AlertDialog from b_2's title, message, icon and cancelable flag plus
 * one positive button; c shows the dialog before returning it.
 */
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

/**
 * Stand-in for the support library's AlertDialog and its builder: no support library here, so the
 * builder's parameters are handed to a plain android.app.AlertDialog.
 */
public class g_2 extends AlertDialog {

    g_2(Context context) {
        super(context);
    }

    public static class a_2 {
        public AlertController.b_2 a;
        private final Context context;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public a_2(Context context) {
            this.context = context;
            this.a = new AlertController.b_2();
        }

        /**
         * Sets the positive button.
         */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /**
         * Builds the dialog from the parameters in a and the positive button, shows it and returns
         * it.
         */
        public g_2 c() {
            g_2 dialog = new g_2(context);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            dialog.setCancelable(a.m);
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
            }
            dialog.show();
            return dialog;
        }
    }
}
