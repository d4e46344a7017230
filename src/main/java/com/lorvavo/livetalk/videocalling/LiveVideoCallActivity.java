/*
 * Waits three seconds after creation, then opens LocalVideoActivity and finishes itself, so Back
 * on the call screen does not return here.
 */
package com.lorvavo.livetalk.videocalling;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import b.b.k.h_2;

/**
 * "Connecting..." screen shown for a short wait before the call screen opens.
 */
public class LiveVideoCallActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video_call);

        // The Handler is bound to the main looper, so the delayed start runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(LiveVideoCallActivity.this, LocalVideoActivity.class));
                finish();
            }
        }, 3000);
    }
}
