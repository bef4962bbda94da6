/*
 * Downloads all URLs concurrently, then copies each successful file into the gallery one at a
 * time, media-scanning it when a URI is returned.
 */
package com.selvobex.cn.ui.web

import com.selvobex.cn.core.FileHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.saveAllPicsToGallery(
    urls: List<String>,
    activity: WebBrowserActivity,
) {
    val downloadPromises = urls.map { url ->
        async {
            downloadPicFromUrl(activity, url)
        }
    }
    // Failed downloads come back as null and are dropped, e.g. 3 URLs with one failure copy 2
    // files.
    val downloadedPics = downloadPromises.awaitAll().filterNotNull()
    downloadedPics.forEach { file ->
        val uri = FileHelper.copyFileToGallery(
            activity,
            file.first,
            file.second,
        )
        if (uri != null) {
            FileHelper.scanMediaUri(activity, uri)
        }
        delay(10)
    }
}
