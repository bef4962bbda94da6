package com.selvobex.player.exo

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.i_2
import com.google.android.exoplayer2.q_2
import com.google.android.exoplayer2.source.d_2
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.b_2
import com.google.android.exoplayer2.upstream.c_2
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.common.collect.ImmutableList

import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.Collections

import l5.k_2

import m5.l_2

import p3.j1_2
import p3.j_2

import v3.e_2

/**
 * Lazily built singletons shared by every player; each getter is synchronized so concurrent first
 * calls create one instance.
 */
object ExoPlayerCore {

    private var downloadDirectory: File? = null
    private var downloadCache: Cache? = null
    private var databaseProvider: s3.a_2? = null

    private var dataSourceFactory: com.google.android.exoplayer2.upstream.a_2.a_3? = null
    private var httpDataSourceFactory: HttpDataSource.a_2? = null

    /**
     * Renderers are built from the application context so the factory never holds an Activity.
     */
    private fun buildRenderersFactory(context: Context): j1_2 {
        val renderer = DefaultRenderersFactory(context.applicationContext)
        // extension renderers off
        renderer.c = 0
        return renderer
    }

    /**
     * Wraps the upstream factory so reads go through the shared download cache before the network.
     */
    private fun buildCacheDataSource(
        upstreamFactory: com.google.android.exoplayer2.upstream.a_2.a_3,
        cache: Cache
    ): CacheDataSource.c_2 {
        return CacheDataSource.c_2().apply {
            a = cache
            d = upstreamFactory
            // block on cache, ignore cache on error
            e = 3
        }
    }

    /**
     * Prefers app-specific external storage and falls back to internal files when it is
     * unavailable (null), so the result is never null.
     */
    @Synchronized
    private fun getDownloadDirectory(context: Context): File {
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
     * reused for the process lifetime.
     */
    @Synchronized
    private fun getDownloadCache(context: Context): Cache {
        if (downloadCache == null) {
            val downLoadContentDirectory = File(getDownloadDirectory(context), "downloads")
            downloadCache =
                com.google.android.exoplayer2.upstream.cache.b_2(downLoadContentDirectory, k_2(), getDatabaseProvider(context))
        }
        return downloadCache!!
    }

    @Synchronized
    private fun getDatabaseProvider(context: Context): s3.a_2 {
        if (databaseProvider == null) {
            databaseProvider = s3.b_2(context)
        }
        return databaseProvider!!
    }

    /**
     * Installs a process-wide default CookieHandler on first use, which affects every java.net
     * connection in the app, not only playback.
     */
    @Synchronized
    private fun getHttpDataSourceFactory(context: Context): HttpDataSource.a_2 {
        if (httpDataSourceFactory == null) {
            val manager = CookieManager()
            manager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
            CookieHandler.setDefault(manager)
            httpDataSourceFactory = c_2.b_2()
                .apply {
                    b = getUserAgent(context)
                }
        }
        return httpDataSourceFactory!!
    }

    @Synchronized
    private fun getDataSourceFactory(context: Context): com.google.android.exoplayer2.upstream.a_2.a_3 {
        if (dataSourceFactory == null) {
            dataSourceFactory = buildCacheDataSource(
                b_2.a_2(context, getHttpDataSourceFactory(context)),
                getDownloadCache(context)
            )
        }
        return dataSourceFactory!!
    }

    /**
     * A missing package falls back to "?", so the user agent always has a version slot.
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
     * headers and context are accepted but unused here.
     */
    fun createMediaItem(context: Context, uri: Uri, headers: Map<String, String>?): q_2 {
        val item = q_2.d_2.a_2().a()
        val drmConfiguration = q_2.f_2.a_2(null)
        val liveConfiguration = q_2.g_2.a_2().a()
        // Precondition: a DRM license URI may only be set together with a scheme UUID.
        m5.a_2.d(drmConfiguration.b == null || drmConfiguration.a != null)
        val mediaItem = q_2.i_2(
            uri,
            null,
            if (drmConfiguration.a != null) q_2.f_2(drmConfiguration, null) else null,
            null,
            Collections.emptyList(),
            null,
            ImmutableList.v(),
            null,
            null
        )
        return q_2("", item, mediaItem, liveConfiguration, MediaMetadata.H, null)
    }

    /**
     * Each call makes a new player, but all players share the same data source factory and cache.
     */
    fun createPlayer(context: Context): i_2 {
        val trackSelector = com.google.android.exoplayer2.trackselection.b_2(context)
        val renderersFactory = buildRenderersFactory(context)
        val dataSourceFactory: com.google.android.exoplayer2.upstream.a_2.a_3 = getDataSourceFactory(context)
        val dataSourceSource = d_2(dataSourceFactory, e_2())
        val builder = i_2.b_2(context, renderersFactory)
        // Each builder setter is guarded so the builder cannot be modified after it has been used
        // to build.
        m5.a_2.d(!builder.q)
        builder.d = p3.i_2(dataSourceSource)
        m5.a_2.d(!builder.q)
        builder.e = j_2(trackSelector)
        m5.a_2.d(!builder.q)
        // Marks the builder as consumed before building, so it cannot be reused.
        builder.q = true
        return com.google.android.exoplayer2.j_2(builder, null)
            .apply {
                // Attaches a listener built from the track selector to the new player.
                r.E(l_2(trackSelector))
            }
    }
}
