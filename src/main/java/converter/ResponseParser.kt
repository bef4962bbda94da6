/*
 * Reads the common response envelope from JSON text: status, error_code, error_desc and result.
 */
package converter

import android.text.TextUtils
import app.network.json.ApiResponse
import org.json.JSONObject

object ResponseParser {

    fun parse(json: String): ApiResponse<String> {
        return parseResponse(json)
    }

    fun parseResponse(json: String): ApiResponse<String> {
        val response = ApiResponse<String>()
        // Empty text skips parsing and returns a fresh ApiResponse with its default fields.
        if (TextUtils.isEmpty(json))
            return response
        // Text that is not a JSON object throws here. Missing keys give 0 or an empty string, so
        // {"status":1} leaves code 0 and message empty.
        val jsonObject = JSONObject(json)
        response.status =jsonObject.optInt("status")
        response.code = jsonObject.optInt("error_code")
        response.message = jsonObject.optString("error_desc")
        response.data = jsonObject.optString("result")

        return response
    }
}
