/*
 * Looks up app-market attribution data for one package by querying a content provider and mapping
 * the first returned row into an AppMarket. Which columns are read depends on how many columns the
 * provider returns, so the newer and older row layouts both work. Any failure during the query or
 * the column reads is caught, and the caller gets null. The cursor is closed before the result is
 * logged and returned.
 */
package com.selvobex.cn.model

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.util.Log

import kotlin.jvm.JvmStatic

data class AppMarket(
    var trackId: String = "",
    var enterAppGalleryTime: String = "",
    var installedFinishTime: String = "",
    var referrer: String = "",
) {

    companion object {
        /**
         * The fully qualified class name is used as the log tag for the result line at the end of
         * getAppMarket.
         */
        private val TAG = AppMarket::class.java.name
        private const val PROVIDER_URI = "content://com.huawei.appmarket.commondata/item/5"
        /**
         * These are column positions for the newer row layout. Column 3 is never read.
         */
        private const val INDEX_REFERRER = 0
        private const val INDEX_ENTER_AG_TIME = 1
        private const val INDEX_INSTALLED_FINISH_TIME = 2
        private const val INDEX_TRACK_ID = 4

        @JvmStatic
        fun getAppMarket(context: Context, pkgName: String): AppMarket? {
            val uri = Uri.parse(PROVIDER_URI)
            val contentResolver = context.contentResolver
            var cursor: Cursor? = null
            var result: AppMarket? = null
            try {
                // A null projection asks for all columns. The package name is passed only as a
                // selection argument with a null selection, so the provider decides how to match
                // it.
                cursor = contentResolver.query(uri, null, null, arrayOf(pkgName), null)
                if (cursor != null) {
                    cursor.moveToFirst()
                    // The column count picks the layout. With 5 or more columns, columns 0, 1, 2
                    // and 4 are read. With 3 or 4 columns, the older mapping applies. With 2 or
                    // fewer, result stays null.
                    if (cursor.columnCount > 4) {
                        result = AppMarket().apply {
                            referrer = cursor.getString(INDEX_REFERRER)
                            enterAppGalleryTime = cursor.getString(INDEX_ENTER_AG_TIME)
                            installedFinishTime =
                                cursor.getString(INDEX_INSTALLED_FINISH_TIME)
                            trackId = cursor.getString(INDEX_TRACK_ID)
                        }
                    } else if (cursor.columnCount > 2) {
                        // Older provider layout without a separate track id column
                        result = AppMarket().apply {
                            referrer = cursor.getString(0)
                            trackId = cursor.getString(0)
                            enterAppGalleryTime = cursor.getString(1)
                            installedFinishTime = cursor.getString(2)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closing in finally releases the cursor on both the success path and the
                // exception path.
                cursor?.close()
            }
            Log.d(TAG, result?.toString() ?: "null")
            return result
        }
    }
}
