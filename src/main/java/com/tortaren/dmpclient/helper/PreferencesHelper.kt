package com.tortaren.dmpclient.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * What the client keeps between launches: the device id, the visitor counter (0 never seen,
 * 1 seen before) and the days the app was opened (for the loyalty level).
 */
internal class PreferencesHelper(context: Context) {
    private val pref: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    var deviceId: String?
        get() = pref.getString(KEY_DEVICE_ID, null)
        set(value) = pref.edit().putString(KEY_DEVICE_ID, value).apply()

    var vrc: Int
        get() = pref.getInt(KEY_VRC, 0)
        set(value) = pref.edit().putInt(KEY_VRC, value).apply()

    var loyaltyList: List<String> by ListStringPrefDelegate(KEY_LOYALTY, pref)

    companion object {
        private const val PREF_NAME = "dmp_client"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_VRC = "vrc"
        private const val KEY_LOYALTY = "loyalty_list"
    }
}
