/*
 * String helpers for link and email checks, space removal and an empty constant.
 */
package ralroren.sytaro.core.utils

import android.util.Patterns

fun String.isLink(): Boolean {
    val sanitizedString: String = this.trim()
    // Any trimmed text starting with "http" passes, including "https".
    return sanitizedString.startsWith("http")
}

fun String.isValidEmail(): Boolean
        = this.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.removeWhitespace():String{
    return this.replace(" ","")
}

val String.Companion.EMPTY
    get() = ""
