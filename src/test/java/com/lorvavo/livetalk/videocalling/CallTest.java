/*
 * Tests the video-call screens under Robolectric. The connecting screen must hand over to the call
 * screen, and the call screen must preview from the front camera. A sent message must float up and
 * go away, and ending the call must ask first and then finish only after the ad wait.
 */
package com.lorvavo.livetalk.videocalling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class CallTest {

    @Test
    public void connectingOpensCallWithFrontCameraPreview() {
        // Camera 0 faces back and camera 1 faces front, so the later check that id 1 was opened
        // shows the front camera was chosen over the first one listed.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);

        LiveVideoCallActivity connecting = Ui.open(LiveVideoCallActivity.class);
        // Runs three seconds of main-looper time so the hand-over has happened before the next
        // screen is read.
        Ui.idle(3000);
        assertEquals(LocalVideoActivity.class.getName(), Ui.next(connecting));
        assertTrue(connecting.isFinishing());

        LocalVideoActivity call = Ui.open(LocalVideoActivity.class);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        SurfaceView preview = call.findViewById(R.id.camera_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // The fake holder never creates a surface by itself, so the test calls surfaceCreated on
        // every registered callback before checking the preview.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        assertTrue(shadowOf(call.camera).isPreviewing());
    }

    @Test
    public void sentMessageFloatsUpAndLeaves() {
        LocalVideoActivity call = Ui.open(LocalVideoActivity.class);
        ViewGroup holder = call.findViewById(R.id.animation_holder);
        ((EditText) call.findViewById(R.id.message)).setText("hello");
        call.findViewById(R.id.btnSend).performClick();
        // Runs one queued main-looper task, after which the floating text view must be child 0 of
        // the holder.
        shadowOf(Looper.getMainLooper()).runOneTask();
        TextView floated = (TextView) holder.getChildAt(0);
        assertEquals("hello", floated.getText().toString());
        float start = floated.getTranslationY();
        // After 1.5 s the view must sit higher than at the start, and after 2 s more (3.5 s in
        // all) the holder must be empty.
        Ui.idle(1500);
        assertTrue(floated.getTranslationY() < start);
        Ui.idle(2000);
        assertEquals(0, holder.getChildCount());
    }

    @Test
    public void endAsksFirstAndYesEndsThroughTheAd() {
        LocalVideoActivity call = Ui.open(LocalVideoActivity.class);
        call.findViewById(R.id.btnEnd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(call.isFinishing());

        call.findViewById(R.id.btnEnd).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // Yes does not finish at once: a newer dialog is showing, and the screen finishes only
        // after 1.5 s more.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(call.isFinishing());
        Ui.idle(1500);
        assertTrue(call.isFinishing());
    }
}
