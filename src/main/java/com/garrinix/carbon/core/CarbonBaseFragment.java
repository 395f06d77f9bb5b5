/*
 * Base fragment that inflates the subclass layout, attaches to a toolbar, and, when seamless is
 * enabled, loads MMA, MRE and interstitial ads configured from one cached AdConfig.
 * setUserVisibleHint always pauses or resumes the ad views, while the interstitial handler and
 * screen-view analytics are driven from onResume and onPause for ordinary fragments and from
 * setUserVisibleHint for tab fragments, where isTabFragment is true. The ad views found in
 * onViewCreated are shared with these visibility callbacks and destroyed in onDestroy. Subclasses
 * adjust behaviour by overriding the small getters, and can register a CarbonMultiStateView whose
 * retry forwards to onRetry.
 */
package com.garrinix.carbon.core;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.d_2;
import com.garrinix.carbon.R;
import com.garrinix.carbon.event.InterstitialAdClosedEvent;
import com.garrinix.carbon.provider.CarbonColorProvider;
import com.garrinix.carbon.provider.CarbonMultiStateViewProvider;
import com.garrinix.carbon.seamless.config.AdConfig;
import com.garrinix.carbon.seamless.utils.AdUtils;
import com.garrinix.carbon.seamless.utils.CustomKeyword;
import com.garrinix.carbon.utils.AnalyticsUtils;
import com.garrinix.carbon.utils.DeviceUtils;
import com.garrinix.carbon.utils.ThemeUtils;
import com.garrinix.carbon.widget.CarbonAdView;
import com.garrinix.carbon.widget.CarbonMultiStateView;

import f9.e_2;

import java.util.Collections;
import java.util.List;

