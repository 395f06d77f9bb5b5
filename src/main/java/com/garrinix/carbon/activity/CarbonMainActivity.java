/*
 * Base activity for a main screen with a side drawer; subclasses supply the drawer and main
 * fragments through the abstract factory methods. onCreate finds the DrawerLayout and wires its
 * toggle; on first creation it adds both fragments and feeds the launch intent through
 * onNewIntent, so a push item opens the detail screen. It then configures AdColony when the app
 * enables it, schedules an ad request, and asks for notification permission on Android 13 and
 * later. A drawer selection is recorded by setSelectedMenuItem and acted on only once the drawer
 * has finished closing. Back presses close the drawer first, then need a second press within
 * EXIT_THRESHOLD_MS to exit.
 */
package com.garrinix.carbon.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.u0_2;

import com.adcolony.sdk.c_2;
import com.adcolony.sdk.e_2;
import com.adcolony.sdk.n1_2;
import com.adcolony.sdk.n2_2;
import com.adcolony.sdk.o2_2;
import com.adcolony.sdk.r2_2;
import com.adcolony.sdk.v0_2;
import com.garrinix.carbon.R;
import com.garrinix.carbon.adcolony.AdColonySdk;
import com.garrinix.carbon.core.CarbonApp;
import com.garrinix.carbon.core.CarbonBaseActivity;
import com.garrinix.carbon.event.DrawerOpenedEvent;
import com.garrinix.carbon.event.MenuItemClickEvent;
import com.garrinix.carbon.network.model.CarbonMenuInterface;
import com.garrinix.carbon.network.model.CarbonPushInterface;
import com.garrinix.carbon.utils.BundleUtils;
import com.garrinix.carbon.utils.PermissionUtils;
import com.google.android.gms.appset.AppSet;

import d0.i;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Subclasses must implement the three factory methods; onSearchClicked and
 * openDetailActivityWithPushItem are empty hooks to override.
 */
public abstract class CarbonMainActivity extends CarbonBaseActivity {

