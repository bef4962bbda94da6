/*
 * Turns an OkHttp Request into a configured HttpURLConnection. It copies the method and the Range,
 * User-Agent and Referer headers, using CommonUtil defaults for the last two, and sets 10-second
 * connect and read timeouts.
 */
package app.download

import okhttp3.Request
import com.selvobex.cn.util.CommonUtil
import java.io.IOException
import java.net.HttpURLConnection
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

class HttpConnector(val request: Request) {

    var connection: HttpURLConnection? = null

    @Throws(IOException::class, KeyManagementException::class, NoSuchAlgorithmException::class)
    fun connect(): ConnectionHolder {
        // openConnection only prepares the connection; the request goes out when a caller first
        // reads the status, headers or stream.
        connection = (request.url.toUrl().openConnection()) as HttpURLConnection
        connection!!.setRequestMethod(request.method)
        connection!!.setRequestProperty("Range", request.header("Range"))
        connection!!.setRequestProperty(
            "User-Agent",
            if (request.header("User-Agent") == null) CommonUtil.userAgent else request.header("User-Agent")
        )
        connection!!.setRequestProperty(
            "Referer",
            if (request.header("Referer") == null) CommonUtil.baseUrl else request.header("Referer")
        )
        connection!!.connectTimeout = 10000
        connection!!.readTimeout = 10000
        return ConnectionHolder(connection!!)
    }

}
