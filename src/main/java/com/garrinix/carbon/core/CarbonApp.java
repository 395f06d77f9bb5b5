/*
 * Base Application for Carbon apps, reachable anywhere through getInstance once onCreate has
 * stored it. Start-up runs the multidex install in attachBaseContext. onCreate then runs initHawk,
 * Foredroid and Adjust setup, sets the AdColony flag, and adds activity pause tracking and the
 * advertising id. Subclasses supply the theme, color and navigation providers, the network
 * manager, and the debug and seamless flags, and may override resource id getters that return 0 by
 * default. Providers and services are built on first request and cached, and up to two
 * interstitial ads are held in a stack until a fragment shows one.
 */
package com.garrinix.carbon.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.appcompat.app.w_2;
import androidx.appcompat.app.y_2;
import androidx.appcompat.widget.d3_2;
import androidx.appcompat.widget.e3_2;

import com.adcolony.sdk.t2_2;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.garrinix.carbon.DmpClient;
import com.garrinix.carbon.R;
import com.garrinix.carbon.debugscreen.log.CLog;
import com.garrinix.carbon.debugscreen.log.EmojiLogFilter;
import com.garrinix.carbon.debugscreen.log.LogWrapper;
import com.garrinix.carbon.debugscreen.log.MemCacheLogFilter;
import com.garrinix.carbon.debugscreen.log.MessageOnlyLogFilter;
import com.garrinix.carbon.network.CarbonNetworkManager;
import com.garrinix.carbon.provider.CarbonColorProvider;
import com.garrinix.carbon.provider.CarbonDefaultMultiStateViewProvider;
import com.garrinix.carbon.provider.CarbonFontProvider;
import com.garrinix.carbon.provider.CarbonMultiStateViewProvider;
import com.garrinix.carbon.provider.CarbonNavigationProvider;
import com.garrinix.carbon.provider.CarbonThemeProvider;
import com.garrinix.carbon.provider.RobotoProvider;
import com.garrinix.carbon.push.CarbonNotificationOpenedHandler;
import com.garrinix.carbon.seamless.network.SeamlessNetworkManager;
import com.garrinix.carbon.seamless.utils.AdIdUtils;
import com.garrinix.carbon.seamless.utils.CustomKeyword;
import com.garrinix.carbon.utils.ClassUtils;
import com.garrinix.carbon.utils.ResourceUtils;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.crashlytics.d_2;
import com.orhanobut.hawk.c_2;

import java.io.File;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import q3.a_2;

public abstract class CarbonApp extends Application {

  /**
   * Null until onCreate runs, so getInstance callers such as AdColonySdk.request must not run
   * earlier.
   */
  private static CarbonApp instance;
  private CarbonThemeProvider themeProvider;
  private CarbonColorProvider colorProvider;
  private CarbonFontProvider fontProvider;
  private CarbonMultiStateViewProvider multiStateProvider;
  private CarbonNavigationProvider navigationProvider;
  private CarbonCategoryHierarchy categoryHierarchy;
  private SeamlessNetworkManager seamlessNetworkManager;
  private Tracker tracker;
  private boolean comScoreEnabled;
  private boolean isAdColonyEnabled;
  private String appName;

  private static final int INTERSTITIAL_SIZE = 2;
  /**
   * Used as a stack: push and pop both work at the head, so the latest ad is shown first. With A
   * then B pushed, the list is [B, A]. A third push is dropped because the size already equals
   * INTERSTITIAL_SIZE, and the next show pops B.
   */
  private LinkedList<AdManagerInterstitialAd> interstitialAdLinkedList;

  /**
   * Base url of the interstitial ad manifest.
   */
  public static String adManifestBaseUrl = "http://s.media.example/q/s/admanifest/android/";

  public static CarbonApp getInstance() {
    return instance;
  }

