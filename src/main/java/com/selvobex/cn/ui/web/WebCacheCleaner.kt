/*
 * Wipes the WebView cache, cookies, form data and web storage once for each distinct
 * Config.currentTag. The tag is stored in a cached ConfigDataEntity, so repeated calls with the
 * same tag do nothing.
 */
package com.selvobex.cn.ui.web

import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView

import com.selvobex.cn.core.Config
import com.selvobex.cn.model.ConfigDataEntity

import cache.CacheStore

object WebCacheCleaner {
    fun clearCacheIfUrlChanged(webView: WebView) {
        val clazz = ConfigDataEntity::class.java
        val tag = clazz.name
        val entity = CacheStore.get(tag, clazz) ?: ConfigDataEntity()
        // An empty tag never triggers clearing.
        if (Config.currentTag.isNotEmpty()) {
            if (entity.clearUrlTime != Config.currentTag) {
                webView.clearCache(true)
                clearCookies()
                webView.clearFormData()
                WebStorage.getInstance().deleteAllData()
                entity.clearUrlTime = Config.currentTag
                // The tag is saved only after clearing, so an unchanged tag skips the wipe next
                // time.
                CacheStore.put(tag, entity)
            }
        }
    }

    fun clearCookies() {
        // Removal runs asynchronously, and its completion result is ignored.
        CookieManager.getInstance().removeAllCookies { }
    }
}
