/*
 * Builds and launches Android send intents that share article text or images, either through a
 * system chooser or limited to one package. The per-app entry points check whether a package is
 * installed, then either send the article's title and link to that package or open its store page.
 * Image sharing downloads the URL with Glide on an IO thread and turns the cached file into a
 * content URI from the app's FileProvider. Back on the main thread it dismisses a progress dialog
 * and launches an image send intent, or shows a toast when any step fails.
 */
package com.garrinix.carbon.utils;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.garrinix.carbon.R;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.network.model.CarbonArticleInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import actions.Action0;

import hooks.PluginRegistry;

import reactive.Observable;
import reactive.OnSubscribe;
import reactive.Subscriber;

import rx.internal.operators.l_2;
import rx.schedulers.Schedulers;

import scheduling.AndroidSchedulers;

import target.FutureTarget;

/**
 * Share utilities for Carbon SDK share actions.
 * This class provides utility functions that implement share functionality of the SDK.
 */
public class ShareUtils {

    private static final String EXTENSION_JPG = ".jpg";
    /**
     * Joins the article title and URL into one share string, so a title "News" and a URL "u"
     * become "News - u".
     */
    private static final String SHARE_DELIMITER = " - ";

    private ShareUtils() {
        // empty private constructor
    }

    /**
     * The download blocks on futureTarget.get(), so shareImage subscribes this on Schedulers.io()
     * to keep it off the main thread. It emits at most one URI through onNext. Only
     * InterruptedException and ExecutionException are caught and passed to onError; other
     * exceptions thrown inside call are not caught here.
     */
    private static Observable<Uri> getImageUriObservable(Context context, String url) {
        OnSubscribe<Uri> onSubscribe = new OnSubscribe<Uri>() {
            @Override
            public void call(Subscriber<? super Uri> subscriber) {
                try {
                    FutureTarget<File> futureTarget = (FutureTarget<File>) Glide.with(context)
                            .load(url)
                            .downloadOnly(0, 0);
                    File resFile = futureTarget.get();
                    // The authority is the application's package name plus ".provider", and
                    // FileProvider resolves it against a provider declared with that authority in
                    // the manifest.
                    Uri uri = FileProvider.getUriForFile(context,
                            context.getApplicationContext().getPackageName() + ".provider",
                            resFile);
                    subscriber.onNext(uri);
                } catch (InterruptedException | ExecutionException e) {
                    e.printStackTrace();
                    // The original exception is forwarded unchanged, so the onError handler in
                    // shareImage can match these two types and show the generic share error for
                    // them.
                    subscriber.onError(e);
                }
            }
        };
        // resolve the creation hook before building the observable
        PluginRegistry.instance.getObservableHook();
        return new Observable<>(onSubscribe);
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into the public Downloads folder, under a name
     * made from the current time in milliseconds. It returns a file URI, or null when opening or
     * writing the file throws IOException.
     */
    private static Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            final File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS),
                    System.currentTimeMillis() + EXTENSION_JPG);
            file.getParentFile().mkdirs();

            final FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            bmpUri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so catching
     * that exception is what yields false.
     */
    private static boolean isAppInstalled(final Context context, final String packageName) {
        try {
            final PackageManager manager = context.getPackageManager();
            manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Each open* method follows the same pattern with its own package name. An installed app
     * receives the article text through shareTextWithSpecificApp, and a missing app sends the user
     * to its store page instead.
     */
    public static void openBip(final Context context, final CarbonArticleInterface item) {
        if (isAppInstalled(context, "com.turkcell.bip")) {
            shareTextWithSpecificApp(context, item, "com.turkcell.bip");
        } else {
            openGooglePlayStore(context, "com.turkcell.bip");
        }
    }

    public static void openFacebook(final Context context, final CarbonArticleInterface item) {
        if (isAppInstalled(context, "com.facebook.katana")) {
            shareTextWithSpecificApp(context, item, "com.facebook.katana");
        } else {
            openGooglePlayStore(context, "com.facebook.katana");
        }
    }

    public static void openGPlus(final Context context, final CarbonArticleInterface item) {
        if (isAppInstalled(context, "com.google.android.apps.plus")) {
            shareTextWithSpecificApp(context, item, "com.google.android.apps.plus");
        } else {
            openGooglePlayStore(context, "com.google.android.apps.plus");
        }
    }

    /**
     * The market: URI needs a store app to handle it. If no activity handles it, the same listing
     * is opened as a web URL. If nothing handles that either, the second ActivityNotFoundException
     * propagates to the caller.
     */
    private static void openGooglePlayStore(final Context context, final String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch(ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void openPinterest(final Context context, final CarbonArticleInterface item) {
        if (isAppInstalled(context, "com.pinterest")) {
            shareTextWithSpecificApp(context, item, "com.pinterest");
        } else {
            openGooglePlayStore(context, "com.pinterest");
        }
    }

    public static void openTwitter(final Context context, final CarbonArticleInterface item) {
        if (isAppInstalled(context, "com.twitter.android")) {
            shareTextWithSpecificApp(context, item, "com.twitter.android");
        } else {
            openGooglePlayStore(context, "com.twitter.android");
        }
    }

    public static void openWhatsapp(final Context context, final CarbonArticleInterface item) {
        if (isAppInstalled(context, "com.whatsapp")) {
            shareTextWithSpecificApp(context, item, "com.whatsapp");
        } else {
            openGooglePlayStore(context, "com.whatsapp");
        }
    }

    /**
     * A null item shares nothing. Otherwise the title and URL are joined with SHARE_DELIMITER and
     * offered to every app that accepts plain text.
     */
    public static void shareArticleItem(Context context, CarbonArticleInterface item) {
        if (item != null) {
            final String share = TextUtils.join(SHARE_DELIMITER,
                    new String[] {item.getTitle(), item.getUrl()});
            shareText(context, share);
        }
    }

    public static void shareImage(Context context, String url) {
        shareImage(context, url, null);
    }

    /**
     * Returns the intent without starting it, so callers such as shareTextWithSpecificApp can
     * restrict it further before launching.
     */
    public static Intent shareText(String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        return intent;
    }

    public static void shareTextWithSpecificApp(final Context context,
                                                final CarbonArticleInterface item,
                                                final String packageName) {
        if (item != null) {
            final String share = TextUtils.join(SHARE_DELIMITER,
                    new String[] {item.getTitle(), item.getUrl()});
            final Intent shareIntent = shareText(share);
            // With a package set, only that package's activities that accept plain text are
            // offered by the chooser.
            shareIntent.setPackage(packageName);
            context.startActivity(Intent.createChooser(shareIntent,
                    context.getString(R.string.carbon_action_share)));
        }
    }

    /**
     * A null or empty packageName lets any app receive the image. A non-empty name that is not
     * installed shows a toast and returns before any dialog or download starts.
     */
    public static void shareImage(Context context, String url, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            if (!isAppInstalled(context, packageName)) {
                Toast.makeText(context,
                        context.getString(R.string.carbon_gallery_share_app_not_found_error),
                        Toast.LENGTH_LONG).show();
                return;
            }
        }

        final ProgressDialog dialog = new ProgressDialog(context,
                CarbonApp.getInstance().getThemeProvider().getDialogThemeResId());
        dialog.setMessage(context.getString(R.string.carbon_gallery_share_preparing));
        // The dialog cannot be cancelled by the user, so only the onNext or onError callback below
        // removes it.
        dialog.setCancelable(false);
        if (!ApiUtils.is5x()) {
            // Before Lollipop, clear the default background drawable of the dialog window.
            final Window window = dialog.getWindow();
            if (null != window) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        // subscribeOn moves the blocking download onto an IO thread. observeOn brings the results
        // back to the main thread, where the dialog, the toasts and startActivity are used.
        getImageUriObservable(context, url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .lift(new l_2(new Action0() {
                    @Override
                    public void call() {
                        // Shows the progress dialog through the action passed into this operator.
                        dialog.show();
                    }
                }, 0))
                .subscribe(new Subscriber<Uri>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable th) {
                        dialog.dismiss();
                        // These two types are the ones getImageUriObservable forwards from a
                        // failed download and give the generic share error. Any other throwable is
                        // reported with the network message.
                        if (th instanceof InterruptedException
                                || th instanceof ExecutionException) {
                            Toast.makeText(context, context.getString(
                                    R.string.carbon_gallery_share_error),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            // Connection error catch
                            Toast.makeText(context, context.getString(
                                    R.string.carbon_alert_dialog_message_network),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Uri uri) {
                        dialog.dismiss();
                        if (uri != null) {
                            // The uri argument is a Uri, so this resolves to the private overload
                            // that builds the image intent.
                            shareImage(context, uri, packageName);
                        } else {
                            Toast.makeText(context, context.getString(
                                    R.string.carbon_gallery_share_error),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    private static void shareImage(Context context, Uri uri, String packageName) {
        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.setType("image/*");
        if (!TextUtils.isEmpty(packageName)) {
            sharingIntent.setPackage(packageName);
        }
        context.startActivity(Intent.createChooser(sharingIntent,
                context.getString(R.string.carbon_action_share)));
    }

    /**
     * Same text intent as shareText(String), but launched at once through a chooser titled with
     * the share action string.
     */
    public static void shareText(Context context, String text) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent,
                context.getString(R.string.carbon_action_share)));
    }
}
