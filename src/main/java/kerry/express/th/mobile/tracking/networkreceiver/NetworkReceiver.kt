/*
 * Receives connectivity-change broadcasts, checks internet reachability, and calls the listener's
 * refresh only when that check reports no connection. An instance built with the no-argument
 * constructor has a null listener, so it only runs the tracking hook and logs the check result.
 */
package kerry.express.th.mobile.tracking.networkreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import listener.NetworkListener
import kerry.express.th.mobile.tracking.utils.AndroidConfig

class NetworkReceiver : BroadcastReceiver {
    private var networkListener: NetworkListener? = null

    constructor()
    constructor(netWorkInterface: NetworkListener) {
        networkListener = netWorkInterface
    }

    override fun onReceive(context: Context, intent: Intent) {
        // This runs on every broadcast, before the action is filtered.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val checkNetwork = AndroidConfig.checkInternetConnection(context)
        Log.e("checkNetwork", checkNetwork.toString())
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // Refresh runs on loss of connection, not on its return.
            if (!checkNetwork) {
                networkListener?.refresh()
            }

        }
    }
}
