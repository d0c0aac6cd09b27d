/*
 * Builds ExoPlayer instances whose media loads pass through one shared, lazily created on-disk LRU
 * cache, with HTTP as the upstream source. Each player built here reads from and fills that same
 * cache.
 */
package com.selnozo.companion.core.utils.cachedExoPlayer

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import java.io.File

@OptIn(UnstableApi::class)
object CachedExoPlayer {

    private var cache: SimpleCache? = null

    private fun getOrCreateCache(context: Context): SimpleCache {
        if (cache == null) {
            val cacheDir = File(context.cacheDir, "media")
            // 100 × 1024 × 1024 = 104,857,600 bytes; past this size the evictor drops the least
            // recently used entries.
            val cacheSize = 100L * 1024 * 1024 // 100MB
            cache = SimpleCache(
                cacheDir,
                LeastRecentlyUsedCacheEvictor(cacheSize),
                StandaloneDatabaseProvider(context)
            )
        }
        // All players share one SimpleCache, because the library allows only one instance per
        // cache directory.
        return cache!!
    }

    val instance get() = this

    fun createPlayer(context: Context): ExoPlayer {
        val simpleCache = getOrCreateCache(context)

        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        return ExoPlayer.Builder(context)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(cacheDataSourceFactory)
            )
            .build()
    }
}