    /**
     * Request code passed with the fine location request in requestLocationPermission.
     */
    private static final int ACCESS_FINE_LOCATION_REQUEST_CODE = 101;
    /**
     * Exit window in milliseconds: a second back press 1000 ms after the toast exits, while one at
     * 3000 ms finds backPressedOnce cleared and shows the toast again.
     */
    private static final long EXIT_THRESHOLD_MS = 2500;
    /**
     * Registered during construction, since activity result launchers must be registered before
     * the activity reaches STARTED.
     */
    private final ActivityResultLauncher<String[]> pushPermissionLauncher =
            registerForActivityResult(new u0_2(1),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> isGranted) {
                            Boolean.TRUE.equals(isGranted.get(0));
                        }
                    });
    /**
     * Null until onCreate registers it, which happens before requestPermissionIfNecessary launches
     * it.
     */
    private ActivityResultLauncher<String> pushNotificationPermissionLauncher;
    /**
     * True only during the EXIT_THRESHOLD_MS window after showExitToast.
     */
    private boolean backPressedOnce;
    /**
     * Set with selectedMenuItem by setSelectedMenuItem and cleared in onEvent, so one drawer close
     * triggers at most one navigation per selection.
     */
    private boolean menuItemClicked;
    private CarbonMenuInterface selectedMenuItem;
    private DrawerLayout drawerLayout;

    private void addDrawerFragment() {
        final Fragment fragment;
        // getParcelableArrayListExtra returns null if the extra is not a parcelable list, so the
        // list-taking factory may receive null even though the key exists.
        if (getIntent().hasExtra("menu_items")) {
            ArrayList<? extends CarbonMenuInterface> menuItems = getIntent().getParcelableArrayListExtra("menu_items");
            fragment = createDrawerFragment(menuItems);
        } else {
            fragment = createDrawerFragment();
        }
        replaceFragment(R.id.carbon_drawer_container, fragment);
    }

    private void addMainFragment() {
        replaceMainFragment(createMainFragment());
    }

    /**
     * Only called right after inflating carbon_menu_main, which guarantees findItem finds the
     * search item rather than returning null.
     */
    private void customizeMenu(final Menu menu) {
        final MenuItem menuItem = menu.findItem(R.id.carbon_main_search);
        menuItem.setIcon(getSearchIconResId());
    }

    /**
     * Runs nothing unless AdColony is enabled. When r2_2.a(0, null) is true, the configuration
     * steps are skipped, but the delayed ad request at the end is still scheduled in every enabled
     * case.
     */
    private void initAdColony() {
        if (CarbonApp.getInstance().isAdColonyEnabled()) {
            final String appId = getString(CarbonApp.getInstance().getAdColonyAppIdResId());
            getString(CarbonApp.getInstance().getAdColonyZoneIdResId());
            ExecutorService executorService = c_2.a;
            if (r2_2.a(0, null)) {
                s3.a_2.t("Cannot configure AdColony; configuration mechanism requires 5 seconds between attempts.", 0, 1, false);
            } else {
                // Looper.prepare throws if the thread already has a looper, so it is called only
                // when none exists.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                final e_2 adColonyAdOptions = new e_2();
                // Only the last branch configures anything; the first two pass one of the quoted
                // messages to s3.a_2.t and return to the delayed request below.
                if (rb.b_2.g() && !rb.b_2.c().p().b.o("reconfigurable") && !rb.b_2.c().p().a_3.equals(appId)) {
                    s3.a_2.t("Ignoring call to AdColony.configure() as the app id does not match what was used during the initial configuration.", 0, 1, false);
                } else if (appId.equals("")) {
                    s3.a_2.t("AdColony.configure() called with an empty app id String.", 0, 0, false);
                } else {
                    rb.b_2.c = true;
                    adColonyAdOptions.a_3 = appId;

                    // Configure internal ad options bundle
                    a.a_2.g(adColonyAdOptions.b, "app_id", appId);

                    rb.b_2.a_3 = this;
                    rb.b_2.d = true;

                    // With no existing n1_2 a new one receives the options through g; otherwise
                    // the same controller is kept, reset by the call sequence below, and its
                    // options field p is replaced.
                    if (rb.b_2.b == null) {
                        // First configuration
                        rb.b_2.b = new n1_2();

                        adColonyAdOptions.b(this);
                        rb.b_2.b.g(adColonyAdOptions);
                    } else {
                        // Reconfigure the existing controller with the new options
                        adColonyAdOptions.b(this);
                        n1_2 controller = rb.b_2.b;
                        controller.B.b(false);
                        controller.d.e();
                        controller.c();
                        c_2.b(rb.b_2.a_3, adColonyAdOptions);
                        controller.e();
                        controller.s.clear();
                        controller.p = adColonyAdOptions;
                        controller.a_3.a();
                        controller.f(true, true);
                    }
                    // Example: with is_child_directed true and coppa_required unset the result is
                    // true; with coppa_required set to false it is false; without
                    // is_child_directed it stays false.
                    boolean isCoppaForTfuaRequired = false;

                    if (adColonyAdOptions.b.o("is_child_directed")) {
                        // Locale.ENGLISH keeps the lowercasing independent of the device locale,
                        // giving the key "coppa_required".
                        String COPPA_REQUIRED_KEY = "COPPA".toLowerCase(Locale.ENGLISH) + "_required";
                        boolean coppaForTfuaWasSetPreConfigure = adColonyAdOptions.b.f(COPPA_REQUIRED_KEY);
                        if (coppaForTfuaWasSetPreConfigure) {
                            isCoppaForTfuaRequired = adColonyAdOptions.b.o(COPPA_REQUIRED_KEY);
                        } else {
                            isCoppaForTfuaRequired = true;
                        }
                    }
                    rb.b_2.e = isCoppaForTfuaRequired;

                    o2_2 appSetIdInfoQueryState = rb.b_2.b.l();
                    appSetIdInfoQueryState.a(this, null);
                    boolean isAppSetIdCapabilityDisabled = appSetIdInfoQueryState.e.isEmpty();
                    v0_2 isAppSetIdCapabilityDisabledBridgeCap = appSetIdInfoQueryState.b;
                    // A successful App Set query breaks out of this block, leaving b(false) in
                    // place. An error, or a non-empty e list, ends at b(true).
                    appSetIdQuery:
                    {
                        if (isAppSetIdCapabilityDisabled) {
                            isAppSetIdCapabilityDisabledBridgeCap.b(false);
                            try {
                                AppSet.getClient(getApplicationContext()).getAppSetIdInfo()
                                        .addOnCompleteListener(new n2_2(appSetIdInfoQueryState));
                                break appSetIdQuery;
                            } catch (NoClassDefFoundError | NoSuchMethodError ignored) {
                                s3.a_2.t("Google Play Services App Set dependency is missing.", 0, 1, false);
                            } catch (Exception e) {
                                s3.a_2.t("Query App Set ID failed with: " + Log.getStackTraceString(e), 0, 1, true);
                            }
                            s3.a_2.t("App Set ID is not available.", 0, 1, false);
                        }
                        isAppSetIdCapabilityDisabledBridgeCap.b(true);
                    }
                    s3.a_2.t("Configuring AdColony", 0, 2, false);
                    (rb.b_2.b).z = false;
                    rb.b_2.b.q().i = false;

                    (rb.b_2.b).C = true;
                    rb.b_2.b.q().c(false);
                    rb.b_2.b.q().d(true);

                    // Configure primary internal structure
                    StringBuilder builder = new StringBuilder();
                    rb.b_2.c().r();
                    // rb.b_2.a_3 was set to this activity above, so the files directory path is
                    // normally used; the empty string applies only when it is null.
                    Context context = rb.b_2.a_3;
                    String filepath = com.google.android.gms.internal.gtm.a_2.p(builder,
                            context != null ? context.getFilesDir().getAbsolutePath() : "", "/adc3/AppInfo");

                    com.adcolony.sdk.u0_2 appInfo = new com.adcolony.sdk.u0_2();
                    a.a_2.g(appInfo, "appId", appId);

                    a.a_2.I(appInfo, filepath);
                }
            }

            // Handler() binds to the current thread's looper, so the request runs on the thread
            // that called onCreate, 5000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    final AdColonySdk inst = AdColonySdk.getInstance();
                    inst.request();
                }
            }, 5000);
        }
    }

    /**
     * intent.getExtras() is null for an intent without extras; only a non-null push item is
     * forwarded to the hook.
     */
    private void openDetailActivityIfPushReceived(final Bundle bundle) {
        final CarbonPushInterface pushItem = (CarbonPushInterface) BundleUtils.getParcelableFromBundle(bundle, "push_item");
        if (pushItem != null) {
            openDetailActivityWithPushItem(pushItem);
        }
    }

    private void requestLocationPermission() {
        // The request goes out only while the permission is missing, so repeated calls do not
        // prompt again once it is granted.
        if (!PermissionUtils.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            PermissionUtils.requestPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION, ACCESS_FINE_LOCATION_REQUEST_CODE);
        }
    }

    private void requestPermissionIfNecessary() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
        // request entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Before, permission isn't required
            return;
        }

        if (i.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            // Permission already granted
            return;
        }

        // Relies on onCreate having assigned the launcher first; its callback ignores the answer.
        pushNotificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Public so fragments and subclasses can swap the main content in the same container.
     */
    public final void replaceMainFragment(final Fragment fragment) {
        replaceFragment(R.id.carbon_fragment_container, fragment);
    }

    private void setUpDrawerLayout() {
        // Passing the toolbar lets the toggle drive the toolbar's navigation icon for the drawer.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, getToolbar(),
                R.string.carbon_drawer_open, R.string.carbon_drawer_close) {

            @Override
            public void onDrawerClosed(final View drawerView) {
                super.onDrawerClosed(drawerView);
                // Navigation is deferred until the drawer has fully closed, using the item
                // recorded by setSelectedMenuItem.
                if (menuItemClicked) {
                    onEvent(new MenuItemClickEvent<CarbonMenuInterface>(selectedMenuItem));
                }
            }

            @Override
            public void onDrawerOpened(final View drawerView) {
                super.onDrawerOpened(drawerView);
                f9.e_2.b().f(new DrawerOpenedEvent());
            }
        };
        drawerLayout.setStatusBarBackground(getDrawerStatusBarBackgroundColor());
        drawerLayout.setDrawerShadow(R.drawable.carbon_drawer_shadow, Gravity.START);
        drawerLayout.addDrawerListener(toggle);
        // syncState is posted so it runs after layout, when the drawer's restored open or closed
        // state is known.
        drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                toggle.syncState();
            }
        });
    }

    /**
     * backPressedOnce is cleared by a delayed task rather than by a timestamp comparison in
     * onBackPressed.
     */
    private void showExitToast() {
        backPressedOnce = true;
        Toast.makeText(this, getString(R.string.carbon_toast_warning_exit), Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, EXIT_THRESHOLD_MS);
    }

    /**
     * Used when the launch intent carries no "menu_items" extra.
     */
    public abstract Fragment createDrawerFragment();

    public abstract Fragment createDrawerFragment(final ArrayList<? extends CarbonMenuInterface> menuItems);

    public abstract Fragment createMainFragment();

    public void closeDrawer() {
        drawerLayout.closeDrawers();
    }

    public int getDrawerStatusBarBackgroundColor() {
        return getColorProvider().getPrimaryDarkColorResId();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_carbon_main;
    }

    @Override
    public int getStatusBarColorResId() {
        return android.R.color.transparent;
    }

    public int getSearchIconResId() {
        return R.drawable.carbon_ic_search;
    }

    public boolean isDrawerOpen() {
        // Checks only the START drawer, matching the gravity used for the shadow in
        // setUpDrawerLayout.
        return drawerLayout.isDrawerOpen(Gravity.START);
    }

    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Order matters: an open drawer absorbs the press, so the exit toast never appears while
        // it is open.
        if (isDrawerOpen()) {
            closeDrawer();
        } else if (backPressedOnce) {
            super.onBackPressed();
        } else {
            showExitToast();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setUpDrawerLayout, which dereferences drawerLayout.
        drawerLayout = (DrawerLayout) findViewById(R.id.carbon_drawer_layout);
        setUpDrawerLayout();
        // After recreation the restored drawer and main fragments are kept. On first creation the
        // launch intent goes through the same path as later intents, so a push item in it also
        // opens the detail screen.
        if (savedInstanceState == null) {
            addDrawerFragment();
            addMainFragment();
            onNewIntent(getIntent());
        }

        // Request ad if need
        initAdColony();

        // Check request permission push notification
        pushNotificationPermissionLauncher = registerForActivityResult(
                new u0_2(2),
                new ActivityResultCallback<Boolean>() {
                    @Override
                    public void onActivityResult(final Boolean isGranted) {
                        // The result is not used
                    }
                }
        );
        requestPermissionIfNecessary();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning false from isSearchEnabled leaves the menu empty, so onOptionsItemSelected
        // never sees the search id.
        if (isSearchEnabled()) {
            final MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.carbon_menu_main, menu);
            customizeMenu(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    public <T extends CarbonMenuInterface> void onEvent(final MenuItemClickEvent<T> event) {
        CarbonApp.getInstance().getNavigationProvider()
                .onMenuItemClicked(this, event);
        // Cleared after dispatch so a later close without a new selection does not repeat the
        // navigation.
        menuItemClicked = false;
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        openDetailActivityIfPushReceived(intent.getExtras());
    }

    public void onSearchClicked() {

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int menuId = item.getItemId();
        if (menuId == R.id.carbon_main_search) {
            onSearchClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // k(this, false) here and n(this) in onStop bracket the period in which the activity is
        // started.
        f9.e_2.b().k(this, false);
    }

    @Override
    public void onStop() {
        // Called before super.onStop, mirroring onStart's order.
        f9.e_2.b().n(this);
        super.onStop();
    }

    public void openDetailActivityWithPushItem(final CarbonPushInterface pushItem) {

    }

    /**
     * Records the selection without navigating; nothing happens until the drawer next closes and
     * onDrawerClosed sees the flag.
     */
    public void setSelectedMenuItem(final CarbonMenuInterface selectedMenuItem) {
        this.selectedMenuItem = selectedMenuItem;
        menuItemClicked = true;
    }
}
