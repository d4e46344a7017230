package d.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play Install Referrer library's client: there is no Play Store here, so every
 * connection answers 2 (not supported) on the main looper.
 */
public class b_2 {

    public b_2(Context context) {
    }

    /**
     * Starts the connection; the listener hears a(2) on the main looper.
     */
    public void b(final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(2);
            }
        });
    }
}