  @Override public void onCreate() {
    super.onCreate();
    // Assigned before any other setup, so code run during initialisation can already reach the app
    // through getInstance.
    instance = this;
    DmpClient.INSTANCE.initialize(instance);
    categoryHierarchy = new CarbonCategoryHierarchy();
    interstitialAdLinkedList = new LinkedList<>();
    initHawk();
    initForedroid();
    initAdjust();
    // Set only when ResourceUtils.isValidId accepts both AdColony resource ids, and never reset to
    // false afterwards.
    if (ResourceUtils.isValidId(getAdColonyAppIdResId(), getAdColonyZoneIdResId())) {
      isAdColonyEnabled = true;
    }

    // Registered for every app, unlike the Adjust callbacks, which initAdjust adds only when
    // Adjust is configured.
    registerActivityLifecycleCallbacks(new CarbonActivityStateHelper());
    AdIdUtils.storeAdvertisingId(this);

    // Reads AppCompat static state; the values are not used
    w_2 appCompatState = y_2.a_3;
    int widgetState = e3_2.a;
  }

  private void initCLog() {
    CLog.setLogNode(new LogWrapper())
            .setNext(new EmojiLogFilter())
            .setNext(new MessageOnlyLogFilter())
            .setNext(new MemCacheLogFilter());
    MemCacheLogFilter.flush();
  }

  private void initForedroid() {
    Foredroid.init(this);
  }

  private void initHawk() {
    // c_2.a is cleared first and set again only once the new t2_2 has been built from the
    // application context.
    c_2.a = null;
    d3_2 builder = new d3_2(0);
    builder.a_3 = getApplicationContext();
    builder.e = new d_2(15);
    t2_2 devHawk = new t2_2(builder);
    c_2.a = devHawk;
  }

  /**
   * Returns early, registering nothing, unless the Adjust class is found and getAdjustTokenResId
   * is overridden to return a non-zero id.
   */
  private void initAdjust() {
    if (!ClassUtils.isPresent("com.adjust.sdk.Adjust")) {
      return;
    }

    int tokenResId = getAdjustTokenResId();

    if (tokenResId == 0) {
      return;
    }

    String token = getString(tokenResId);
    // Debug builds use the sandbox environment with DEBUG logging; release builds use production
    // with ERROR logging only.
    String environment = isDebug()
      ? AdjustConfig.ENVIRONMENT_SANDBOX
      : AdjustConfig.ENVIRONMENT_PRODUCTION;

    AdjustConfig config = new AdjustConfig(this, token, environment);
    config.setLogLevel(isDebug() ? LogLevel.DEBUG : LogLevel.ERROR);
    Adjust.onCreate(config);

    registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
  }

  private void initComScore() {
    int publisherIdResId = getComScorePublisherIdResId();
    int publisherSecretResId = getComScorePublisherSecretResId();
    int appNameResId = getComScoreAppNameResId();

    // All three ids must pass isValidId, although only the publisher id goes into the
    // configuration; comScoreEnabled turns true only on this path.
    if (ResourceUtils.isValidId(publisherIdResId, publisherSecretResId, appNameResId)) {
      PublisherConfiguration publisherConfig = new PublisherConfiguration.Builder() //
        .publisherId(getString(publisherIdResId)) //
        .build();

      Analytics.getConfiguration().addClient(publisherConfig);
      Analytics.start(this);
      comScoreEnabled = true;
    }
  }

  public boolean isTabletSupportEnabled() {
    return false;
  }

  public boolean isComScoreEnabled() {
    return comScoreEnabled;
  }

  /**
   * These resource id getters are for subclasses to override; each returns 0 in the base, which
   * initAdjust treats as having no token.
   */
  public int getComScoreAppNameResId() {
    return 0;
  }

  public int getComScorePublisherSecretResId() {
    return 0;
  }

  public int getComScorePublisherIdResId() {
    return 0;
  }

  public int getAdjustTokenResId() {
    return 0;
  }

  public int getAdColonyAppIdResId() {
    return 0;
  }

  public int getAdColonyZoneIdResId() {
    return 0;
  }

  public String getParentCategory() {
    return categoryHierarchy.getParent();
  }

  public String getChildCategory() {
    return categoryHierarchy.getChild();
  }

  public void setParentCategory(String parentCategory) {
    categoryHierarchy.setParent(parentCategory);
  }

  public void setChildCategory(String childCategory) {
    categoryHierarchy.setChild(childCategory);
  }

  public CarbonCategoryHierarchy getCategoryHierarchy() {
    return categoryHierarchy;
  }

  public CarbonThemeProvider getThemeProvider() {
    // Lazy getters like this one call the create method on first use and cache its result; a null
    // result is not cached, so the create method runs again on the next call.
    if (themeProvider == null) {
      themeProvider = createThemeProvider();
    }
    return themeProvider;
  }

