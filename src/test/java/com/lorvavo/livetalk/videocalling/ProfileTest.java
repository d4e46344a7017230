/*
 * Tests the profile editor. A submitted name is trimmed and saved, and a blank name is refused
 * with an error. A picked picture is cropped square, shown, and stored as Base64 image data under
 * imagepath.
 */
package com.lorvavo.livetalk.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.TextView;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * Returns the class name of the screen opened within 1.5 s of tapping submit, or null if none;
     * with an ad loaded, that wait covers the ad dialog.
     */
    private static String submit(EditProfileActivity profile, String name) {
        profile.nameInput.setText(name);
        profile.submitButton.performClick();
        Ui.idle(1500);
        return Ui.next(profile);
    }

    @Test
    public void nameIsSavedTrimmedAndShownOnHome() {
        EditProfileActivity profile = Ui.open(EditProfileActivity.class);
        profile.interstitialAd = null;
        // Leading and trailing spaces are dropped, so "  Ann " is saved as Ann.
        assertEquals(AgeActivity.class.getName(), submit(profile, "  Ann "));
        assertEquals("Ann", Constant.getDisplayName(profile));

        EditProfileActivity withAd = Ui.open(EditProfileActivity.class);
        withAd.nameInput.setText(" Bob ");
        Ui.tapThroughAd(withAd, R.id.txtSubmit);
        assertEquals(AgeActivity.class.getName(), Ui.next(withAd));
        // The home screen shows the saved display name, so " Bob " appears there trimmed to Bob.
        VideoCallMain_Activity home = Ui.open(VideoCallMain_Activity.class);
        assertEquals("Bob", ((TextView) home.findViewById(R.id.txtDisplayName)).getText().toString());
    }

    @Test
    public void blankNameIsRefused() {
        EditProfileActivity profile = Ui.open(EditProfileActivity.class);
        // Both the empty string and spaces alone count as blank: nothing opens, the field shows
        // the error and the display name stays No Name.
        for (String name : new String[] {"", "   "}) {
            assertNull(submit(profile, name));
            assertEquals("Enter Your Name", profile.nameInput.getError().toString());
        }
        assertEquals("No Name", Constant.getDisplayName(profile));
    }

    @Test
    public void pickedPictureIsCroppedShownAndStored() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditProfileActivity profile = Ui.open(EditProfileActivity.class);
        // This marker shows whether the pick alone changed the stored picture; it must survive
        // until cropping is done.
        profile.userPrefs.edit().putString("imagepath", "earlier").apply();
        profile.editImageButton.performClick();
        ShadowActivity shadow = shadowOf(profile);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(2, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals("earlier", profile.userPrefs.getString("imagepath", null));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        // Runs the cropper activity on the crop intent and hands its result code and data back to
        // the profile screen.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadow.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        Bitmap shown = ((BitmapDrawable) profile.profileImage.getDrawable()).getBitmap();
        // The 40 by 20 picture comes back 20 by 20, a square the size of the shorter side.
        assertEquals(20, shown.getWidth());
        assertEquals(20, shown.getHeight());
        // imagepath now holds Base64 text of an encoded image rather than a file path, and it
        // decodes back to the 20-pixel crop.
        byte[] stored = Base64.decode(profile.userPrefs.getString("imagepath", null), Base64.DEFAULT);
        assertEquals(20, BitmapFactory.decodeByteArray(stored, 0, stored.length).getWidth());
    }

    @Test
    public void cancelledPickKeepsStoredPicture() {
        EditProfileActivity profile = Ui.open(EditProfileActivity.class);
        profile.userPrefs.edit().putString("imagepath", "earlier").apply();
        profile.editImageButton.performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        // A cancelled pick with no data leaves the stored value unchanged.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("earlier", profile.userPrefs.getString("imagepath", null));
    }
}
