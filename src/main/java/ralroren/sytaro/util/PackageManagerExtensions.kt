/*
 * getPackageInfoCompat calls the PackageInfoFlags overload on API 33 and above, and the older
 * int-flag overload below that. Both throw NameNotFoundException when the package is not
 * installed.
 */
package ralroren.sytaro.util

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= 33) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }
