/*
 * Collects a display name and an optional profile picture, and loads banner, native and
 * interstitial ads when the screen opens. On submit, a blank name shows an error. Otherwise a
 * loaded interstitial is shown after one second and pendingAction is set to 0; without a loaded
 * ad, the trimmed name is saved through Constant.saveName and AgeActivity opens. The picture runs
 * through two result round-trips: a gallery pick (request 2) is forwarded to CropImageActivity
 * (request 203). The cropped image is then decoded, rotated by its EXIF tag, compressed,
 * Base64-encoded, displayed and stored under "imagepath". Back handling shows the interstitial
 * with pendingAction 1, or finishes directly.
 */
package com.lorvavo.livetalk.videocalling;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import b.b.k.h_2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import app.ads.EditProfileAdFailListener;
import app.ads.EditProfileInterstitialListener;
import app.ads.EditProfileNativeAdListener;

import d.m.a.a.d_2;
import d.m.a.a.f_2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class EditProfileActivity extends h_2 {
    public EditText nameInput;
    public Button submitButton;
    public SharedPreferences userPrefs;
    public CircleImageView profileImage;
    public ImageButton editImageButton;
    /**
     * Holds the Base64 JPEG text of the latest cropped picture. It stays null until a crop result
     * arrives, and it is what gets written to userPrefs.
     */
    public String encodedImage;
    public UnifiedNativeAd nativeAd;
    public InterstitialAd interstitialAd;
    /**
     * Set to 0 by submit and to 1 by back, each time only after the interstitial has been shown.
     */
    public int pendingAction;
    public ImageView backButton;
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editprofile);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);


        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        d.a.b.a.a_2.t(this.interstitialAd);
        this.interstitialAd.setAdListener(new EditProfileInterstitialListener(this));

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native));
        builder.forUnifiedNativeAd(new EditProfileNativeAdListener(this));

        final AdLoader adLoader = builder.withAdListener(new EditProfileAdFailListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // The "userdata" file holds only the image here. The name is read through a different
        // preferences file, named by Constant.PREF_USERNAME.
        userPrefs = getSharedPreferences("userdata", MODE_PRIVATE);
        nameInput = findViewById(R.id.first_name);
        submitButton = findViewById(R.id.txtSubmit);

        // In edit mode, the field is prefilled from the Constant.PREF_USERNAME file under
        // Constant.KEY_MOBILE. A missing key leaves the field empty.
        if(getIntent().getBooleanExtra("isEdit",false)){
            String savedName  = getSharedPreferences(Constant.PREF_USERNAME,MODE_PRIVATE).getString(Constant.KEY_MOBILE,"");
            nameInput.setText(savedName);
        }
        Constant.setup(this);


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means a name made only of spaces is rejected the same way as an
                // empty one.
                if (nameInput.getText().toString().trim().equals("")) {
                    nameInput.setError("Enter Your Name");
                    nameInput.requestFocus();
                } else {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        a.a.b.b.a_2.W0(EditProfileActivity.this);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                interstitialAd.show();
                                a.a.b.b.a_2.d0(EditProfileActivity.this);
                                pendingAction = 0;
                            }
                        }, 1000);
                    } else {

                        // The trimmed text is saved, so an input of " abc " is stored as "abc".
                        Constant.saveName(
                            EditProfileActivity.this,
                            nameInput.getText().toString().trim());
                        // This screen is not finished, so AgeActivity opens on top of it.
                        Intent intent = new Intent(EditProfileActivity.this, AgeActivity.class);
                        startActivity(intent);
                    }
                }

            }
        });


        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        profileImage = findViewById(R.id.profilePic);
        editImageButton = findViewById(R.id.edit_profile_image);
        editImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImagePicker(EditProfileActivity.this);
            }
        });

    }


    /**
     * Request code 2 is what routes the gallery result into the pick branch of onActivityResult.
     */
    public static void openImagePicker(EditProfileActivity activity) {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(pickPhoto, 2);
    }

    // Calls the inherited finish() on the given activity.
    public static void callSuperFinish(EditProfileActivity activity) {
        activity.superFinish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

         // A cancelled or failed result skips both branches, leaving the displayed image and the
         // stored preference untouched.
         if (resultCode== RESULT_OK)
        {
            if(requestCode==2)
            {
                // Hand the picked image to the crop screen
                Uri data = imageReturnedIntent.getData();
                // The source URI and the options object go into one bundle under the
                // CROP_IMAGE_EXTRA_* keys. Request code 203 brings the crop result back to the
                // second branch.
                f_2 options = new f_2();
                options.a();
                Intent cropIntent = new Intent();
                cropIntent.setClass(this, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                startActivityForResult(cropIntent, 203);
            } else if(requestCode==203)
                {
                // The crop result is read from the CROP_IMAGE_EXTRA_RESULT extra, and its c field
                // is used as the URI of the cropped image.
                d_2 result=null;
                    if(imageReturnedIntent!=null)
                        result=imageReturnedIntent.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                    Uri croppedUri=result.c;

                InputStream imageStream = null;
                try {
                    imageStream = getContentResolver().openInputStream(
                        croppedUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The stream is decoded in full and then closed. A failure during close is only
                // printed.
                Bitmap profileImageBitmap = BitmapFactory.decodeStream(imageStream);
                if (imageStream != null) {
                    try {
                        imageStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The URI's path is used as a plain file path, because ExifInterface is opened by
                // file name here.
                String imageUrl = croppedUri.getPath();

                Matrix matrix = new Matrix();


                // EXIF rotation is read only on API 24 (N) and above. On older versions the matrix
                // stays identity, and the bitmap is copied without rotation.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    try {
                        ExifInterface ei = new ExifInterface(imageUrl);

                        int orientation = ei.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);

                        // For example, ROTATE_90 adds a 90-degree turn, so a 400×300 decoded
                        // bitmap comes out of createBitmap as 300×400.
                        switch (orientation) {

                            case ExifInterface.ORIENTATION_ROTATE_90:
                                // postRotate turns about the origin; createBitmap then fits the
                                // rotated bounds, so the result is not cut off.
                                matrix.postRotate(90);
                                break;

                            case ExifInterface.ORIENTATION_ROTATE_180:
                                matrix.postRotate(180);
                                break;

                            case ExifInterface.ORIENTATION_ROTATE_270:
                                matrix.postRotate(270);
                                break;

                            case ExifInterface.ORIENTATION_NORMAL:
                            default:
                                break;
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Filtering smooths the rotated pixels. With an identity matrix this is a
                // same-size copy.
                profileImageBitmap = Bitmap.createBitmap(profileImageBitmap, 0 , 0,
                    profileImageBitmap.getWidth(), profileImageBitmap.getHeight(), matrix, true);


                ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();

                // The picture is kept as a quality-70 JPEG. Base64 grows it by 4/3, e.g. 30,000
                // bytes become 40,000 chars. DEFAULT also adds a line break every 76 chars.
                profileImageBitmap.compress(Bitmap.CompressFormat.JPEG, 70, jpegStream);
                encodedImage = Base64.encodeToString(jpegStream.toByteArray(), Base64.DEFAULT);

                // Both bitmap and URI are cleared before the new bitmap is set, so no earlier
                // image source remains on the view.
                profileImage.setImageBitmap(null);
                profileImage.setImageURI(null);
                profileImage.setImageBitmap(profileImageBitmap);
            }

            // Only a finished crop (203) is stored, so a pick alone leaves the saved image as it was.
            if (requestCode == 203) {
                // apply() writes in the background without blocking, replacing any earlier
                // "imagepath" value.
                SharedPreferences.Editor editor = userPrefs.edit();
                editor.putString("imagepath", encodedImage);
                editor.apply();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the interstitial is not ready, back closes the screen at once. When it is ready,
        // the close waits on the ad being shown first.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            a.a.b.b.a_2.W0(this);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    interstitialAd.show();
                    a.a.b.b.a_2.d0(EditProfileActivity.this);
                    // The value 1 marks the back action on this screen, while 0 marks submit.
                    pendingAction = 1;
                }
            }, 1000);
        } else {
            super.finish();
        }
    }

    private void superFinish() {
        // This is the private target of callSuperFinish, which lets code outside the class call
        // the inherited finish().
        super.finish();
    }

}
