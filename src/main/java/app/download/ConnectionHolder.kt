/*
 * Wraps an opened HttpURLConnection so callers can get it as an HttpResponse.
 */
package app.download

import java.net.HttpURLConnection

class ConnectionHolder(val connection: HttpURLConnection) {

    fun getResponse(): HttpResponse {
        return HttpResponse(connection)
    }
}
