/*
 * Produces the verified certificate chain for a server by delegating to Android's
 * X509TrustManagerExtensions, which checks the chain against the wrapped trust manager for the
 * given hostname. Validation failures are rethrown as SSLPeerUnverifiedException with the original
 * exception as cause. Instances come from buildIfSupported, which returns null when the extensions
 * cannot wrap the trust manager.
 */
package platform.tls

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import platform.cert.CertificateCleaner

internal class AndroidCertificateChainCleaner(
    private val trustManager: X509TrustManager,
    private val x509TrustManagerExtensions: X509TrustManagerExtensions
) : CertificateCleaner() {

    @Suppress("UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun cleanCertificates(chain: List<Certificate>, hostname: String): List<Certificate> {
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        return try {
            x509TrustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (ce: CertificateException) {
            val peerUnverifiedException = SSLPeerUnverifiedException(ce.message)
            peerUnverifiedException.initCause(ce)

            throw peerUnverifiedException
        }
    }

    /**
     * Two cleaners are equal only when they wrap the very same trust manager object, matching the
     * identity hash below.
     */
    override fun equals(other: Any?): Boolean =
        other is AndroidCertificateChainCleaner &&
                other.trustManager === trustManager

    override fun hashCode(): Int = System.identityHashCode(trustManager)

    companion object {
        fun buildIfSupported(trustManager: X509TrustManager):
                AndroidCertificateChainCleaner? {
            val extensions: X509TrustManagerExtensions? = try {
                // The constructor rejects some trust managers with IllegalArgumentException, and
                // that case yields null instead of a cleaner.
                X509TrustManagerExtensions(trustManager)
            } catch (ignored: IllegalArgumentException) {
                null
            }

            return if (extensions != null) {
                AndroidCertificateChainCleaner(trustManager, extensions)
            } else {
                null
            }
        }
    }
}
