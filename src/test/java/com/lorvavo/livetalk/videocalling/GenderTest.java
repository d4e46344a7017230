/*
 * Checks the gender cards on AgeActivity: the tapped card takes the tick and the filled
 * background, and the other card gets its image back. Continue and back both wait out the ad
 * before leaving.
 */
package com.lorvavo.livetalk.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenderTest {

    @Test
    public void tappedCardTakesTickAndFillFromTheOther() {
        AgeActivity age = Ui.open(AgeActivity.class);
        age.femaleCard.performClick();
        age.maleCard.performClick();
        assertEquals(View.VISIBLE, age.maleTick.getVisibility());
        assertEquals(View.GONE, age.maleImage.getVisibility());
        assertEquals(View.GONE, age.femaleTick.getVisibility());
        assertEquals(View.VISIBLE, age.femaleImage.getVisibility());
        // Backgrounds are compared by the drawable resource Robolectric records them as created
        // from: card for the chosen one and cardblank for the other.
        assertEquals(R.drawable.card, shadowOf(age.maleCard.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.cardblank, shadowOf(age.femaleCard.getBackground()).getCreatedFromResId());
    }

    @Test
    public void continueAndBackGoThroughTheAd() {
        AgeActivity age = Ui.open(AgeActivity.class);
        Ui.tapThroughAd(age, R.id.Continue);
        assertEquals(VideoCallMain_Activity.class.getName(), Ui.next(age));
        Ui.tapThroughAd(age, R.id.back);
        assertTrue(age.isFinishing());
    }
}
