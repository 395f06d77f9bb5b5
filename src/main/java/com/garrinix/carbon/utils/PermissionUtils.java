/*
 * Checks and requests a single runtime permission, wrapping it in a one-element array for the
 * request calls.
 */
package com.garrinix.carbon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import c0.g_2;

import d0.i;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        // True only when i.checkSelfPermission returns PackageManager.PERMISSION_GRANTED; any
        // other result counts as not granted.
        return i.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Fragment fragment, String permission, int requestCode) {
        // The outcome arrives in the fragment's onRequestPermissionsResult with the same
        // requestCode.
        fragment.requestPermissions(new String[]{permission}, requestCode);
    }

    public static void requestPermissions(Activity activity, String permission, int requestCode) {
        g_2.a(activity, new String[]{permission}, requestCode);
    }

}
