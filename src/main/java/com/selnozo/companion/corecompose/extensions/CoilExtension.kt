package com.selnozo.companion.corecompose.extensions

import android.content.Context
import android.graphics.Bitmap
import coil.Coil
import coil.memory.MemoryCache

fun Context.getMemoryCachedBitmap(key: String): Bitmap? {
    // Null if the key is absent or the shared loader has no memory cache.
    return Coil.imageLoader(this).memoryCache?.get(key = MemoryCache.Key(key))?.bitmap
}

fun Context.putMemoryCachedBitmap(key: String, data: Bitmap) {
    // Does nothing when the loader has no memory cache.
    Coil.imageLoader(this).memoryCache?.set(key = MemoryCache.Key(key), MemoryCache.Value(data))
}

/**
 * Keeps [data] in the image memory cache under [key]; the name the home screen uses.
 */
fun Context.cacheImage(key: String, data: Bitmap) = putMemoryCachedBitmap(key, data)
