package com.selvobex.cn.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.selvobex.cn.DanceFitApp

object NetworkUtil {

    private fun capabilities(): NetworkCapabilities? {
        val cm = DanceFitApp.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork)
    }

    fun isConnected(): Boolean =
        capabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    fun isWifi(): Boolean =
        capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
}
