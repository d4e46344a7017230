/*
 * Keeps the persisted user state behind static helpers that each open the same private preferences
 * file: the name, the alert and referrer flags, the verified flag and a device id. Writes use
 * apply, so the next read in the same process sees the new value at once, while the disk write
 * finishes later. setup must run before getDeviceId, which returns null until then.
 */
package com.lorvavo.livetalk.videocalling;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Everything here is kept in the one preferences file PREF_NAME. PREF_USERNAME and KEY_MOBILE are
 * other names for PREF_NAME and KEY_NAME, so every screen reads the name that saveName wrote.
 */
public class Constant {
    public static final String PREF_NAME = "user_pref";
    public static final String KEY_NAME = "name";
    public static final String KEY_GENDER = "gender";
    public static final String PREF_USERNAME = PREF_NAME;
    public static final String KEY_MOBILE = KEY_NAME;

    /**
     * Static, so whatever other classes add stays for the life of the process.
     */
    public static ArrayList<String> emojiList = new ArrayList<String>();

    // Loaded by setup, which EditProfileActivity runs before the home screen reads it.
    private static String deviceId;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void saveName(Context context, String name) {
        prefs(context).edit().putString(KEY_NAME, name).apply();
    }

    public static String getDisplayName(Context context) {
        // A name never saved reads as the literal "No Name", never null.
        return prefs(context).getString(KEY_NAME, "No Name");
    }

    // The terms alert shows until AcceptClickListener calls setAlertAccepted.
    public static boolean shouldShowAlert(Context context) {
        return !prefs(context).getBoolean("alert_accepted", false);
    }

    public static void setAlertAccepted(Context context) {
        prefs(context).edit().putBoolean("alert_accepted", true).apply();
    }

    public static boolean isFirstLaunch(Context context) {
        // True until setReferrerChecked(context, true) is stored. Storing false makes it true
        // again.
        return !prefs(context).getBoolean("referrer_checked", false);
    }

    public static void setReferrerChecked(Context context, boolean checked) {
        prefs(context).edit().putBoolean("referrer_checked", checked).apply();
    }

    // Set by UserApiCallback once the user API accepted registerUser.
    public static boolean isVerified(Context context) {
        return prefs(context).getBoolean("verified", false);
    }

    public static void setVerified(Context context) {
        prefs(context).edit().putBoolean("verified", true).apply();
    }

    // The device id is made once and kept, so every later setup loads the same one.
    public static void setup(Context context) {
        // A null default tells a missing key apart from a stored id.
        deviceId = prefs(context).getString("device_id", null);
        if (deviceId == null) {
            // A random UUID string of 36 characters in the 8-4-4-4-12 form.
            deviceId = UUID.randomUUID().toString();
            prefs(context).edit().putString("device_id", deviceId).apply();
        }
    }

    public static String getDeviceId() {
        return deviceId;
    }
}
