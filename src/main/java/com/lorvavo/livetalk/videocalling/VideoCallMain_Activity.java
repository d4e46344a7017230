/*
 * Runs the app's main screen: it shows the user's name and saved picture, registers the user with
 * the server, sets up banner and interstitial ads, and loads the emoji asset names. The
 * more-options, tap-to-call and back actions share one pattern. If the interstitial is loaded,
 * they wait one second, show it and record a code in pendingAction; otherwise they go straight to
 * settings, to the camera and microphone permission flow in connect, or to finish. connect starts
 * LiveVideoCallActivity only when both permissions pass its check. A picked image comes back
 * through onActivityResult and is saved in the userdata preferences so onCreate can restore it.
 */
package com.lorvavo.livetalk.videocalling;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import a.a.b.b.a_2;
import b.b.k.g_2;
import b.b.k.h_2;

import com.lorvavo.livetalk.videocalling.Util.SquareImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.skyfishjy.library.RippleBackground;

import app.ads.UserApiCallback;
import app.ads.InterstitialAdListener;
import app.ads.GenderImageClickListener;
import app.ads.AcceptClickListener;
import app.ads.InstallReferrerListener;
import app.ads.IronSourceListener;
import app.ads.network.ApiClient;
import app.ads.network.ApiService;
import d.f.b.c.g.a.lb1;
import d.j.a.x.d_2;

import java.util.ArrayList;

import k.a.a.i.e_2;

public class VideoCallMain_Activity extends h_2 {

    public TextView displayName,waitingMessage;
    public ImageView moreOption,glowDot1,glowDot2,glowDot3,glowDot4,glowDot5,glowDot6;

