// Stand-in for Netmera's in-app message callbacks (com.netmera.callbacks).
package com.netmera.callbacks;

import android.content.Context;

import com.netmera.NetmeraInAppMessage;

public interface NMInAppMessageActionCallbacks {
    void onInAppMessageShown(Context context, NetmeraInAppMessage message);
    void onInAppMessageOpen(Context context, NetmeraInAppMessage message);
    void onInAppMessageDismissed(Context context, NetmeraInAppMessage message);
}
