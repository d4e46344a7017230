/*
 * Follows the first-run path splash, start, main, chat, edit profile. One test runs it with ads
 * loaded and each move waiting out the ad dialog. The other clears each screen's interstitialAd so
 * every move is immediate. The given screens must bind their views, and each native ad placeholder
 * must hold exactly one UnifiedNativeAdView.
 */
package com.lorvavo.livetalk.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Each id must name a ViewGroup with a single child that is the native ad view; an id that is
     * not in the layout fails with a NullPointerException rather than an assertion error.
     */
    private static void assertNativeAds(Activity screen, int... placeholders) {
        for (int id : placeholders) {
            ViewGroup placeholder = screen.findViewById(id);
            assertEquals(1, placeholder.getChildCount());
            assertTrue(placeholder.getChildAt(0) instanceof UnifiedNativeAdView);
        }
    }

    @Test
    public void launcherLeadsToProfileThroughEachAd() {
        SplashActivity splash = Ui.open(SplashActivity.class);
        // With an ad, nothing has opened after 3 s, and the start screen opens only after 1.5 s
        // more (4.5 s in all), the same wait Ui.tapThroughAd uses.
        Ui.idle(3000);
        assertEquals(null, Ui.next(splash));
        Ui.idle(1500);
        assertEquals(StartActivity.class.getName(), Ui.next(splash));
        assertTrue(splash.isFinishing());

        StartActivity start = Ui.open(StartActivity.class);
        assertNativeAds(start, R.id.fl_adplaceholder);
        Ui.tapThroughAd(start, R.id.btnStart);
        assertEquals(MainActivity.class.getName(), Ui.next(start));

        MainActivity main = Ui.open(MainActivity.class);
        assertNativeAds(main, R.id.fl_adplaceholder, R.id.fl_adplaceholder1, R.id.fl_adplaceholder2);
        Ui.tapThroughAd(main, R.id.btnContinue);
        assertEquals(Chating_Activity.class.getName(), Ui.next(main));

        Chating_Activity chat = Ui.open(Chating_Activity.class);
        assertNativeAds(chat, R.id.fl_adplaceholder, R.id.fl_adplaceholder1, R.id.fl_adplaceholder2);
        Ui.tapThroughAd(chat, R.id.btnContinue);
        assertEquals(EditProfileActivity.class.getName(), Ui.next(chat));
    }

    @Test
    public void launcherLeadsToProfileWithNoAd() {
        SplashActivity splash = Ui.open(SplashActivity.class);
        // Clearing the ad before the 3 s wait makes the splash go straight to the start screen
        // when the wait ends.
        splash.interstitialAd = null;
        Ui.idle(3000);
        assertEquals(StartActivity.class.getName(), Ui.next(splash));
        assertTrue(splash.isFinishing());

        StartActivity start = Ui.open(StartActivity.class);
        start.interstitialAd = null;
        start.findViewById(R.id.btnStart).performClick();
        assertEquals(MainActivity.class.getName(), Ui.next(start));

        MainActivity main = Ui.open(MainActivity.class);
        main.interstitialAd = null;
        main.findViewById(R.id.btnContinue).performClick();
        assertEquals(Chating_Activity.class.getName(), Ui.next(main));

        Chating_Activity chat = Ui.open(Chating_Activity.class);
        chat.interstitialAd = null;
        chat.findViewById(R.id.btnContinue).performClick();
        assertEquals(EditProfileActivity.class.getName(), Ui.next(chat));
    }

    @Test
    public void givenScreensOpenWithEveryView() {
        AgeActivity age = Ui.open(AgeActivity.class);
        EditProfileActivity profile = Ui.open(EditProfileActivity.class);
        VideoCallMain_Activity home = Ui.open(VideoCallMain_Activity.class);
        // Runs 13 s of main-looper time, after which the fourth glow dot on the home screen must
        // be visible.
        Ui.idle(13000);
        // Only checks that these fields were bound, not what they show.
        for (Object view : new Object[] {age.mText, age.fText, age.maleImage, age.femaleTick,
                profile.profileImage, profile.nameInput, home.waitingMessage, home.genderImage}) {
            assertNotNull(view);
        }
        assertEquals(android.view.View.VISIBLE, home.glowDot4.getVisibility());
        assertNativeAds(age, R.id.fl_adplaceholder);
        assertNativeAds(profile, R.id.fl_adplaceholder);
    }
}
