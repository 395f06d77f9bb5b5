/*
 * Stores and reads String, Int and Boolean values in one private SharedPreferences file through
 * extension functions on Context, with Boolean copies on Activity. Each writer opens an editor,
 * puts one value and calls apply(), so the in-memory value changes at once while the disk write
 * runs in the background. Each reader returns the caller's default when the key is absent.
 */
package ralroren.sytaro.core.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

private const val PREF_NAME = "SytaroPrefs"

fun Context.editPref(key: String, value: String) {
    val sharedPref = getSharedPreferences()
    with(sharedPref.edit()) {
        putString(key, value)
        apply()
    }
}

fun Context.getPref(key: String, default: String = ""): String? {
    val sharedPref = getSharedPreferences()
    return sharedPref.getString(key, default)
}

fun Context.editPref(key: String, value: Int) {
    val sharedPref = getSharedPreferences()
    with(sharedPref.edit()) {
        putInt(key, value)
        apply()
    }
}

/**
 * A key must be read with the type it was written with; reading it as another type throws
 * ClassCastException.
 */
fun Context.getPref(key: String, default: Int = -1): Int {
    val sharedPref = getSharedPreferences()
    return sharedPref.getInt(key, default)
}

fun Context.editPref(key: String, value: Boolean) {
    val sharedPref = getSharedPreferences()
    with(sharedPref.edit()) {
        putBoolean(key, value)
        apply()
    }
}

fun Context.getPref(key: String, default: Boolean = false): Boolean {
    val sharedPref = getSharedPreferences()
    return sharedPref.getBoolean(key, default)
}

fun Activity.editPref(key: String, value: Boolean) {
    val sharedPref = getSharedPreferences()
    with(sharedPref.edit()) {
        putBoolean(key, value)
        apply()
    }
}

fun Activity.getPref(key: String, default: Boolean = false): Boolean {
    val sharedPref = getSharedPreferences()
    return sharedPref.getBoolean(key, default)
}

/**
 * Every helper opens its file through this no-argument overload, so changing PREF_NAME points all
 * reads and writes at a different, possibly empty, file.
 */
fun Context.getSharedPreferences(): SharedPreferences {
    return getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
}

const val VOLTRAN_HOST_SELECTION_KEY = "voltran_host_selection"
const val CNN_HOST_SELECTION_KEY = "sytaro_host_selection"
