// Stand-in for Netmera's NMInitializer (com.netmera): sets up nothing.
package com.netmera;

import android.content.Context;

public class NMInitializer {
    public static void initializeComponents(Context context) {
    }
}