public abstract class CarbonBaseFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    /**
     * Either the activity's toolbar or one found in this fragment's own view; null when neither
     * exists or the activity is not a CarbonBaseActivity.
     */
    private Toolbar toolbar;
    private CarbonInterstitialAdHandler interstitialAdHandler;
    /**
     * Both ad views may be null when the layout lacks the ids from getMmaViewId and getMreViewId;
     * the pause, resume and destroy paths check for null.
     */
    private CarbonAdView mmaView;
    private CarbonAdView mreView;
    private CarbonMultiStateView multiStateView;
    /**
     * Built once by getAdConfig and then reused.
     */
    private AdConfig adConfig;
    /**
     * Set in onStop unless the activity is finishing, and cleared by a tab fragment's next visible
     * onResume.
     */
    private boolean isStopped;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    public abstract int getLayoutResId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(view);
        if (hasSeparateToolbar()) {
            // The back arrow is tinted only for fragments with a separate toolbar; others keep the
            // activity's tint.
            setBackArrowColor(getBackArrowColorResId());
        }
        mmaView = (CarbonAdView) view.findViewById(getMmaViewId());
        mreView = (CarbonAdView) view.findViewById(getMreViewId());
        // Tab fragments load nothing here; only non-tab fragments request the interstitial and
        // both banner ads on view creation.
        if (!isTabFragment()) {
            loadInterstitial();
            loadMma(mmaView);
            loadMre(mreView);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only tablets with tablet support enabled get the subclass hook and a fresh MMA load into
        // the existing view; the MRE view is not reloaded.
        if (isTabletAndSupportEnabled()) {
            handleTabletConfigurationChange(newConfig);
            loadMma(mmaView);
        }
    }

    public void handleTabletConfigurationChange(Configuration newConfig) {

    }

    public final Toolbar findToolbar(View view) {
        return (Toolbar) view.findViewById(R.id.carbon_toolbar);
    }

    public boolean isToolbarCustomized() {
        return false;
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    public void initToolbar(View view) {
        if (!(getActivity() instanceof CarbonBaseActivity)) {
            // Prevent ClassCastException in case that activity isn't a CarbonBaseActivity
            return;
        }

        // The activity's toolbar wins; the fragment's own carbon_toolbar is looked up only when
        // the activity has none.
        toolbar = getActivityToolbar();
        if (toolbar == null) {
            // If fragment has a separate toolbar to render
            toolbar = findToolbar(view);
            if (toolbar == null) {
                // Return if a separate toolbar isn't available
                return;
            }
            // A fragment toolbar not marked separate becomes the activity's support action bar; a
            // separate one is left to the fragment alone.
            if (!hasSeparateToolbar()) {
                ((CarbonBaseActivity) getActivity()).setSupportActionBar(toolbar);
                ActionBar actionBar = (
                        (CarbonBaseActivity) getActivity()).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.m(true);
                }
            }
        }

        // Example: the activity has a toolbar and isToolbarCustomized returns true, so
        // customizeToolbar edits the activity's toolbar; with both flags false the toolbar is used
        // as found.
        if (isToolbarCustomized() || hasSeparateToolbar()) {
            // If:
            // 1) Fragment doesn't have a separate toolbar to render
            // AND
            // 2) It doesn't need to customize an already existing toolbar
            // then there is no point in running customizeToolbar()
            customizeToolbar(toolbar);
        }
    }

    public boolean hasSeparateToolbar() {
        return false;
    }

    public void customizeToolbar(Toolbar toolbar) {
        int logoResId = getToolbarLogoResId();
        String title = getToolbarTitle();
        String subtitle = getToolbarSubtitle();

        // A logo takes priority: when getToolbarLogoResId is non-zero, the title and subtitle
        // getters are ignored and "" is passed for both.
        if (logoResId != 0) {
            final Drawable logo = d_2.r(toolbar.getContext(), logoResId);
            toolbar.w(logo);
            toolbar.A("");
            toolbar.z("");
        } else {
            ImageView logoView = toolbar.mLogoView;
            if ((logoView != null ? logoView.getDrawable() : null) != null) {
                // A logo may have been set by the parent activity.
                // Remove it to avoid visual confusion.
                toolbar.w(null);
            }
            if (!TextUtils.isEmpty(title)) {
                toolbar.A(title);
            } else {
                // Overwrite title if it was set by the parent activity
                // with an unwanted value.
                toolbar.A("");
            }
            // An empty subtitle passes nothing, so one set earlier on a shared toolbar stays,
            // whereas an empty title is overwritten with "".
            if (!TextUtils.isEmpty(subtitle)) {
                toolbar.z(subtitle);
            }
        }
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

    public final Toolbar getActivityToolbar() {
        // Casts without a check, so callers must first make sure the activity is a
        // CarbonBaseActivity, as initToolbar does.
        return ((CarbonBaseActivity) getActivity()).getToolbar();
    }

    public int getBackArrowColorResId() {
        return getColorProvider().getBackArrowColorResId();
    }

    private void setBackArrowColor(int resId) {
        if (resId != 0) {
            ThemeUtils.setBackArrowColor((AppCompatActivity) getActivity(), resId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterEventBus();
        // A stop caused by finishing leaves isStopped false, so only a stop the fragment may come
        // back from marks it.
        if (!getActivity().isFinishing()) {
            isStopped = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a non-tab fragment gets the interstitial check and a screen view on every
        // resume; a tab fragment resumed after onStop sends one screen view only if it is the
        // visible tab, then clears isStopped, since its usual screen view comes from
        // onFragmentVisible.
        if (!isTabFragment()) {
            getInterstitialAdHandler().onFragmentVisible();
            if (sendAnalyticsAutomatically()) {
                sendScreenView();
            }
        } else if (getUserVisibleHint() && isStopped) {
            if (sendAnalyticsAutomatically()) {
                sendScreenView();
            }
            isStopped = false;
        }
    }

    @Override
    public void onPause() {
        if (!isTabFragment()) {
            // Resets the handler before super.onPause, so the next resume may request an
            // interstitial again.
            getInterstitialAdHandler().onFragmentInvisible();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both ad views are released and the handler's fragment reference cleared, after which the
        // handler's callbacks return early.
        if (mmaView != null) {
            mmaView.destroy();
        }
        if (mreView != null) {
            mreView.destroy();
        }
        getInterstitialAdHandler().destroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every hint change goes to onFragmentVisible or onFragmentInvisible, for tab and non-tab
        // fragments alike.
        if (isVisibleToUser) {
            onFragmentVisible();
        } else {
            onFragmentInvisible();
        }
    }

    public void onFragmentVisible() {
        toString();
        // Ad views resume for any fragment; only tab fragments drive the handler and send the
        // screen view here, since non-tab fragments do that in onResume.
        if (mmaView != null) {
            mmaView.resume();
        }
        if (mreView != null) {
            mreView.resume();
        }
        if (isTabFragment()) {
            getInterstitialAdHandler().onFragmentVisible();
            if (sendAnalyticsAutomatically()) {
                sendScreenView();
            }
        }
    }

    /**
     * Hiding pauses both ad views. For tab fragments it also resets the handler, so the
     * interstitial can show again on the next visible period.
     */
    public void onFragmentInvisible() {
        toString();
        if (mmaView != null) {
            mmaView.pause();
        }
        if (mreView != null) {
            mreView.pause();
        }
        if (isTabFragment()) {
            getInterstitialAdHandler().onFragmentInvisible();
        }
    }

    public boolean isTabFragment() {
        return false;
    }

    private void registerEventBus() {
        e_2 eventBus = e_2.b();
        // k is reached only when e(this) is false and n only when it is true, so onStart and
        // onStop each act at most once per pass.
        if (!eventBus.e(this)) {
            eventBus.k(this, false);
        }
    }

    private void unregisterEventBus() {
        e_2 eventBus = e_2.b();
        if (eventBus.e(this)) {
            eventBus.n(this);
        }
    }

    public void onEvent(InterstitialAdClosedEvent event) {
        // The close is forwarded to the handler, which records it only while this fragment's
        // user-visible hint is true.
        getInterstitialAdHandler().onInterstitialAdClosed();
    }

    public boolean isSeamlessEnabled() {
        return false;
    }

    public boolean getVideoAdsEnabled() {
        return true;
    }

    public boolean isAnalyticsEnabled() {
        return true;
    }

    public boolean getDisplayAdsEnabled() {
        return true;
    }

    public String getSeamlessEntity() {
        return null;
    }

    public String getContentId() {
        return null;
    }

    public String getContentUrl() {
        return null;
    }

    public List<CustomKeyword> getCustomKeywords() {
        return Collections.emptyList();
    }

    public String getKeyword() {
        return null;
    }

    public AdConfig getAdConfig() {
        // Null whenever seamless is disabled; each ad load below also checks isSeamlessEnabled
        // before using it.
        if (!isSeamlessEnabled()) return null;

        // Built once from the getters and cached, so values those getters return later are not
        // picked up.
        if (adConfig == null) {
            adConfig = new AdConfig.Builder(getSeamlessEntity())
                    .contentId(getContentId())
                    .contentUrl(getContentUrl())
                    .customKeywords(getCustomKeywords())
                    .keyword(getKeyword())
                    .showVideoAds(getVideoAdsEnabled())
                    .showDisplayAds(getDisplayAdsEnabled())
                    .build();
        }
        return adConfig;
    }

    private boolean isHomePage() {
        return getAdConfig() != null && AdConfig.HOME_PAGE.equals(getAdConfig());
    }

    public boolean isMultiStateTintingEnabled() {
        return true;
    }

    public String getScreenName() {
        // Defaults to the app's category hierarchy string, so fragments sharing a hierarchy report
        // the same name unless overridden.
        return CarbonApp.getInstance().getCategoryHierarchy().toString();
    }

    public void sendScreenView() {
        if (isAnalyticsEnabled()) {
            AnalyticsUtils.sendScreenView(getScreenName());
        }
    }

    // Registers the CarbonMultiStateView.
    public void registerMultiStateView(View view, int id) {
        // The view must contain a CarbonMultiStateView with this id; the found view is kept for
        // getMultiStateView.
        multiStateView = (CarbonMultiStateView) view.findViewById(id);
        multiStateView.setDefaultLoadingViewResId(getLoadingViewResId());
        multiStateView.setDefaultErrorViewResId(getErrorViewResId());
        multiStateView.setDefaultEmptyViewResId(getEmptyViewResId());

        if (isMultiStateTintingEnabled()) {
            // Tint colours are applied in a posted Runnable, so they are set after the current
            // message on the view's thread finishes rather than during registration.
            multiStateView.post(new Runnable() {
                @Override
                public void run() {
                    multiStateView.setErrorTextColorResId(getErrorTextColorResId());
                    multiStateView.setErrorIconTintColorResId(getErrorIconColorResId());
                    multiStateView.setEmptyTextColorResId(getEmptyTextColorResId());
                    multiStateView.setEmptyIconTintColorResId(getEmptyIconColorResId());
                }
            });
        }

        // Retries from the view are forwarded to this fragment's overridable onRetry.
        multiStateView.setRetryListener(new CarbonMultiStateView.RetryListener() {
            @Override
            public void onRetry() {
                CarbonBaseFragment.this.onRetry();
            }
        });
    }

    // Called when the multi-state view requests a retry.
    public void onRetry() {

    }

    public int getErrorTextColorResId() {
        // All four tint getters return the colour provider's single multi-state tint, and only
        // this error-text one is public for overriding.
        return getColorProvider().getMultiStateTintColorResId();
    }

    private int getErrorIconColorResId() {
        return getColorProvider().getMultiStateTintColorResId();
    }

    private int getEmptyIconColorResId() {
        return getColorProvider().getMultiStateTintColorResId();
    }

    private int getEmptyTextColorResId() {
        return getColorProvider().getMultiStateTintColorResId();
    }

    public int getLoadingViewResId() {
        return getMultiStateViewProvider().getLoadingViewResId();
    }

    public int getErrorViewResId() {
        return getMultiStateViewProvider().getErrorViewResId();
    }

    public int getEmptyViewResId() {
        return getMultiStateViewProvider().getEmptyViewResId();
    }

    public int getGenericErrorTextResId() {
        return R.string.carbon_error_text_generic;
    }

    public int getNetworkErrorTextResId() {
        return R.string.carbon_error_text_network;
    }

    public int getTimeoutErrorTextResId() {
        return R.string.carbon_error_text_timeout;
    }

    public int getEmptyErrorTextResId() {
        return R.string.carbon_error_text_empty;
    }

    private CarbonMultiStateViewProvider getMultiStateViewProvider() {
        return CarbonApp.getInstance().getMultiStateViewProvider();
    }

    public final CarbonColorProvider getColorProvider() {
        return CarbonApp.getInstance().getColorProvider();
    }

    public final boolean isTabletAndSupportEnabled() {
        // Relies on getContext, so it needs the fragment to be attached.
        return DeviceUtils.isTablet(getContext()) && CarbonApp.getInstance().isTabletSupportEnabled();
    }

    public boolean sendAnalyticsAutomatically() {
        return true;
    }

    public void addFragment(int id, Fragment fragment) {
        // Same transactions as the activity helpers but on the child fragment manager, so the
        // container id must be inside this fragment's view.
        FragmentManager fragmentManager = getChildFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.doAddOp(id, fragment, null, 1);
        transaction.c();
        transaction.i(true);
    }

    public void replaceFragment(int id, Fragment fragment) {
        replaceFragment(id, fragment, false);
    }

    public void replaceFragment(int id, Fragment fragment, boolean addToBackStack) {
        // Only the back-stack branch calls c() before i(true).
        if (addToBackStack) {
            FragmentManager fragmentManager = getChildFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.f(id, fragment);
            transaction.c();
            transaction.i(true);
        } else {
            FragmentManager fragmentManager = getChildFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.f(id, fragment);
            transaction.i(true);
        }
    }

    public final void loadInterstitial() {
        // Skipped unless seamless is enabled and the fragment is attached to an activity.
        if (isSeamlessEnabled() && getActivity() != null) {
            AdUtils.loadInterstitialAd(getActivity(), getAdConfig());
        }
    }

    public int getMmaViewId() {
        return R.id.carbon_mma_view;
    }

    public int getMreViewId() {
        return R.id.carbon_mre_view;
    }

    public final CarbonAdView getMmaView() {
        return mmaView;
    }

    public final CarbonAdView getMreView() {
        return mreView;
    }

    public final CarbonMultiStateView getMultiStateView() {
        return multiStateView;
    }

    public final void loadMma(View view) {
        // Looks up the fixed carbon_mma_view id, not getMmaViewId; loadMre(View) likewise uses
        // carbon_mre_view.
        loadMma((CarbonAdView) view.findViewById(R.id.carbon_mma_view));
    }

    public final void loadMre(View view) {
        loadMre((CarbonAdView) view.findViewById(R.id.carbon_mre_view));
    }

    public final void loadMma(CarbonAdView view) {
        // The single-argument forms pass true for setListener.
        loadMma(view, true);
    }

    public final void loadMre(CarbonAdView view) {
        loadMre(view, true);
    }

    public final void loadMma(CarbonAdView view, boolean setListener) {
        if (isSeamlessEnabled() && getActivity() != null) {
            AdUtils.loadMmaAd(
                    getActivity(),
                    getAdConfig(),
                    view,
                    setListener);
        }
    }

    public final void loadMre(CarbonAdView view, boolean setListener) {
        if (isSeamlessEnabled() && getActivity() != null) {
            AdUtils.loadMreAd(
                    getActivity(),
                    getAdConfig(),
                    view,
                    setListener);
        }
    }

    public final CarbonInterstitialAdHandler getInterstitialAdHandler() {
        // Created lazily on first use, so the call in onDestroy creates one if none existed yet.
        if (interstitialAdHandler == null) {
            interstitialAdHandler = new CarbonInterstitialAdHandler(this);
        }
        return interstitialAdHandler;
    }
}
