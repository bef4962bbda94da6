/*
 * Maps a URL to a fixed hex name through EncryptUtil.md5Hex, so equal URLs always share one cache
 * file.
 */
package com.selvobex.cn.util

/**
 * Names a cached download after its URL, as the pag and video caches do (MD5 of the URL).
 */
object CacheKeyUtil {

    fun fileName(url: String): String = EncryptUtil.md5Hex(url)
}
