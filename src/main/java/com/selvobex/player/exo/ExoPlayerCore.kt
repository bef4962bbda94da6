/*
 * Builds ExoPlayer instances that share one process-wide networking and disk-cache stack, which is
 * created lazily on first use and kept in the object's fields. createPlayer takes the shared data
 * source factory, which reads through a SimpleCache placed in front of a DefaultDataSource, and
 * that source hands network URIs to a shared DefaultHttpDataSource factory. Every getter that
 * fills a field is synchronized on the object, so concurrent first calls build each piece only
 * once. createMediaItem writes request headers into the shared HTTP factory, so it must run before
 * a player opens the item, and those headers then apply to every player made here.
 */
package com.selvobex.player.exo

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.EventLogger

import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

object ExoPlayerCore {

    /**
     * Resolved once from whichever context calls first; contexts passed in later do not change it.
     */
    private var downloadDirectory: File? = null
    private var downloadCache: Cache? = null
    private var databaseProvider: DatabaseProvider? = null

    /**
     * Cache-backed factory handed to every player, built once from the HTTP factory and the cache
     * below.
     */
    private var dataSourceFactory: DataSource.Factory? = null
    private var httpDataSourceFactory: HttpDataSource.Factory? = null

    private fun buildRenderersFactory(context: Context): RenderersFactory {
        // Uses the application context so the factory does not keep an activity alive.
        val renderer = DefaultRenderersFactory(context.applicationContext)
        // extension renderers off
        renderer.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
        return renderer
    }

    /**
     * Reads are served from the cache when the data is present and written to it as they stream;
     * if the cache fails, the ignore-on-error flag makes reads fall back to the upstream source
     * directly.
     */
    private fun buildCacheDataSource(
        upstreamFactory: DataSource.Factory,
        cache: Cache
    ): CacheDataSource.Factory {
        return CacheDataSource.Factory().apply {
            setCache(cache)
            setUpstreamDataSourceFactory(upstreamFactory)
            // block on cache, ignore cache on error
            setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
    }

    @Synchronized
    private fun getDownloadDirectory(context: Context): File {
        // getExternalFilesDir returns null when external app storage is unavailable, and internal
        // storage is used instead.
        if (downloadDirectory == null) {
            downloadDirectory = context.getExternalFilesDir(null)
            if (downloadDirectory == null) {
                downloadDirectory = context.filesDir
            }
        }
        return downloadDirectory!!
    }

    /**
     * One cache instance per directory; the cache and its database provider are created once and
     * reused for the process lifetime. Streams past 512 MB in all evict the least recently used.
     */
    @Synchronized
    private fun getDownloadCache(context: Context): Cache {
        if (downloadCache == null) {
            // SimpleCache allows only one instance per folder in a process, so this instance is
            // kept in a field and never rebuilt; the evictor limit 512L * 1024 * 1024 is
            // 536,870,912 bytes.
            val downLoadContentDirectory = File(getDownloadDirectory(context), "downloads")
            downloadCache =
                SimpleCache(downLoadContentDirectory, LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024), getDatabaseProvider(context))
        }
        return downloadCache!!
    }

    @Synchronized
    private fun getDatabaseProvider(context: Context): DatabaseProvider {
        if (databaseProvider == null) {
            // Shared with the cache above, which keeps its index in this database.
            databaseProvider = StandaloneDatabaseProvider(context)
        }
        return databaseProvider!!
    }

    @Synchronized
    private fun getHttpDataSourceFactory(context: Context): HttpDataSource.Factory {
        if (httpDataSourceFactory == null) {
            // Side effect: this installs a process-wide default cookie handler that every
            // HttpURLConnection request in the app then uses; ACCEPT_ORIGINAL_SERVER keeps only
            // cookies whose domain matches the responding host.
            val manager = CookieManager()
            manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
            CookieHandler.setDefault(manager)
            httpDataSourceFactory = DefaultHttpDataSource.Factory()
                .apply {
                    setUserAgent(getUserAgent(context))
                }
        }
        return httpDataSourceFactory!!
    }

    @Synchronized
    private fun getDataSourceFactory(context: Context): DataSource.Factory {
        if (dataSourceFactory == null) {
            dataSourceFactory = buildCacheDataSource(
                DefaultDataSource.Factory(context, getHttpDataSourceFactory(context)),
                getDownloadCache(context)
            )
        }
        return dataSourceFactory!!
    }

    /**
     * Falls back to "?" when the package is not found, and a null versionName is concatenated as
     * the text "null"; for example, versionName 1.2 on Android 13 gives "ExoMediaPlayer/1.2
     * (Linux;Android 13) " followed by the fixed library tag.
     */
    private fun getUserAgent(context: Context): String {
        var applicationName: String?
        try {
            val packageName = context.packageName
            val info = context.packageManager.getPackageInfo(packageName, 0)
            applicationName = info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            applicationName = "?"
        }

        return "ExoMediaPlayer" + "/" + applicationName + " (Linux;" + "Android " + Build.VERSION.RELEASE +
                ") " + "ExoPlayerLib/2.17.1"
    }

    /**
     * Builds a media item with no DRM, default clipping and live settings, and empty metadata;
     * the headers go on the shared HTTP factory, as a 2.17 media item carries none, so they apply
     * to the requests that follow until the next item is made.
     */
    fun createMediaItem(context: Context, uri: Uri, headers: Map<String, String>?): MediaItem {
        // A null map replaces any earlier headers with an empty set, so headers from a previous
        // item do not carry over.
        getHttpDataSourceFactory(context).setDefaultRequestProperties(headers ?: emptyMap())
        // Precondition: a DRM license URI may only be set together with a scheme UUID (checked by build()).
        return MediaItem.Builder().setUri(uri).build()
    }

    /**
     * Each call returns a new player with its own track selector, but all players read through the
     * same cached data source; the caller owns the player and must release it.
     */
    fun createPlayer(context: Context): ExoPlayer {
        val trackSelector = DefaultTrackSelector(context)
        val renderersFactory = buildRenderersFactory(context)
        val dataSourceFactory: DataSource.Factory = getDataSourceFactory(context)
        val dataSourceSource = DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory())
        val builder = ExoPlayer.Builder(context, renderersFactory)
        builder.setMediaSourceFactory(dataSourceSource)
        builder.setTrackSelector(trackSelector)
        return builder.build()
            .apply {
                // Logs player events to logcat and is given the track selector so it can print the
                // selected tracks.
                addAnalyticsListener(EventLogger(trackSelector))
            }
    }
}
