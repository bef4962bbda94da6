/*
 * Reads status, length and body from an HttpURLConnection; the first of these reads sends the
 * request, and only 200 and 206 count as success.
 */
package app.download

import java.io.InputStream
import java.net.HttpURLConnection

class HttpResponse(val connection: HttpURLConnection) {

    public fun getInputStream(): InputStream {
        return connection.inputStream
    }

    public fun getResponseCode(): Int {
        return connection.responseCode
    }

    fun isSuccessCode(code: Int): Boolean {
        return code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_PARTIAL
    }

    public fun getContentLength(): Long {
        return connection.contentLengthLong
    }
}
