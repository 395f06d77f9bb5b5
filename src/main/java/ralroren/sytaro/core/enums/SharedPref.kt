/*
 * Holds a shared preference file name and a key name as string values.
 */
package ralroren.sytaro.core.enums

enum class SharedPref(var value: String) {

    PREF_KEY("Sytaro"),
    APP_FIRST_OPEN("AppFirstOpen")
}
