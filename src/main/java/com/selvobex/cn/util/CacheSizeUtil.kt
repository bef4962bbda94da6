/*
 * Measures the bytes in Glide's photo cache directory by walking it recursively, and can show the
 * total as whole megabytes.
 */
package com.selvobex.cn.util

import android.content.Context
import com.bumptech.glide.Glide
import java.io.File

/**
 * 计算Glide缓存文件大小的工具类
 */
object CacheSizeUtil {

    /**
     * Recurses into subdirectories and adds up file lengths. A path that cannot be listed returns
     * a null listing and adds 0.
     */
    fun getDirSize(dir: File): Long {
        val files = dir.listFiles()
        var sum: Long = 0
        files?.forEach { file: File ->
            val len = when {
                file.isFile -> file.length()
                file.isDirectory -> getDirSize(file)
                else -> 0L
            }
            sum += len
        }
        return sum
    }

    /**
     * 获取Glide文件缓存大小
     */
    fun getCacheSize(context: Context): Long {
        val cacheDir = Glide.getPhotoCacheDir(context)
        var size: Long = 0
        if (cacheDir != null && cacheDir.isDirectory) {
            size = getDirSize(cacheDir)
        }
        return size
    }

    /**
     * 获取Glide文件缓存大小,格式化为以M为单位的字符串
     */
    fun getCacheSizeText(context: Context): String? {
        val len = getCacheSize(context)
        // Integer division truncates: 5,500,000 bytes gives "5M", and anything under 1,048,576
        // bytes gives "0M".
        return "${len / (1024 * 1024)}M"
    }
}
