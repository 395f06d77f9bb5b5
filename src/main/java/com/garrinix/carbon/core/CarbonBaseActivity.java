/*
 * Base activity that, during onCreate, locks the orientation unless on a tablet with tablet
 * support, inflates the subclass layout, sets up the optional shared toolbar and tints the status
 * bar and back arrow, then joins the Foredroid listener list until onDestroy. Each time it is told
 * the app came to the foreground it requests the seamless manifest and saves what arrives.
 * Subclasses adjust it by overriding the small getters for layout, title, logo, colours and
 * orientation, and fragments reach its toolbar through getToolbar. A RESULT_CLOSE_ALL result is
 * passed back up through a chain of these activities.
 */
package com.garrinix.carbon.core;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.d_2;
import com.garrinix.carbon.R;
import com.garrinix.carbon.provider.CarbonColorProvider;
import com.garrinix.carbon.seamless.network.model.Manifest;
import com.garrinix.carbon.utils.ApiUtils;
import com.garrinix.carbon.utils.DeviceUtils;
import com.garrinix.carbon.utils.ThemeUtils;

import rx.schedulers.Schedulers;

import vb.n_2;

public abstract class CarbonBaseActivity extends AppCompatActivity implements Foredroid.Listener {

    /**
     * Result code that, once returned by a child, makes this activity finish with the same code,
     * so it travels up through each CarbonBaseActivity that started the next one for a result.
     */
    public static final int RESULT_CLOSE_ALL = 123;

    protected final String TAG = getClass().getSimpleName();
    private boolean paused;
    /**
     * Null until initToolbar runs, and stays null when the layout has no carbon_toolbar view;
     * fragments read it through getToolbar.
     */
    private Toolbar toolbar;

    @Override
    public void onBecameForeground() {
        // Runs on every return to the foreground, so the saved manifest is requested again each
        // time the app is reopened.
        fetchSeamlessManifest();
    }

    @Override
    public void onBecameBackground() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any layout is inflated, so an override of
        // getDefaultScreenOrientation must not rely on views existing yet.
        setOrientation();
        super.onCreate(savedInstanceState);
        // The layout has to be set before initToolbar, which looks the toolbar up by id inside it.
        setContentView(getLayoutResId());
        initToolbar();
        setStatusBarColor();
        setBackArrowColor(getBackArrowColorResId());
        // Paired with unregisterForedroid in onDestroy so the listener list does not keep a
        // destroyed activity.
        registerForedroid();
    }

    @Override
    public void onDestroy() {
        unregisterForedroid();
        super.onDestroy();
    }

    public abstract int getLayoutResId();

    private void setOrientation() {
        // On a tablet with tablet support enabled no orientation is requested, so the screen may
        // rotate; everywhere else the default, portrait unless overridden, is locked.
        if (!isTabletAndSupportEnabled()) {
            setRequestedOrientation((getDefaultScreenOrientation()));
        }
    }

    public int getDefaultScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public final boolean isTabletAndSupportEnabled() {
        return DeviceUtils.isTablet(this) && CarbonApp.getInstance().isTabletSupportEnabled();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    public void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.carbon_toolbar);

        // A layout without carbon_toolbar skips all setup, and no support action bar is set here.
        if (toolbar == null) {
            return;
        }

        int logoResId = getToolbarLogoResId();
        String title = getToolbarTitle();
        String subtitle = getToolbarSubtitle();

        // A resource id of 0 means no logo.
        if (logoResId != 0) {
            final Drawable logo = d_2.r(toolbar.getContext(), logoResId);
            toolbar.w(logo);
        }
        // A null or empty title, and likewise subtitle, is passed on as "" rather than null.
        if (TextUtils.isEmpty(title)) {
            toolbar.A("");
        } else {
            toolbar.A(title);
        }
        if (TextUtils.isEmpty(subtitle)) {
            toolbar.z("");
        } else {
            toolbar.z(subtitle);
        }

        setSupportActionBar(toolbar);
    }

    public String getToolbarTitle() {
        return null;
    }

    public String getToolbarSubtitle() {
        return null;
    }

    public int getToolbarLogoResId() {
        return 0;
    }

    public int getStatusBarColorResId() {
        return getColorProvider().getPrimaryDarkColorResId();
    }

    public int getBackArrowColorResId() {
        return getColorProvider().getBackArrowColorResId();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setStatusBarColor() {
        // Runs only where ApiUtils.is5x() holds; the system-bar-backgrounds flag is needed for
        // Window.setStatusBarColor to take effect, and translucent status is cleared so it does
        // not override the colour.
        if (ApiUtils.is5x()) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(getStatusBarColorResId()));
        }
    }

    private void setBackArrowColor(int resId) {
        // An id of 0 from getBackArrowColorResId leaves the arrow untouched.
        if (resId != 0) {
            ThemeUtils.setBackArrowColor(this, resId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: A starts B for a result and B starts C; C finishing with 123 makes B set 123
        // and finish, and A then receives 123 and finishes too. Other codes go to super unchanged.
        if (resultCode == RESULT_CLOSE_ALL) {
            setResult(RESULT_CLOSE_ALL);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a BackStackRecord directly on the support fragment manager, adds with a null tag,
     * then calls c() and i(true).
     */
    public void addFragment(int id, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(id, fragment, null, 1);
        transaction.c();
        transaction.i(true);
    }

    public void replaceFragment(int id, Fragment fragment) {
        replaceFragment(id, fragment, false);
    }

    public void replaceFragment(int id, Fragment fragment, boolean addToBackStack) {
        // The two branches differ only in the c() call, which runs only when addToBackStack is
        // true.
        if (addToBackStack) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.f(id, fragment);
            transaction.c();
            transaction.i(true);
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.f(id, fragment);
            transaction.i(true);
        }
    }

    /**
     * The cast requires whatever is held under carbon_fragment_container to be a
     * CarbonBaseFragment, or null.
     */
    public CarbonBaseFragment getActiveFragment() {
        return (CarbonBaseFragment) getSupportFragmentManager()
                .A(R.id.carbon_fragment_container);
    }

    public final CarbonColorProvider getColorProvider() {
        return CarbonApp.getInstance().getColorProvider();
    }

    private void registerForedroid() {
        Foredroid.get().addListener(this);
    }

    private void unregisterForedroid() {
        Foredroid.get().removeListener(this);
    }

    /**
     * The request sends the package name and "tablet" or "phone" from DeviceUtils.isTablet; the
     * chain takes Schedulers.io() and a scheduler from xb.a_2 and ends by subscribing
     * manifestSubscriber.
     */
    public void fetchSeamlessManifest() {
        CarbonApp.getInstance().getSeamlessNetworkManager()
                .getManifestService()
                .getManifest(getPackageName(), DeviceUtils.isTablet(this) ? "tablet" : "phone", "2.5.36-65")
                .g(Schedulers.io())
                .e(xb.a_2.a())
                .f(manifestSubscriber());
    }

    /**
     * Each emitted manifest is stored through Manifest.save; an error is only printed and nothing
     * is saved, and completion needs no action.
     */
    private n_2<Manifest> manifestSubscriber() {
        return new n_2<Manifest>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Manifest manifest) {
                Manifest.save(manifest);
            }
        };
    }
}
