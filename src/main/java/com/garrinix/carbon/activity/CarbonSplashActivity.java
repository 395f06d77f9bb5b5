/*
 * Runs the splash screen as a countdown of finished jobs: the two timers posted in onStart, the
 * first interstitial load result, and the update dialog's creation each call
 * incrementJobDoneCount. When the count reaches totalJobCount, the progress bar is hidden and the
 * activity either finishes or shows the update dialog. The overridden finish() opens the main
 * activity, passing the menu items if the subscriber delivered any. In parallel, onCreate starts
 * the menu fetch, the consent check and the interstitial load. The consent check ends in the
 * update check, and only when update checks are enabled.
 */
package com.garrinix.carbon.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.o_2;

import c7.d_2;
import c7.g_2;
import c7.h_2;
import c7.i;

import com.garrinix.carbon.R;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.core.CarbonBaseActivity;
import com.garrinix.carbon.event.InterstitialAdFailedEvent;
import com.garrinix.carbon.event.SplashFinishEvent;
import com.garrinix.carbon.event.SplashInterstitialAdLoadedEvent;
import com.garrinix.carbon.network.model.CarbonMenuInterface;
import com.garrinix.carbon.seamless.config.AdConfig;
import com.garrinix.carbon.seamless.utils.AdUtils;
import com.garrinix.carbon.utils.ApiUtils;
import com.garrinix.carbon.utils.ResourceUtils;
import com.garrinix.carbonupdater.CarbonUpdater;
import com.garrinix.carbonupdater.UpdateDialogListener;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;

import f9.e_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import vb.n_2;

public abstract class CarbonSplashActivity extends CarbonBaseActivity {

    /**
     * Shared by the timer runnables, the ad events and the update listener. Only the moment it
     * equals totalJobCount triggers completion, so later increments go past it without triggering
     * again.
     */
    private final AtomicInteger jobDoneCount = new AtomicInteger();
    /**
     * Evaluated once, while the instance is constructed, so an override of isUpdateCheckEnabled()
     * takes effect here only if it returns the same value during construction.
     */
    private final int totalJobCount = isUpdateCheckEnabled() ? 3 : 2;
    private final Handler splashHandler = new Handler();
    /**
     * The same runnable is posted twice in onStart, so a single removeCallbacks in onStop cancels
     * both pending timers.
     */
    private final Runnable splashRunnable = new Runnable() {
        @Override
        public void run() {
            incrementJobDoneCount();
        }
    };
    /**
     * Stays null until the subscriber's onNext delivers a list; finish() chooses which
     * openMainActivity overload to call from this.
     */
    private ArrayList<? extends CarbonMenuInterface> menuItems;
    private AnimationDrawable splashAnimation;
    /**
     * Set by whichever interstitial event arrives first, so only one of the loaded or failed
     * events counts toward the jobs.
     */
    private boolean isInterstitialAdEventReceived;
    private ImageView splashLogo;
    private ProgressBar splashProgressBar;
    private g_2 consentInformation;
    private o_2 updateDialog;
    /**
     * Suppresses the delayed progress bar once the interstitial has failed.
     */
    private boolean isInterstitialAdFailed;

