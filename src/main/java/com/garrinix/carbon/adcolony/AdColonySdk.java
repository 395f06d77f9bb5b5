/*
 * Requests one AdColony interstitial at a time for the zone configured in CarbonApp, and keeps the
 * latest filled ad for callers of getAd. A single shared instance holds the fetch flag, the
 * current ad and the close listener. The anonymous request listener writes the first two on a fill
 * or no-fill, and calls the close listener when an ad closes.
 */
package com.garrinix.carbon.adcolony;

import android.os.Bundle;

import com.adcolony.sdk.a_2;
import com.adcolony.sdk.c_2;
import com.adcolony.sdk.j_2;
import com.adcolony.sdk.k_2;
import com.adcolony.sdk.l3_2;
import com.adcolony.sdk.l_2;
import com.adcolony.sdk.m3_2;
import com.adcolony.sdk.r2_2;
import com.garrinix.carbon.core.CarbonApp;

import java.util.concurrent.ExecutorService;

import rb.b_2;

public class AdColonySdk {

    private AdColonySdk() {

    }

    /**
     * Created on the first getInstance call and shared after that, so every caller sees the same
     * ad and listener.
     */
    private static AdColonySdk mInstance;

    private String TAG = "AdColonySdkImp";
    private OnAdClosedListener onAdClosed;
    /**
     * Set at the end of every request() call and cleared only by the fill or no-fill callback, so
     * later request() calls return at once until one of those callbacks arrives.
     */
    private boolean isFetching;
    private j_2 adColonyInterstitial;

    public interface OnAdClosedListener {
        void onAdComplete();
    }


    public j_2 getAd() {
        return adColonyInterstitial;
    }

    public static AdColonySdk getInstance() {
        if (mInstance == null) {
            mInstance = new AdColonySdk();
        }
        return mInstance;
    }

    public void request() {
        if (isFetching) return;

        // Reads the zone id through CarbonApp, so CarbonApp.onCreate must already have run and the
        // subclass must return a real string resource id from getAdColonyZoneIdResId.
        String zoneId = CarbonApp.getInstance().getString(CarbonApp.getInstance().getAdColonyZoneIdResId());
        k_2 listener = new k_2() {
            @Override
            public void onRequestFilled(j_2 ad) {
                String tag = TAG;
                String zoneId = ad.h;
                adColonyInterstitial = ad;
                isFetching = false;
            }

            @Override
            public void onRequestNotFilled(l_2 zone) {
                String tag = TAG;
                l_2.b(zone.a);
                // A no-fill clears any earlier ad, so getAd returns null until a later request is
                // filled.
                adColonyInterstitial = null;
                isFetching = false;
            }

            @Override
            public void onClosed(j_2 ad) {
                String tag = TAG;
                if (onAdClosed != null) {
                    onAdClosed.onAdComplete();
                }
            }
        };
        // AdColony interstitial request for the configured zone
        ExecutorService executor = c_2.a;
        if (!b_2.c) {
            b_2.c().n()
                    .j("Ignoring call to AdColony.requestInterstitial as AdColony has not yet been configured.", 0, 1,
                    false);
            m3_2.l(new f7.b_2(6, listener, zoneId));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("zone_id", zoneId);
            if (r2_2.a(1, bundle)) {
                m3_2.l(new f7.b_2(6, listener, zoneId));
            } else {
                l3_2 requestTimer = new l3_2(b_2.c().Q);
                a_2 timeoutTask = new a_2(listener, zoneId, requestTimer);
                m3_2.e(timeoutTask, requestTimer.a());
                com.adcolony.sdk.b_2 requestTask = new com.adcolony.sdk.b_2(timeoutTask, zoneId, listener, requestTimer, 0);
                if (!m3_2.h(c_2.a, requestTask)) {
                    m3_2.d(timeoutTask);
                }
            }
        }
        isFetching = true;
    }

    public void setOnAdClosed(OnAdClosedListener onAdClosed) {
        this.onAdClosed = onAdClosed;

    }
}
