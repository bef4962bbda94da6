/*
 * Process-wide map of target paths being downloaded, plus the free-space multiplier.
 */
package app.download

object DownloadRegistry {

    val activeDownloads = HashMap<String, Boolean>()
    const val SPACE_FACTOR = 8

}
