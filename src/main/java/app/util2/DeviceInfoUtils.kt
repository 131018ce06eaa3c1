package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings

class DeviceInfoUtils(private val context: Context) {

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String? {
        return try {
            // Any failure reading the id returns "" instead of null.
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            ""
        }
    }

    fun isVersionGreater(compare: String, current: String): Boolean {
        // Compares dot-separated parts numerically, so "10.0" counts as higher than "9.0".
        val a = compare.split(".")
        val b = current.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { "0" }
            val y = b.getOrElse(i) { "0" }
            val xn = x.toIntOrNull()
            val yn = y.toIntOrNull()
            val c = if (xn != null && yn != null) xn.compareTo(yn) else x.compareTo(y)
            if (c != 0) return c > 0
        }
        return false
    }

    fun getAppVersionName(): String? {
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // A missing package returns "" rather than null.
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
