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
        // Compares the strings lexically, so "10.0" counts as lower than "9.0".
        return compareValues(compare, current) > 0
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
