/*
 * Click listener that dismisses the Dialog passed at construction, whatever view it is attached
 * to.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

 public class DialogDismissListener implements View.OnClickListener {
     public final Dialog dialog;

     public DialogDismissListener(ContextHolder cHolder, Dialog dialog) {
         this.dialog = dialog;
     }

     @Override
     public void onClick(View v) {
         dialog.dismiss();
     }
}
