/*
 * Hands callers the app's own cache directory by asking the given context for it.
 */
package com.selvobex.cn.core

import android.content.Context
import java.io.File

object StorageManager {

    /**
     * The app's cache directory, where cached media files are looked up.
     */
    fun cacheDir(context: Context): File = context.cacheDir
}
