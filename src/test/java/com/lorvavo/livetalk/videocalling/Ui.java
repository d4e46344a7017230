/*
 * Helpers that build activities through full start-up, advance the main looper's clock, read which
 * screen an activity opened, and tap a view whose action waits for an interstitial.
 */
package com.lorvavo.livetalk.videocalling;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Opens screens, taps and waits as a user does. */
final class Ui {
    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen that the activity opened next (or the action it asked for), or null. */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // An intent with no component, such as a permission request, is reported by its action.
        // Each call consumes the intent it returns, so the next call returns a later one.
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** Taps the view with a loaded ad: the loading dialog shows, and nothing opens before the ad. */
    static void tapThroughAd(Activity activity, int id) {
        activity.findViewById(id).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next(activity));
        // 1.5 s is the wait every ad-gated action in these tests needs before its screen opens.
        idle(1500);
    }
}
