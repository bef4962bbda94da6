/*
 * An X509TrustManager that checks each server certificate's validity dates and then defers to the
 * platform's default trust manager. Any failure becomes one generic CertificateException.
 */
package app.network.json

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class ValidatingTrustManager : X509TrustManager {

    // Trust manager backed by the system's trusted root certificates
    private val platformTrustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()

    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        // Not needed
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
        try {
            chain?.forEach { it.checkValidity() }
            // A null or empty chain, or a null or empty auth type, is rejected before the platform
            // check runs.
            if (!chain.isNullOrEmpty() && !authType.isNullOrEmpty()) {
                platformTrustManager.checkServerTrusted(chain, authType)
            } else {
                throw CertificateException("Certificate not valid or trusted.")
            }
        } catch (e: Exception) {
            // Also catches the exception thrown just above and any from the platform check.
            // Callers therefore see the same message with no cause attached.
            throw CertificateException("Certificate not valid or trusted.")
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return emptyArray()
    }
}
