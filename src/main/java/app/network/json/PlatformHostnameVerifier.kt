package app.network.json

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * Checks the host name against the server certificate using the platform's default verifier.
 */
class PlatformHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean {
        // A null host or session is rejected before the default verifier is asked. That verifier
        // is fetched on every call.
        if (hostname == null || session == null) return false
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
