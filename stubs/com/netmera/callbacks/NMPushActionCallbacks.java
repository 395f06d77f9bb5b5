// Stand-in for Netmera's push callbacks (com.netmera.callbacks).
package com.netmera.callbacks;

import android.content.Context;
import android.os.Bundle;

import com.netmera.NetmeraCarouselObject;
import com.netmera.NetmeraPushObject;

public interface NMPushActionCallbacks {
    void onPushRegister(Context context, String registrationId, String message);
    void onPushReceive(Context context, Bundle bundle, NetmeraPushObject pushObject);
    void onPushDismiss(Context context, Bundle bundle, NetmeraPushObject pushObject);
    void onPushOpen(Context context, Bundle bundle, NetmeraPushObject pushObject);
    void onPushButtonClicked(Context context, Bundle bundle, NetmeraPushObject pushObject);
    void onCarouselObjectSelected(Context context, Bundle bundle, NetmeraPushObject pushObject, int position, NetmeraCarouselObject carouselObject);
}
