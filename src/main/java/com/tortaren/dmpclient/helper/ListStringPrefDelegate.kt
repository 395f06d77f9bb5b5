/*
 * A delegated property on PreferencesHelper that stores a list of strings as one JSON array under
 * a single preferences key. Reading decodes the array, or gives an empty list when the key is
 * absent. Writing merges the assigned values with the stored ones instead of replacing them.
 */
package com.tortaren.dmpclient.helper

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ListStringPrefDelegate(
    private val prefKey: String,
    private val pref: SharedPreferences
) : ReadWriteProperty<PreferencesHelper, List<String>> {
    override fun getValue(thisRef: PreferencesHelper, property: KProperty<*>): List<String> {
        val jsonArrayList: String = pref.getString(prefKey, null) ?: return emptyList()
        val response =
            Gson().fromJson<List<String>>(jsonArrayList, object : TypeToken<List<String>>() {}.type)
        return response ?: emptyList()
    }

    /**
     * New values go first and stored ones after, and distinct keeps first occurrences, so stored
     * [a, b] with [b, c] assigned becomes [b, c, a]; assigning an empty list leaves the stored
     * list unchanged.
     */
    override fun setValue(thisRef: PreferencesHelper, property: KProperty<*>, value: List<String>) {
        val list = arrayListOf<String>()
        list.addAll(value)

        val tempList: List<String>? =
            pref.getString(prefKey, null)?.let {
                return@let Gson().fromJson<List<String>>(
                    it,
                    object : TypeToken<List<String>>() {}.type
                )
            }


        list.addAll(tempList ?: emptyList())

        // Keep only the 30 most recent distinct entries
        val jsonArrayList = Gson().toJson(list.distinct().take(30))

        // apply() writes asynchronously, but a read right after already sees the new value.
        pref.edit().putString(prefKey, jsonArrayList).apply()
    }
}
