package d.f.b.c.g.a;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the IronSource SDK's calls: no ad network here, so they only keep what they are
 * given.
 */
public class lb1 {

    private static Activity activity;
    private static String appKey;
    private static boolean x1Flag;
    private static String i0Value;
    private static AdListener listener;

    public static void y0(Activity act, String key) {
        activity = act;
        appKey = key;
    }

    public static void G1(Activity act) {
        activity = act;
    }

    public static void x1(Activity act, boolean flag) {
        activity = act;
        x1Flag = flag;
    }

    public static void I0(String value) {
        i0Value = value;
    }

    public static void X0() {
        // Takes nothing, so there is nothing to keep.
    }

    public static void t1(AdListener adListener) {
        listener = adListener;
    }
}
