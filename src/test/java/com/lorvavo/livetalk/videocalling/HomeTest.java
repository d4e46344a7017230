/*
 * Tests the home screen and the settings and profile screens it leads to. Before each test, setUp
 * runs Constant.setup on the shared application, so the first-launch flag and the saved name start
 * from that state. The tests cover the terms alert, the first-launch referrer check, ad-gated
 * actions, the camera and microphone permission round trip, and a picked picture that is saved by
 * path and reloaded.
 */
package com.lorvavo.livetalk.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * The two permissions a call needs, in the order the answer helper reports their results.
     */
    private static final String[] CALL = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Robolectric records a permission request as an intent with this action and no component, so
     * Ui.next returns this action.
     */
    private static final String ASK = PackageManager.ACTION_REQUEST_PERMISSIONS;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Constant.setup(app);
    }

    /** Hands the activity the answer to its permission request, as the system does. */
    private static void answer(Activity activity, int... results) {
        // Uses reflection to call the private dispatch method with request code 111, the code the
        // home screen is asserted to use. Each result is -1 for denied or 0 for granted, the
        // values of PackageManager's PERMISSION_DENIED and PERMISSION_GRANTED.
        ReflectionHelpers.callInstanceMethod(activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, 111), ClassParameter.from(Intent.class, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, CALL)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results)));
    }

    @Test
    public void termsAlertShowsUntilAccepted() {
        Ui.open(VideoCallMain_Activity.class);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertFalse(shadowOf(alert).isCancelable());
        assertEquals(app.getString(R.string.app_name), shadowOf(alert).getTitle().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs whatever the click left on the main looper before checking that the alert is gone.
        Ui.idle(0);
        assertFalse(alert.isShowing());

        // A second home screen shows no new dialog once the terms are accepted, so the latest
        // dialog is still the first alert.
        Ui.open(VideoCallMain_Activity.class);
        assertEquals(alert, ShadowDialog.getLatestDialog());
    }

    @Test
    public void referrerCheckMarksItselfDone() {
        assertTrue(Constant.isFirstLaunch(app));
        Ui.open(VideoCallMain_Activity.class);
        // Runs pending main-looper work so the referrer check has ended before the flag is read.
        Ui.idle(0);
        assertFalse(Constant.isFirstLaunch(app));
    }

    @Test
    public void everyActionGoesThroughTheAd() {
        VideoCallMain_Activity home = Ui.open(VideoCallMain_Activity.class);
        Ui.tapThroughAd(home, R.id.imgMoreOption);
        assertEquals(Settings_Activity.class.getName(), Ui.next(home));
        Ui.idle(0);
        Ui.tapThroughAd(home, R.id.txtTapToCall);
        assertEquals(ASK, Ui.next(home));
        assertEquals(111, shadowOf(home).getLastRequestedPermission().requestCode);
        Ui.idle(0);
        Ui.tapThroughAd(home, R.id.back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void deniedCallIsAskedAgainAndGrantedOpensTheCall() {
        VideoCallMain_Activity home = Ui.open(VideoCallMain_Activity.class);
        // With no interstitial the tap asks for permissions at once, with no loading dialog in
        // between.
        home.interstitialAd = null;
        home.findViewById(R.id.txtTapToCall).performClick();
        assertEquals(ASK, Ui.next(home));
        // With both permissions denied nothing opens, and a second tap asks again.
        answer(home, -1, -1);
        assertNull(Ui.next(home));
        home.findViewById(R.id.txtTapToCall).performClick();
        assertEquals(ASK, Ui.next(home));
        // Also grants the permissions in Robolectric's application, so any later permission check
        // agrees with the dispatched results of 0.
        shadowOf(app).grantPermissions(CALL);
        answer(home, 0, 0);
        assertEquals(LiveVideoCallActivity.class.getName(), Ui.next(home));
    }

    @Test
    public void settingsEditProfileShowsSavedName() {
        Constant.saveName(app, "Ann");
        Settings_Activity settings = Ui.open(Settings_Activity.class);
        settings.findViewById(R.id.btnEditProfile).performClick();
        Intent edit = shadowOf(settings).getNextStartedActivity();
        EditProfileActivity profile = Ui.open(EditProfileActivity.class, edit);
        assertEquals("Ann", ((EditText) profile.findViewById(R.id.first_name)).getText().toString());
    }

    @Test
    public void pickedPictureIsShownStoredAndRestored() throws Exception {
        final File picture = new File(app.getCacheDir(), "home.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.parse("content://gallery/images/7");
        // This cursor answers only the DATA column, at index 0, with the picture file's path;
        // every row lookup succeeds.
        shadowOf(app.getContentResolver()).setCursor(uri, new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndex(String column) { return MediaStore.Images.Media.DATA.equals(column) ? 0 : -1; }
            public String getString(int column) { return picture.getPath(); }
            public void close() { }
        });
        VideoCallMain_Activity home = Ui.open(VideoCallMain_Activity.class);
        home.genderImage.performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        // A successful pick of that uri must show the 30-pixel-wide bitmap decoded from the file
        // and store its path under imagepath.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(30, ((BitmapDrawable) home.genderImage.getDrawable()).getBitmap().getWidth());
        assertEquals(picture.getPath(), home.userPrefs.getString("imagepath", null));

        // A fresh home screen must show the picture again from the saved path.
        VideoCallMain_Activity again = Ui.open(VideoCallMain_Activity.class);
        assertEquals(30, ((BitmapDrawable) again.genderImage.getDrawable()).getBitmap().getWidth());

        // A cancelled result with no data must give the error toast.
        shadowOf(again).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("Something went wrong !", ShadowToast.getTextOfLatestToast());
    }
}
