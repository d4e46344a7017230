/*
 * Holds one Context in a public field that callers may replace.
 */
package app.ads;

import android.content.Context;

 public class ContextHolder {
     public Context context;

     public ContextHolder(Context context) {
         this.context = context;
     }

}