    /**
     * Static, so it is shared by every instance; onResume resets it from 3 to 0 and leaves any
     * other value alone.
     */
    public static int stateFlag = 0;
    public Context context = this;
    public InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * Set after an interstitial is shown, to record which action triggered it: 0 for more options,
     * 1 for tap to call, 2 for back.
     */
    public int pendingAction;
    public int counter;
    public SharedPreferences userPrefs;
    public SquareImageView genderImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_video_call);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        moreOption = findViewById(R.id.imgMoreOption);
        displayName = findViewById(R.id.txtDisplayName);
        waitingMessage = findViewById(R.id.txtWaitingMessage);
        genderImage = findViewById(R.id.imgGenderType);
        genderImage.setOnClickListener(new GenderImageClickListener(this));

        String dispName = Constant.getDisplayName(this);
        displayName.setText(dispName);

        boolean verified = Constant.isVerified(this);
        // Runs only on the first launch of an install that is not yet verified.
        if(Constant.isFirstLaunch(this) && !verified) {
            new d.a.a.a.b_2(this).b(new InstallReferrerListener(this));
        }

        // enqueue sends the registration asynchronously, so onCreate carries on and the reply goes
        // to UserApiCallback.
        ApiClient.getClient().create(ApiService.class).registerUser(Constant.getDisplayName(this), Constant.getDeviceId()).enqueue(
                new UserApiCallback(this));

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        String app_key = getString(R.string.Ironsource);
        lb1.y0(this, app_key);
        lb1.G1(this);
        lb1.x1(this, true);
        lb1.I0(getString(R.string.Ironsource));
        lb1.X0();

        lb1.t1(new IronSourceListener(this));

        // Ad events go to InterstitialAdListener; the handlers below show the ad only when
        // isLoaded() reports true, and otherwise take their plain path.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        d.a.b.a.a_2.t(interstitialAd);
        interstitialAd.setAdListener(new InterstitialAdListener(this));


        try {
            // Copies every file name in the emojis asset folder into a new Constant.emojiList. If
            // list() throws, the previous list is kept, because the replacement is created only
            // after that call.
            String[] fileList = getAssets().list("emojis");
            Constant.emojiList = new ArrayList<String>();
            for (int i = 0; i < fileList.length; i++) {
                Constant.emojiList.add(fileList[i]);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        moreOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an ad ready, Settings_Activity is not opened here; instead, after one
                // second the ad is shown and 0 is recorded in pendingAction.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    a_2.W0(VideoCallMain_Activity.this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            interstitialAd.show();
                            a_2.d0(VideoCallMain_Activity.this);
                            pendingAction = 0;
                        }
                    }, 1000);
                } else {
                    Intent intent = new Intent(VideoCallMain_Activity.this, Settings_Activity.class);
                    startActivity(intent);
                }
            }
        });


        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Built only when Constant.shouldShowAlert allows it, from the app name, the
        // alertdialog_content text and an icon. Its single accept button is handled by
        // AcceptClickListener.
        if(Constant.shouldShowAlert(this)) {
            g_2.a_2 builder = new g_2.a_2(this);
            AlertController.b_2 params = builder.a;
            params.f = this.getResources().getString(R.string.app_name);
            params.h = this.getResources().getString(R.string.alertdialog_content);
            params.c = R.drawable.ic_report_uer;
            params.m = false;
            builder.b(getResources().getString(R.string.accept_process), new AcceptClickListener(this));
            builder.c();
        }

        //User data
        userPrefs = getSharedPreferences("userdata", MODE_PRIVATE);
        // Restores the picture saved by onActivityResult; with no saved path, the layout's own
        // image stays.
        String path = userPrefs.getString("imagepath", null);
        if(path != null) {
            genderImage.setImageBitmap(BitmapFactory.decodeFile(path));
        }

        Button tapToCall = findViewById(R.id.txtTapToCall);

        tapToCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same ad pattern as more options but records 1; without a loaded ad it goes
                // directly into the permission flow.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    a_2.W0(VideoCallMain_Activity.this);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            interstitialAd.show();
                            a_2.d0(VideoCallMain_Activity.this);
                            pendingAction = 1;
                        }
                    }, 1000);
                } else {
                    startConnect(VideoCallMain_Activity.this);
                }
            }
        });

        glowDot1 = findViewById(R.id.g1);
        glowDot2 = findViewById(R.id.g2);
        glowDot3 = findViewById(R.id.g3);
        glowDot4 = findViewById(R.id.g4);
        glowDot5 = findViewById(R.id.g5);
        glowDot6 = findViewById(R.id.g6);

        RippleBackground rippleBackground = findViewById(R.id.content);
        // The library shows its ripple views and starts them, only if they are not running yet.
        rippleBackground.startRippleAnimation();

        // Each glow dot appears once, after its own delay, in the order g6 (2 s), g1 (4 s), g2 (7
        // s), g5 (8 s), g3 (10 s), g4 (13 s).
        showAfterDelay(4000, glowDot1);
        showAfterDelay(7000, glowDot2);
        showAfterDelay(10000, glowDot3);
        showAfterDelay(13000, glowDot4);
        showAfterDelay(8000, glowDot5);
        showAfterDelay(2000, glowDot6);


    }

    @Override
    public void onResume() {
        super.onResume();
        if(stateFlag == 3) {
            stateFlag = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed on with this activity as the receiver, including those for the
        // request code 111 used by connect.
        d_2.u(requestCode, permissions, grantResults, this);
    }

    /**
     * The 111 here matches the request code passed in connect's permission calls, so the two must
     * change together.
     */
    @k.a.a.a_2(111)
    private void connect() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // CAMERA and RECORD_AUDIO are checked together, and the call screen starts only when that
        // check passes.
        if (d_2.k(this, perms)) {
            startActivity(new Intent(VideoCallMain_Activity.this, LiveVideoCallActivity.class));
        } else {
            // Otherwise, the helper made for this activity supplies the platform OK and Cancel
            // labels for its dialog.
            e_2 helper = e_2.c(this);
            String okText = helper.b().getString(android.R.string.ok);
            String cancelText = helper.b().getString(android.R.string.cancel);
            boolean alreadyGranted = d_2.k(helper.b(), perms);
            if (!alreadyGranted) {
                boolean showRationale = false;
                // The loop stops at the first permission for which helper.d is true; one such
                // permission is enough to take the helper.e path with the "Need some permissions"
                // text.
                for (String perm : perms) {
                    if (helper.d(perm)) {
                        showRationale = true;
                        break;
                    }
                }
                if (showRationale) {
                    helper.e("Need some permissions", okText, cancelText, -1, 111, perms);
                    return;
                }
                // With no such permission, helper.a is called directly with the same code 111 and
                // the same permissions.
                helper.a(111, perms);
                return;
            }
            // All permissions already granted: report them as granted to the host
            int[] results = new int[perms.length];
            for (int i = 0; i < perms.length; i++) {
                results[i] = PackageManager.PERMISSION_GRANTED;
            }
            d_2.u(111, perms, results, helper.a);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request code 0 with RESULT_OK and a non-null intent is handled; a cancel, a null
        // intent or any other request code shows the error toast instead.
        if (requestCode == 0 && resultCode == RESULT_OK && intent != null) {
            Uri imageUri = intent.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = this.getContentResolver().query(imageUri, filePathColumn, null, null, null);
            String picturePath = null;
            // Only the first row's MediaStore DATA path is used. With no cursor or no row, or a
            // null DATA column, the path stays null and the picture is cleared.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                }
                cursor.close();
            }
            Log.e("path", String.valueOf(picturePath));
            genderImage.setImageBitmap(BitmapFactory.decodeFile(picturePath));

            // Saving the path lets onCreate restore the picture. Passing a null path to putString
            // removes the key, so nothing is restored on the next launch.
            SharedPreferences.Editor editor = userPrefs.edit();
            editor.putString("imagepath", picturePath);
            editor.apply();
        } else {
            Toast.makeText(this, "Something went wrong !", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * connect is private, so these static wrappers let code outside the class start the permission
     * flow or close this activity.
     */
    public static void startConnect(VideoCallMain_Activity activity) {
        activity.connect();
    }

    public static void finishActivity(VideoCallMain_Activity activity) {
        activity.finish();
    }

    @Override
    public void onBackPressed() {
        // With an ad ready, the activity is not finished here; instead, after one second the ad is
        // shown and 2 is recorded in pendingAction.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            a_2.W0(this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    interstitialAd.show();
                    a_2.d0(VideoCallMain_Activity.this);
                    pendingAction = 2;
                }
            }, 1000);
        } else {
            finish();
        }
    }

    /**
     * The Handler is bound to the calling thread's looper; when called from onCreate, the view is
     * made visible on the main thread after delay milliseconds.
     */
    public final void showAfterDelay(int delay, final ImageView view) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
            }
        }, delay);
    }


}
