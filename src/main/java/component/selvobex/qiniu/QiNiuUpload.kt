/*
 * Uploads a file to Qiniu storage and returns an image URL, or null on failure. uploadForUrl first
 * requests one upload token from Api.appService, and returns null if that fails. asyncUpload
 * suspends until the UploadManager callback fires. upload sets the token's storage zone, a
 * 30-second connect timeout and no retries. onUploadComplete turns the result into the token's
 * imageUrl on success or null otherwise.
 */
package component.selvobex.qiniu

import com.qiniu.android.http.ResponseInfo
import android.util.Log
import com.selvobex.cn.api.Api
import com.selvobex.cn.api.Response
import com.selvobex.cn.model.Token
import com.selvobex.cn.model.UploadToken
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * 七牛上传
 */
object QiNiuUpload {

    /**
     * @param onHandler -> 上传结果回调 拿到imageUrl或者null
     * @param url proposed file resource key
     * @param info The response data of the server
     * @param response The response data information of the server is in the form of Json format
     */
    private fun onUploadComplete(
        onHandler: (String?) -> Unit, token: Token, url: String?,
        info: ResponseInfo?, response: JSONObject?
    ) {
        Log.d("QiNiuUpload", "key:$url")
        Log.d("QiNiuUpload", "info:$info")
        Log.d("QiNiuUpload", "response:$response")
        // A null info counts as failure.
        if (info?.isOK == true) {
            // The returned URL comes from the token fetched beforehand, not from the Qiniu
            // response. The key argument is only logged.
            onHandler(token.imageUrl)
        } else {
            onHandler(null)
        }
    }

    private fun upload(
        file: File,
        uploadToken: UploadToken,
        onHandler: (String?) -> Unit
    ) {
        Log.d("QiNiuUpload", uploadToken.toString())
        val configuration = com.qiniu.android.storage.Configuration.Builder()
            .zone(com.qiniu.android.common.FixedZone(uploadToken.storageZone))
            .connectTimeout(30)
            .retryMax(0)
            .build()
        val uploader = com.qiniu.android.storage.UploadManager(configuration)
        // 仅使用第一个token上传
        val token = uploadToken.tokens[0]
        val key: String = token.resourceKey
        val upToken: String = token.token
        uploader.put(
            file,
            key,
            upToken,
            { url, info, response ->
                onUploadComplete(
                    onHandler,
                    token,
                    url,
                    info,
                    response
                )
            },
            null
        )
    }


    private suspend fun fetchUploadToken(num: Int): Response<UploadToken> {
        val params = LinkedHashMap<String, String>()
        // num sets how many tokens are requested.
        params["num"] = num.toString()
        params["token_type"] = "1"
        return Api.appService.getUploadToken(params)
    }

    // 挂起函数 提前获取上传token
    suspend fun uploadForUrl(file: File): String? {
        val tokenResponse = fetchUploadToken(1)
        if (tokenResponse.isSuccess()) {
            // A successful response is relied on to carry a non-null result, and !! throws
            // otherwise.
            val uploadToken = tokenResponse.result!!
            return asyncUpload(file, uploadToken)
        }
        return null
    }

    private suspend fun asyncUpload(file: File, uploadToken: UploadToken): String? {
        return suspendCancellableCoroutine { cont ->
            upload(file, uploadToken) { url ->
                if (cont.isActive) {
                    cont.resume(url)
                }
            }
        }
    }

}
