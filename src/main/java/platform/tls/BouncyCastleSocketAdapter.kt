/*
 * Sets and reads ALPN protocols on Bouncy Castle JSSE sockets. configureTls changes only sockets
 * of type BCSSLSocket: it reads their parameters, sets the protocol names and writes them back.
 * The companion factory accepts a socket only if Bouncy Castle support is present and the socket
 * is a BCSSLSocket, then creates a fresh adapter.
 */
package platform.tls

import app.markers.BouncyCastleSupport
import app.markers.PlatformSupport
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapter : PrivilegeInfo {

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean =
        sslSocket is BCSSLSocket

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Expects a BCSSLSocket, as checked by isSupportedSocket; any other socket fails this cast
        // with ClassCastException.
        val jsseSocket = sslSocket as BCSSLSocket
        val protocol = jsseSocket.applicationProtocol

        return if (protocol == null || protocol == "") null else protocol
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (isSupportedSocket(sslSocket)) {
            val jsseSocket = sslSocket as BCSSLSocket

            val bcSslParameters: BCSSLParameters = jsseSocket.parameters

            bcSslParameters.applicationProtocols =
                PlatformSupport.protocolNames(protocols).toTypedArray()

            jsseSocket.parameters = bcSslParameters
        }
    }

    override fun isSupported(): Boolean = BouncyCastleSupport.isSupported()

    companion object {
        private val socketAdapterFactory: SocketAdapterFactory.Factory =
            object : SocketAdapterFactory.Factory {
                override fun isSupportedSocket(sslSocket: SSLSocket): Boolean =
                    BouncyCastleSupport.isSupported() &&
                            sslSocket is BCSSLSocket

                override fun create(sslSocket: SSLSocket): PrivilegeInfo {
                    // The socket is not used, and every call returns a new adapter.
                    return BouncyCastleSocketAdapter()
                }
            }

        fun getFactory(): SocketAdapterFactory.Factory = socketAdapterFactory

    }
}
