/*
 * Wires two buttons: Edit profile starts EditProfileActivity with the boolean extra isEdit set to
 * true, and back finishes this screen, returning to whatever opened it.
 */
package com.lorvavo.livetalk.videocalling;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import b.b.k.h_2;

/**
 * Settings screen: Edit profile opens EditProfileActivity with the saved name filled in.
 */
public class Settings_Activity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        Button editProfile = findViewById(R.id.btnEditProfile);
        editProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings_Activity.this, EditProfileActivity.class);
                intent.putExtra("isEdit", true);
                // No finish follows, so this screen stays on the back stack beneath
                // EditProfileActivity.
                startActivity(intent);
            }
        });

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finish is called, and no result is set for the caller.
                finish();
            }
        });
    }
}
