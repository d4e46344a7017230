/*
 * Holds only the b_2 fields that g_2 reads.
 */
package androidx.appcompat.app;

/**
 * Stand-in for the support library's AlertController: only its parameter holder b_2, which the
 * alert builder b.b.k.g_2.a_2 fills and reads.
 */
public class AlertController {

    public static class b_2 {
        // title
        public CharSequence f;
        // message
        public CharSequence h;
        // icon resource id, 0 for none
        public int c;
        // cancelable; an alert can be cancelled unless told otherwise
        public boolean m = true;
    }
}
