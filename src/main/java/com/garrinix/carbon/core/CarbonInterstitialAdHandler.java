/*
 * Limits a fragment to at most one interstitial request per visible period. Two flags record
 * whether one was shown or closed since the fragment last became invisible; onFragmentVisible asks
 * CarbonApp to show one only when neither is set, and onFragmentInvisible clears both. The
 * fragment is held weakly, and once destroy clears it, the callbacks do nothing.
 */
package com.garrinix.carbon.core;

import java.lang.ref.WeakReference;

public class CarbonInterstitialAdHandler {

    private static final String TAG = "CarbonInterstitialAdHandler";

    private final WeakReference<CarbonBaseFragment> fragmentRef;
    private boolean interstitialClosed;
    private boolean interstitialShown;

    public CarbonInterstitialAdHandler(CarbonBaseFragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
    }

    private boolean isFragmentPresent() {
        return fragmentRef.get() != null;
    }

    public void onInterstitialAdClosed() {
        if (!isFragmentPresent()) {
            return;
        }

        CarbonBaseFragment fragment = fragmentRef.get();
        boolean isVisible = fragment.getUserVisibleHint();
        if (isVisible) {
            interstitialClosed = true;
        }
    }

    public void onFragmentInvisible() {
        interstitialClosed = false; // Reset state when leaving tab
        interstitialShown = false; // Reset state when leaving tab
    }

    public void onFragmentVisible() {
        showInterstitial();
    }

    private void showInterstitial() {
        if (!isFragmentPresent()) {
            return;
        }

        CarbonBaseFragment fragment = fragmentRef.get();
        boolean isVisible = fragment.getUserVisibleHint();
        // Example: on becoming visible the request is made and shown is set; a second resume does
        // nothing; after invisible and visible again it requests once more.
        if (isVisible && !interstitialClosed && !interstitialShown) {
            CarbonApp.getInstance().showInterstitialAdIfPresent(fragment);
            interstitialShown = true;
        }
    }

    public void destroy() {
        fragmentRef.clear();
    }
}
