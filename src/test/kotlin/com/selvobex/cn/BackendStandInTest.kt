package com.selvobex.cn

import backend.BackendStandIn
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The backend stand-in starts in-process; an order stays unpaid until the test's own markPaid. */
class BackendStandInTest {

    private val base = "http://127.0.0.1:${BackendStandIn.start(0)}/"

    @After
    fun stop() = BackendStandIn.stop()

    private fun post(path: String, form: String): JSONObject {
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    @Test
    fun guestLoginThenOrderStaysUnpaidUntilMarkedPaid() {
        val login = post("dancefit/user/login_v2", "login_type=6&anonymous_id=test-device")
        assertEquals(1, login.getInt("status"))
        val sid = login.getJSONObject("result").getJSONObject("login_data").getString("sid")
        val order = post("dancefit/pay/preorder", "sid=$sid&product_id=1001&pay_type=2").getJSONObject("result")
        val orderId = order.getString("order_id")
        assertEquals(0, post("dancefit/order/info", "sid=$sid&order_id=$orderId").getJSONObject("result").getInt("order_status"))
        assertTrue(BackendStandIn.markPaid(orderId))
        assertEquals(1, post("dancefit/order/info", "sid=$sid&order_id=$orderId").getJSONObject("result").getInt("order_status"))
        val user = post("dancefit/user/common/info", "sid=$sid").getJSONObject("result")
        assertTrue(user.getJSONArray("equity_duration").getJSONObject(0).getBoolean("is_valid"))
    }
}