  /**
   * The color, font and navigation getters are final, while the theme and multi-state getters may
   * be overridden.
   */
  public final CarbonColorProvider getColorProvider() {
    if (colorProvider == null) {
      colorProvider = createColorProvider();
    }
    return colorProvider;
  }

  public final CarbonFontProvider getFontProvider() {
    if (fontProvider == null) {
      fontProvider = createFontProvider();
    }
    return fontProvider;
  }

  public CarbonMultiStateViewProvider getMultiStateViewProvider() {
    if (multiStateProvider == null) {
      multiStateProvider = createMultiStateViewProvider();
    }
    return multiStateProvider;
  }

  public final CarbonNavigationProvider getNavigationProvider() {
    if (navigationProvider == null) {
      navigationProvider = createNavigationProvider();
    }
    return navigationProvider;
  }

  public abstract CarbonThemeProvider createThemeProvider();

  public abstract CarbonColorProvider createColorProvider();

  public CarbonFontProvider createFontProvider() {
    return new RobotoProvider();
  }

  public CarbonMultiStateViewProvider createMultiStateViewProvider() {
    return new CarbonDefaultMultiStateViewProvider();
  }

  public abstract CarbonNavigationProvider createNavigationProvider();

  public abstract CarbonNetworkManager getNetworkManager();

  public CarbonNotificationOpenedHandler<?> getNotificationOpenedHandler() {
    return null;
  }

  public abstract boolean isDebug();

  public abstract boolean isSeamlessEnabled();

  public List<CustomKeyword> getCustomKeywords() {
    return Collections.emptyList();
  }

  public SeamlessNetworkManager getSeamlessNetworkManager() {
    if (seamlessNetworkManager == null) {
      seamlessNetworkManager = new SeamlessNetworkManager(this);
    }
    return seamlessNetworkManager;
  }

  public int getGoogleAnalyticsTrackerResId() {
    return R.string.carbon_google_analytics_tracker_id;
  }

  /**
   * Built once from the tracker id string, which subclasses can change by overriding
   * getGoogleAnalyticsTrackerResId; activities are not tracked automatically, and uncaught
   * exceptions are reported.
   */
  public Tracker getTracker() {
    if (tracker == null) {
      GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
      tracker = analytics.newTracker(getString(getGoogleAnalyticsTrackerResId()));
      tracker.enableAutoActivityTracking(false);
      tracker.enableExceptionReporting(true);
    }
    return tracker;
  }

  public String getAppName() {
    return appName;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public boolean isAdColonyEnabled() {
    return isAdColonyEnabled;
  }

  /**
   * A push while the stack already holds two ads is silently dropped. A null ad is stored too,
   * counts toward the cap, and is later popped without being shown.
   */
  public void pushInterstitialAd(AdManagerInterstitialAd ad) {
    if (!isInterstitialAdStackFull()) {
      interstitialAdLinkedList.push(ad);
    }
  }

  public boolean isInterstitialAdStackFull() {
    return interstitialAdLinkedList.size() >= INTERSTITIAL_SIZE;
  }

  @Override public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Multidex installation
    if (!a_2.b) {
      ApplicationInfo info = null;
      try {
        try {
          info = getApplicationInfo();
        } catch (RuntimeException e) {
          // no application info available, installation is skipped
        }
        if (info != null) {
          a_2.b(this, new File(info.sourceDir), new File(info.dataDir));
        }
      } catch (Exception e) {
        // Any failure from a_2.b, runtime ones included, ends start-up with only its message
        // carried into the new exception; missing application info is not treated as a failure.
        throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
      }
    }
  }

  /**
   * Does nothing when the fragment has seamless disabled or no ad is stored.
   */
  public void showInterstitialAdIfPresent(CarbonBaseFragment fragment) {
    if (!fragment.isSeamlessEnabled()) return;
    if (interstitialAdLinkedList.isEmpty()) return;
    // The ad is removed before requireActivity is called, so if the fragment is not attached and
    // requireActivity throws, that ad is already gone.
    AdManagerInterstitialAd interstitialAd = interstitialAdLinkedList.pop();
    if (interstitialAd != null) {
      interstitialAd.show(fragment.requireActivity());
    }
  }
}
