/*
 * Runs the call screen around one front-camera Camera object. onResume opens it and starts the
 * preview if the surface is already valid, surfaceCreated starts it otherwise, and onPause stops
 * and releases it. Send hands the typed text to LocalVideoAnimationTask on the main looper. End
 * opens a confirmation dialog whose Yes either shows the interstitial after one second or calls
 * afterAdClosed at once.
 */
package com.lorvavo.livetalk.videocalling;

import android.app.Dialog;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import b.b.k.h_2;

import com.google.android.gms.ads.InterstitialAd;

import app.ads.ContextHolder;
import app.ads.DialogDismissListener;
import app.ads.LocalVideoAdListener;
import app.ads.LocalVideoAnimationTask;

import java.io.IOException;

/**
 * Call screen: the front camera's preview, messages that float up over it, and End, which asks
 * for confirmation and ends the call through the interstitial when one is loaded.
 */
public class LocalVideoActivity extends h_2 {
    /**
     * Created in onCreate and checked with isLoaded before each show, so a load that failed or is
     * still pending falls through to afterAdClosed.
     */
    public InterstitialAd interstitialAd;
    /**
     * Non-null only between a successful open in onResume and the release in onPause. It stays
     * null when the device has no front camera.
     */
    public Camera camera;

    // Called by LocalVideoAdListener once the ad is closed, or at once with no loaded ad.
    public void afterAdClosed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_video);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        d.a.b.a.a_2.t(interstitialAd);
        interstitialAd.setAdListener(new LocalVideoAdListener(this));

        SurfaceView preview = findViewById(R.id.camera_preview);
        preview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Does nothing when onResume found no front camera, since startPreview checks for
                // null.
                startPreview(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });

        final EditText messageInput = findViewById(R.id.message);
        Button send = findViewById(R.id.btnSend);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is not checked, so an empty string is passed on as the message too.
                String message = messageInput.getText().toString();
                // The task is posted rather than run here, so it runs on the main thread after
                // this click handler returns.
                new Handler().post(new LocalVideoAnimationTask(LocalVideoActivity.this, 1, message));
                // Clearing is safe after reading, because the String handed to the task does not
                // change with the field.
                messageInput.setText("");
            }
        });

        Button end = findViewById(R.id.btnEnd);
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is built on every End tap, so its buttons are wired again each
                // time.
                final Dialog dialog = new Dialog(LocalVideoActivity.this);
                dialog.setContentView(R.layout.dialog_end_call);
                dialog.findViewById(R.id.btnNo).setOnClickListener(
                        new DialogDismissListener(new ContextHolder(LocalVideoActivity.this), dialog));
                dialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissed first, so the dialog is not left over the screen while the ad
                        // shows or the activity finishes.
                        dialog.dismiss();
                        // With a loaded ad, LocalVideoAdListener calls afterAdClosed on close.
                        if (interstitialAd != null && interstitialAd.isLoaded()) {
                            a.a.b.b.a_2.W0(LocalVideoActivity.this);
                            // The Handler runs on the UI thread, so the interstitial is shown
                            // there one second after the tap.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    interstitialAd.show();
                                    a.a.b.b.a_2.d0(LocalVideoActivity.this);
                                }
                            }, 1000);
                        } else {
                            afterAdClosed();
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Opens the front camera, if the device has one; its preview starts when the surface is
     * created.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The loop opens the first front-facing camera it finds, and break keeps a second front
        // camera from being opened over it.
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera = Camera.open(i);
                break;
            }
        }
        // A surface that outlived the pause gets no surfaceCreated, so the preview starts here.
        SurfaceHolder holder = ((SurfaceView) findViewById(R.id.camera_preview)).getHolder();
        // When the surface is not yet valid, surfaceCreated starts the preview later instead.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            startPreview(holder);
        }
    }

    /**
     * Shared by surfaceCreated and onResume. A null camera skips the preview, and an IOException
     * from setPreviewDisplay is printed and leaves startPreview uncalled.
     */
    private void startPreview(SurfaceHolder holder) {
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here frees the camera for other apps while this one is in the background.
        // Setting null marks it for onResume to reopen.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
