/*
 * Gathers stateless Android helpers for reading the app's version name, testing whether its
 * process is in the foreground, testing network access, and styling the status bar. Network access
 * is tested two ways. checkInternetConnection synchronously asks ConnectivityManager about the
 * active network's transport. hasInternetConnection opens a real TCP socket on an IO thread and
 * delivers the result on the main thread. Status bar styling goes through updateStatusBarColor,
 * which sets the colour and then calls setSystemBarTheme to change the light-status-bar flag. The
 * short names after it only forward to these methods.
 */
package kerry.express.th.mobile.tracking.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.extension.hideKeyboard

class AndroidConfig {
    companion object {

        /**
         * Returns the installed package's version name, or an empty string when the package
         * manager cannot find the package.
         */
        fun versionName():String {
            var versionName = ""

            try {
                versionName = MainApplication.applicationContext().packageManager.getPackageInfo(MainApplication.applicationContext().packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                //
            }

            return versionName
        }

        /**
         * Scans the running processes for one whose name equals this package and whose importance
         * is IMPORTANCE_FOREGROUND. No match gives false. Any exception gives false too, including
         * a null process list reaching the !! in the loop.
         */
        fun appInForeground(context: Context):Boolean {
            try {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val runningProcesses = am.runningAppProcesses
                for (processInfo in runningProcesses!!) {
                    if (processInfo.processName == context.packageName && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true
                    }
                }
            }catch (ex: Exception) {
                return false
            }

            return false
        }

        /**
         * Returns true only when the active network uses Wi-Fi, cellular or Ethernet transport.
         * This checks the link type, not whether a remote host answers, which is what
         * hasInternetConnection probes.
         */
        fun checkInternetConnection(context: Context): Boolean {
            val cm: ConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // API 23 and up use Network and NetworkCapabilities, while older releases fall back to
            // the deprecated NetworkInfo type codes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // No active network, or no capabilities reported for it, returns false straight
                // away.
                val activeNetwork: Network = cm.activeNetwork ?: return false
                val nwInfo = cm.getNetworkCapabilities(activeNetwork) ?: return false
                return when {
                    nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            } else {
                // A null NetworkInfo makes the when subject null, which lands in else and gives
                // false.
                val nwInfo = cm.activeNetworkInfo
                return when (nwInfo?.type) {
                    ConnectivityManager.TYPE_ETHERNET, ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE -> true
                    else -> false
                }
            }
        }

        /**
         * Emits true when a TCP connection opens within 1500 ms and false on any IOException. The
         * probe runs on the RxJava IO scheduler and its result is observed on the Android main
         * thread. Nothing runs until subscription, and each subscription repeats the probe.
         */
        fun hasInternetConnection(): Single<Boolean> {
            return Single.fromCallable {
                try {
                    // Connect to Google DNS to check for connection
                    val timeoutMs = 1500
                    val socket = Socket()
                    // A timeout surfaces as SocketTimeoutException, an IOException, so it yields
                    // false. Exceptions outside IOException reach the subscriber as an error
                    // instead.
                    socket.connect(InetSocketAddress("8.8.8.8", 53), timeoutMs)
                    socket.close()

                    true
                } catch (e: IOException) {
                    false
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Does nothing below API 23. Otherwise it lets the window draw its own status bar
         * background, sets the colour, and then applies the icon flag through setSystemBarTheme.
         */
        fun updateStatusBarColor(activity : Activity, colorId:Int, isStatusBarFontDark:Boolean = true) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val window: Window = activity.window
                // clear FLAG_TRANSLUCENT_STATUS flag:
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // colorId is a colour resource id resolved here to an ARGB int. Passing an ARGB
                // value itself would be looked up as a resource id and throw.
                window.statusBarColor = ContextCompat.getColor(activity, colorId)
                setSystemBarTheme(activity, isStatusBarFontDark)
            }
        }

        /**
         * Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR gives light icons. Setting it gives dark icons.
         * Other visibility bits stay unchanged.
         */
        // The names the screens call these by
        fun setStatusBarColor(activity: Activity, colorId: Int, isStatusBarFontDark: Boolean = true) =
            updateStatusBarColor(activity, colorId, isStatusBarFontDark)

        fun isNetworkConnected(context: Context) = checkInternetConnection(context)

        /** Whether the activity's device is online: its callers show the no-internet dialog when it is not. */
        fun isActivityValid(activity: Activity) = checkInternetConnection(activity)

        fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

        /**
         * true masks the bit out with its inverse, and false ORs it in. With the flag worth
         * 0x2000, a current value of 0x2400 becomes 0x0400 for true and stays 0x2400 for false.
         */
        fun setSystemBarTheme(activity : Activity, isStatusBarFontDark:Boolean) {
            val pFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            val window = activity.window
            var flags = window.decorView.systemUiVisibility
            flags = if(isStatusBarFontDark){
                flags and pFlag.inv()
            }else{
                flags or pFlag
            }
            activity.window.decorView.systemUiVisibility = flags
        }
    }
}
