/*
 * Looks up the device advertising id and passes it to c_2.a under the key "advertising_id", which
 * AdUtils.getPublisherAdRequest later reads back. The lookup is wrapped in a g_2 built from an
 * onSubscribe callback and configured with Schedulers.io() and a_2.a(). storeAdvertisingId
 * subscribes to it with a subscriber whose onError and onCompleted do nothing. Play services
 * failures turn into a null id rather than an error.
 */
package com.garrinix.carbon.seamless.utils;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.orhanobut.hawk.c_2;

import java.io.IOException;

import rx.schedulers.Schedulers;

import vb.e_2;
import vb.g_2;
import vb.n_2;

import xb.a_2;

public final class AdIdUtils {

    private AdIdUtils() {
        //No instances
    }

    private static g_2<String> createAdIdObservable(final Context context) {
        e_2 onSubscribe = new e_2() {
            @Override
            public void call_2(Object o) {
                call((n_2) o);
            }

            // On subscription, emits exactly one value, the id or null, and then completes.
            // getAdvertisingId makes a blocking Play services call.
            public void call(n_2 subscriber) {
                subscriber.onNext(getAdvertisingId(context));
                subscriber.onCompleted();
            }
        };
        // Fails when gc.e_2.f.c() yields null
        gc.e_2.f.c().getClass();
        return new g_2<>(onSubscribe);
    }

    private static g_2<String> getAdIdObservable(Context context) {
        return createAdIdObservable(context)
                .g(Schedulers.io())
                .e(a_2.a());
    }

    /**
     * Each of the three checked failures prints its stack trace and returns null instead of
     * throwing, so the subscriber still receives onNext and then onCompleted.
     */
    private static String getAdvertisingId(Context context) {
        AdvertisingIdClient.Info adInfo;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            return null;
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
            return null;
        }
        return adInfo.getId();
    }

    /**
     * The caller gets no result back. The id only reaches c_2.a when the subscriber's onNext runs.
     */
    public static void storeAdvertisingId(Context context) {
        getAdIdObservable(context).f(new n_2() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                onNext((String) o);
            }

            public void onNext(String s) {
                // Hands the emitted id, which may be null, to c_2.a.a with the "advertising_id"
                // key. AdUtils looks that key up through c_2.a.get and uses it only when the value
                // is non-null.
                c_2.a.a(s, "advertising_id");
            }
        });
    }
}
