/*
 * Helpers used across the client: a time zone offset in minutes, an MD5 hex digest, adapters that
 * turn a Retrofit call or response into a ResultApi, window size in pixels, date formatting and a
 * loyalty tier from a visit count. The Retrofit adapter and the response mapper work as a pair:
 * enqueue hands each outcome to result(), or to an Error on failure, and the caller sees only the
 * ResultApi.
 */
package com.tortaren.dmpclient.extensions

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import com.tortaren.dmpclient.requests.base.ResultApi
import java.math.BigInteger
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Returns the zone's offset from UTC at the current instant in minutes, with the sign flipped, so
 * daylight saving is included; UTC+3 gives 10800000 ms, then 180 minutes, then -180.
 */
internal fun getOffsetHours(timeZone: TimeZone) =
    -TimeUnit.MILLISECONDS.toMinutes(timeZone.getOffset(System.currentTimeMillis()).toLong()).toInt()

/**
 * The signum 1 keeps the digest positive, and padStart puts back the leading zeros that
 * toString(16) drops, so the result is always 32 hex characters.
 */
internal fun md5Hash(str: String): String =
    BigInteger(1, MessageDigest.getInstance("MD5").digest(str.toByteArray())).toString(16)
        .padStart(32, '0')


/**
 * Every outcome reaches onResult: a transport failure becomes an Error, and a response goes
 * through result().
 */
internal fun <T> Call<T>.enqueue(onResult: (resultApi: ResultApi<out T>) -> Unit) {
    enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            onResult(ResultApi.Error(Exception()))
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            onResult(response.result())
        }
    })
}

/**
 * Success needs both a 2xx status and a non-null body, so a 204 with no body still gives Error.
 */
internal fun <T> Response<T>.result(): ResultApi<out T> {
    return if (isSuccessful) {
        val outBody = body()
        if (outBody != null) {
            ResultApi.Success(outBody)
        } else {
            ResultApi.Error(Exception())
        }
    } else {
        ResultApi.Error(Exception())
    }
}

internal fun Activity.heightPixels(): Int {
    // From API 30 the size comes from the largest bounds the window can take; older versions read
    // the default display's metrics.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.maximumWindowMetrics
        windowMetrics.bounds.height()
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

internal fun Activity.widthPixels(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.maximumWindowMetrics
        windowMetrics.bounds.width()
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

/**
 * Formats with the default locale and the formatter's default time zone.
 */
internal fun Date.formatToViewTime(customFormat: String = "yyyy-MM-dd HH:mm:ss"): String {
    val dateFormat = SimpleDateFormat(customFormat, Locale.getDefault())
    Calendar.getInstance().time
    return dateFormat.format(this)
}

/**
 * Counts map to tiers: 1 gives 1, 2 to 14 give 2, 15 or more give 3, and zero or negative counts
 * fall back to 1.
 */
internal fun checkLoyalty(entryCount: Int): Int {
    return when {
        entryCount == 1 -> {
            1
        }
        entryCount in 2..14 -> {
            2
        }
        entryCount >= 15 -> {
            3
        }
        else -> {
            1
        }
    }
}