    private void checkUpdate() {
        CarbonUpdater.check(this, CarbonApp.getInstance().getThemeProvider().getDialogThemeResId(), new UpdateDialogListener() {
            @Override
            public void onUpdateDialogCreated(o_2 dialog) {
                updateDialog = dialog;
                incrementJobDoneCount();
            }

            @Override
            public void onUpdateDialogDismissed(boolean dialogDismissedWithPositiveButton) {
                if (dialogDismissedWithPositiveButton) {
                    setResult(123);
                    CarbonSplashActivity.super.finish();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Sums every frame except the last, so the progress bar appears as the animation reaches its
     * final frame. For frames of 100, 100, 100 and 500 ms the result is 300.
     */
    private int getSplashAnimationDuration(AnimationDrawable splashAnimation) {
        int duration = 0;

        for (int i = 0; i < splashAnimation.getNumberOfFrames() - 1; i++) {
            duration += splashAnimation.getDuration(i);
        }

        return duration;
    }

    /**
     * Completion hides the progress bar first, then finishes straight away when no update dialog
     * was created. Otherwise it shows the dialog and leaves finishing to its dismissal, skipping
     * the show if the activity is already finishing.
     */
    private void incrementJobDoneCount() {
        jobDoneCount.incrementAndGet();

        if (isAllJobsDone()) {
            splashProgressBar.setVisibility(View.GONE);

            if (updateDialog == null) {
                finish();
            } else {
                if (!isFinishing()) {
                    updateDialog.show();
                }
            }
        }
    }

    private boolean isAllJobsDone() {
        return jobDoneCount.get() == totalJobCount;
    }

    public abstract void openMainActivity();

    public abstract void openMainActivity(ArrayList<? extends CarbonMenuInterface> menuItems);

    public abstract void fetchMenuItems();

    public abstract int getBackgroundColorResId();

    /**
     * onNext casts the emitted object to the menu list and stores it through onResponse. On error
     * the trace is printed and menuItems stays null.
     */
    public n_2 menuItemListSubscriber() {
        return new n_2() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onNext(Object object) {
                onNext((ArrayList<? extends CarbonMenuInterface>) object);
            }

            public void onNext(ArrayList<? extends CarbonMenuInterface> menuItems) {
                onResponse(menuItems);
            }
        };
    }

    /**
     * The error argument is ignored, so consent success, failure and form dismissal all continue
     * in the same way.
     */
    private void onConsentUpdateChecked(i error) {
        if (isUpdateCheckEnabled()) {
            checkUpdate();
        }
    }

    private void showConsentFormIfRequired() {
        // When ads can already be requested, no form is loaded and the flow moves straight on to
        // the update check.
        if (zza.zza(this).zzb().canRequestAds()) {
            onConsentUpdateChecked(null);

        } else {
            // Load and show the consent form; the update check runs once it is dismissed
            zzbn consentFormLoader = zza.zza(this).zzc();
            zzcr.zza();
            consentFormLoader.zzb(new zzbl(this, this::onConsentUpdateChecked), new zzbm(this::onConsentUpdateChecked));
        }
    }

    private void loadInterstitial() {
        AdUtils.loadInterstitialAd(this, AdConfig.HOME_PAGE);
    }

    public void checkEuConsentForm() {
        h_2 params = new h_2();

        consentInformation = zza.zza(this).zzb();
        // Success and failure both lead to onConsentUpdateChecked(), so a consent failure never
        // stalls the splash.
        consentInformation.requestConsentInfoUpdate(this, params, this::showConsentFormIfRequired, new d_2() {
            @Override
            public void onConsentInfoUpdateFailure(i error) {
                onConsentUpdateChecked(error);
            }
        });
    }

    /**
     * A valid background drawable takes precedence over the background color; with neither, the
     * layout keeps its own background.
     */
    public void customizeSplashBackground(FrameLayout splashLayout) {
        int[] drawableRes = {getBackgroundDrawableResId()};
        int colorRes = getBackgroundColorResId();

        if (ResourceUtils.isValidId(drawableRes)) {
            splashLayout.setBackgroundResource(drawableRes[0]);

        } else {
            if (ResourceUtils.isValidId(colorRes)) {
                splashLayout.setBackgroundColor(d0.i.getColor(CarbonSplashActivity.this, colorRes));
            }
        }
    }

    public void customizeSplashLogo(ImageView splashLogo) {
        int[] drawableRes = {getAnimationDrawableResId()};
        int logoRes = getLogoResId();

        // The animated logo is used only when ApiUtils.atLeastJellyBeanMr1() also holds; otherwise
        // the static logo is used if one is valid.
        if (ResourceUtils.isValidId(drawableRes) && ApiUtils.atLeastJellyBeanMr1()) {
            splashLogo.setImageResource(drawableRes[0]);

        } else if (ResourceUtils.isValidId(logoRes)) {
            splashLogo.setImageResource(logoRes);
        }
    }

    @Override
    public void finish() {
        if (jobDoneCount.get() < totalJobCount) {
            super.finish();

            return;
        }

        if (menuItems == null) {
            openMainActivity();

        } else {
            openMainActivity(menuItems);
        }

        e_2.b().i(new SplashFinishEvent());
        super.finish();
    }

    public int getAnimationDrawableResId() {
        return 0;
    }

    public int getBackgroundDrawableResId() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_carbon_splash;
    }

    public int getLogoResId() {
        return 0;
    }

    public int getMaxSplashDurationInSecondsIntResId() {
        return R.integer.carbon_max_splash_duration_in_seconds;
    }

    public int getProgressBarColorResId() {
        return R.color.carbon_black_60;
    }

    public int getSplashDelayInSecondsIntResId() {
        return R.integer.carbon_splash_delay_in_seconds;
    }

    public boolean isProgressBarEnabled() {
        return true;
    }

    public boolean isUpdateCheckEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the splash screen.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        customizeSplashBackground((FrameLayout) findViewById(R.id.carbon_splash_background));
        splashProgressBar = (ProgressBar) findViewById(R.id.carbon_splash_progress_bar);
        splashLogo = (ImageView) findViewById(R.id.carbon_splash_logo);
        customizeSplashLogo(splashLogo);

        fetchMenuItems();
        checkEuConsentForm();
        loadInterstitial();
    }

    @Override
    public void onDestroy() {
        if (splashAnimation != null) {
            splashAnimation = null;
        }

        // Replaces the logo's drawable with a transparent color so the view no longer holds the
        // animation.
        splashLogo.setImageResource(android.R.color.transparent);
        super.onDestroy();
    }

    public void onEvent(InterstitialAdFailedEvent event) {
        if (!isInterstitialAdEventReceived) {
            incrementJobDoneCount();
            isInterstitialAdEventReceived = true;
            isInterstitialAdFailed = true;
        }
    }

    public void onResponse(ArrayList<? extends CarbonMenuInterface> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public void onStart() {
        super.onStart();
        e_2.b().k(this, false);

        // Each start posts both timers again from their full delays, because onStop removed any
        // that were pending.
        if (!isAllJobsDone()) {
            splashHandler.postDelayed(splashRunnable, TimeUnit.SECONDS.toMillis(getResources().getInteger(getSplashDelayInSecondsIntResId())));
            splashHandler.postDelayed(splashRunnable, TimeUnit.SECONDS.toMillis(getResources().getInteger(getMaxSplashDurationInSecondsIntResId())));
        }
    }

    @Override
    public void onStop() {
        // Removing the callbacks here means stopping before the timers fire leaves those jobs
        // uncounted until the next onStart.
        splashHandler.removeCallbacks(splashRunnable);

        if (splashAnimation != null) {
            if (splashAnimation.isRunning()) {
                splashAnimation.stop();
            }
        }

        e_2.b().n(this);
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // The animation is started on focus gain, only when the logo is animated and the
            // splash has not already completed.
            if ((splashLogo.getDrawable() instanceof AnimationDrawable)) {
                if (!isAllJobsDone()) {
                    splashAnimation = (AnimationDrawable) splashLogo.getDrawable();
                    int duration = getSplashAnimationDuration(splashAnimation);

                    if (splashAnimation != null) {
                        if (!splashAnimation.isRunning()) {
                            splashAnimation.start();

                            if (isProgressBarEnabled()) {
                                splashHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Checked again at run time, because the ad may have
                                        // failed or all jobs may have finished during the delay.
                                        if (!isInterstitialAdFailed && !isAllJobsDone()) {
                                            splashProgressBar.getIndeterminateDrawable().setColorFilter(d0.i.getColor(CarbonSplashActivity.this, getProgressBarColorResId()), PorterDuff.Mode.SRC_ATOP);
                                            splashProgressBar.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }, duration);
                            }
                        }
                    }
                }
            }
        }
    }

    public void onEvent(SplashInterstitialAdLoadedEvent event) {
        if (!isInterstitialAdEventReceived) {
            incrementJobDoneCount();
            isInterstitialAdEventReceived = true;
        }
    }
}
