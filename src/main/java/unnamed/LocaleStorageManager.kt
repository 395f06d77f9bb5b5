/*
 * Wraps one private SharedPreferences file as a process-wide singleton that stores strings, ints,
 * booleans, Gson-serialized objects and lists, and a set of alarm request codes. init must run
 * first, because every other method reads prefs, which is lateinit and throws
 * UninitializedPropertyAccessException until it is assigned. Each write opens an editor, applies
 * one change and calls commit, so the value is on disk before the method returns. The constants at
 * the end are the key names this store is used with.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.LinkedHashSet

object LocaleStorageManager {

    lateinit var prefs: SharedPreferences
    /**
     * Reassigned by every typed setter, while the alarm methods and clearSharedPref use local
     * editors instead.
     */
    private lateinit var prefsEditor: SharedPreferences.Editor

    private const val PREFS_NAME = "kible_file"

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun setPreferences(prefName: String, prefValue: String?) {
        prefsEditor = prefs.edit()
        if (prefValue == null)
            prefsEditor.putString(prefName, null)
        else
            prefsEditor.putString(prefName, prefValue)
        prefsEditor.commit()
    }

    fun setPreferences(prefName: String, prefValue: Int) {
        prefsEditor = prefs.edit()
        prefsEditor.putInt(prefName, prefValue)
        prefsEditor.commit()
    }

    fun setPreferences(prefName: String, prefValue: Boolean) {
        prefsEditor = prefs.edit()
        prefsEditor.putBoolean(prefName, prefValue)
        prefsEditor.commit()
    }

    fun getPreferencesStrVal(prefName: String): String? {
        // Absent keys yield an empty string, not null.
        return prefs.getString(prefName, "")
    }


    fun getPreferencesBoolVal(prefName: String): Boolean {
        return prefs.getBoolean(prefName, false)
    }

    fun getPreferencesIntVal(prefName: String): Int {
        return prefs.getInt(prefName, 0)
    }



    fun <T> setPreferencesObjVal(objResource: T, objName: String) {
        val thunderQuoteDetailsJson = Gson().toJson(objResource)
        prefsEditor = prefs.edit()
        prefsEditor.putString(objName, thunderQuoteDetailsJson)
        prefsEditor.commit()
    }

    fun <T> getPreferencesObjVal(prefName: String, classes: Class<T>): T? {
        return try {
            val json: String? = prefs.getString(prefName, "")
            // Parse failures, such as malformed JSON or JSON that does not fit classes, are caught
            // below and returned as null.
            Gson().fromJson(json, classes)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> setList(list: ArrayList<T>, objName: String) {
        val json: String = Gson().toJson(list)
        prefsEditor = prefs.edit()
        prefsEditor.putString(objName, json)
        prefsEditor.commit()
    }

    fun getAlarmList(): MutableSet<String>? {
        // Android forbids modifying the set that getStringSet returns, so it is copied into a
        // mutable set first.
        return prefs.getStringSet(ALARM_LIST, LinkedHashSet<String>())?.toMutableSet()
    }

    fun addAlarm(requestCode: String) {
        // Because the alarm list is a set, adding a code that is already present, say "7" twice,
        // stores it only once.
        val existingArray: MutableSet<String> = getAlarmList() ?: LinkedHashSet()
        existingArray.add(requestCode)
        val prefsEditor = prefs.edit()
        prefsEditor.putStringSet(ALARM_LIST, existingArray)
        prefsEditor.commit()
    }

    fun deleteAlarm(requestCode: String) {
        val existingArray: MutableSet<String> = getAlarmList() ?: LinkedHashSet()
        // Removing a code that is not stored leaves the set unchanged but still commits.
        existingArray.remove(requestCode)
        val prefsEditor = prefs.edit()
        prefsEditor.putStringSet(ALARM_LIST, existingArray)
        prefsEditor.commit()
    }

    fun <T> getList(prefName: String, classes: Class<T>): ArrayList<T> {
        val json: String? = prefs.getString(prefName, "")
        val gson = Gson()
        // Generic T is erased at runtime, so the JSON is first read as a list of untyped values,
        // with each object becoming a map. Each element is then re-serialized and parsed as
        // classes, so [{"id":1}] gives one map and then one instance of classes.
        val type = object : TypeToken<ArrayList<Any?>?>() {}.type
        return if (!json.isNullOrEmpty()) {
            val list: ArrayList<Map<*, *>> = gson.fromJson(json, type)
            list.map { gson.fromJson(gson.toJson(it), classes) }.toCollection(ArrayList())

        } else {
            ArrayList()
        }
    }

    fun clearSharedPref(deleteKey: String) {
        val editor = prefs.edit()
        editor.remove(deleteKey)
        editor.commit()
    }

    const val FIRST_OPEN = "first_open"
    const val LOCATION_LIST = "location_list"
    const val ALARM_LIST = "alarm_list"
    const val LAT_LNG = "lat_lng"
    const val AUTO_SELECTED_LOCATION = "auto_selected_location"
    const val MANUEL_SELECTED_LOCATION = "manuel_selected_location"
    const val LOCATION_SERVICE = "location_service"
    const val PRAY_TIME_NOTIFICATION_LIST = "pray_time_notification_list"
    const val ZIKIR_LIST = "zikir_list"
    const val TESBIH_SETTING = "tesbih_setting"
    const val SLIENT = "slient"
    const val QURAN_ITEM_LIST = "quran_item_list"
    const val SAVED_VERSE_ID = "saved_verse_id"
}
