/*
 * Opens external pages with ACTION_VIEW intents. For Facebook, Instagram and Twitter it first
 * checks whether the service's app package is installed and picks an app link or a web URL from
 * that; the Google+ and YouTube helpers always use a web URL.
 */
package com.garrinix.carbon.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

public final class LinkingUtils {

    private LinkingUtils() {
    }

    /**
     * A NameNotFoundException from the package lookup counts as not installed; the exception is
     * only printed.
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        boolean result = false;

        final PackageManager pm = context.getPackageManager();

        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            result = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Uri.parse does not validate the string, so a malformed value still yields an intent, and
     * whether anything handles it is settled only at startActivity.
     */
    private static Intent newViewIntent(String uri) {
        return new Intent(Intent.ACTION_VIEW).setData(Uri.parse(uri));
    }

    public static void openBrowser(Context context, String url) {
        final Intent intent = newViewIntent(url);
        context.startActivity(intent);
    }

    /**
     * pageId builds the app's page link and pageName the web address, so callers must pass both.
     */
    public static void openFacebook(Context context, String pageName, String pageId) {
        Intent intent;

        if (isAppInstalled(context, "com.facebook.katana")) {
            intent = newViewIntent("fb://page/" + pageId);
        } else {
            intent = newViewIntent("https://www.facebook.com/" + pageName);
        }

        // Only this helper checks resolveActivity. When nothing can handle the link, it shows a
        // short toast instead of starting an activity.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Facebook ile giriş yapmanız gerekli.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openGPlus(Context context, String userId) {
        final Intent intent = newViewIntent("https://plus.google.com/" + userId);
        context.startActivity(intent);
    }

    public static void openInstagram(Context context, String userId) {
        Intent intent;

        // Both branches use a web URL; with the app installed, the "/_u/" path form is used.
        if (isAppInstalled(context, "com.instagram.android")) {
            intent = newViewIntent("http://instagram.com/_u/" + userId);
        } else {
            intent = newViewIntent("http://instagram.com/" + userId);
        }

        context.startActivity(intent);
    }

    public static void openTwitter(Context context, String userId) {
        Intent intent;

        if (isAppInstalled(context, "com.twitter.android")) {
            intent = newViewIntent("twitter://user?screen_name=" + userId);
        } else {
            intent = newViewIntent("https://twitter.com/" + userId);
        }

        context.startActivity(intent);
    }

    public static void openYoutube(Context context, String userId) {
        final Intent intent = newViewIntent("https://www.youtube.com/user/" + userId);
        context.startActivity(intent);
    }

}
