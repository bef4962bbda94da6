/*
 * Gives the player views one shared on-disk media cache and a data source factory. The cache is
 * built on first request in the app's cache folder and then kept for the process.
 */
package com.rendalor.cn.player.exo

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * Cache and data sources for the ExoPlayer players of the player views.
 */
object ExoPlayerConfig {

    private var cache: Cache? = null

    /**
     * One SimpleCache may use a folder at a time, so every caller shares the same instance.
     */
    @Synchronized
    fun createCache(context: Context): Cache {
        // Later calls return the first instance, whatever context they pass; NoOpCacheEvictor
        // never removes entries, so this cache sets no size limit on the folder.
        return cache ?: SimpleCache(
            File(context.cacheDir, "exo_player"),
            NoOpCacheEvictor(),
            StandaloneDatabaseProvider(context)
        ).also { cache = it }
    }

    /**
     * Reads http(s), file and asset URIs.
     */
    fun createDataSourceFactory(context: Context): DataSource.Factory {
        return DefaultDataSource.Factory(context)
    }
}
