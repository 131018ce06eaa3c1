/*
 * Reads the device Android ID and the app version name from a Context, and compares dot-separated
 * version strings. getAndroidId returns an empty string on any exception and getAppVersionName on
 * an unknown package, while the platform values themselves can still be null.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings

class DeviceInfoUtils(private val context: Context) {

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String? {
        return try {
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * True only when compare is strictly higher, e.g. compare 1.10 against current 1.9 gives 10 >
     * 9 and true.
     */
    fun isVersionGreater(compare: String, current: String): Boolean = compareVersionNames(compare, current) > 0

    companion object {
        /** Compares dot-separated parts numerically where both are numbers, so "10.0" counts as higher than "9.0". */
        fun compareVersionNames(a: String, b: String): Int {
            val aParts = a.split(".")
            val bParts = b.split(".")
            for (i in 0 until maxOf(aParts.size, bParts.size)) {
                // Missing parts count as 0, so 1.0 and 1 compare equal.
                val x = aParts.getOrElse(i) { "0" }
                val y = bParts.getOrElse(i) { "0" }
                val xn = x.toIntOrNull()
                val yn = y.toIntOrNull()
                // If either part is not a number, plain string order decides, so 10 sorts below
                // 9b.
                val c = if (xn != null && yn != null) xn.compareTo(yn) else x.compareTo(y)
                if (c != 0) return c
            }
            return 0
        }
    }

    fun getAppVersionName(): String? {
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
