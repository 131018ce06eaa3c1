/*
 * Configures TLS sockets through the platform SSLSockets API, which needs Android API level 29. It
 * turns on session tickets, sets the ALPN protocol list and reads back the negotiated protocol.
 * newInstance returns an adapter only when that API level is present.
 */
package platform.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import app.markers.PlatformSupport
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

@SuppressLint("NewApi")
class AndroidSocketAdapter : PrivilegeInfo {

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            // Enable session tickets.
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters = sslSocket.sslParameters

            sslParameters.applicationProtocols =
                PlatformSupport.protocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // Argument errors from the platform calls are rethrown as IOException so callers
            // handle a single failure type.
            throw IOException("Android internal error", iae)
        }
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol =  sslSocket.applicationProtocol
        // When no protocol was negotiated, reported as null or an empty string, null is returned.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun isSupported(): Boolean = isAvailable()

    companion object {

        /**
         * Available only on Android with API level 29 or higher.
         */
        fun isAvailable(): Boolean = PlatformSupport.isAndroid() && Build.VERSION.SDK_INT >= 29

        fun newInstance(): PrivilegeInfo? = if (isAvailable()) AndroidSocketAdapter() else null
    }
}
