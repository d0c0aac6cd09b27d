/*
 * Turns a LoadingImageToken into Glide load data with a token-aware fetcher. The cache key uses
 * only the URL, so two tokens for the same URL share one cache entry.
 */
package com.selnozo.companion.core.utils.imageUtis.imageToken

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

import java.io.InputStream

class LoadingImageTokenModelLoader : ModelLoader<LoadingImageToken, InputStream> {
    override fun buildLoadData(model: LoadingImageToken, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        return ModelLoader.LoadData(ObjectKey(model.url!!), LoadingImageTokenDataFetcher(model))
    }

    override fun handles(model: LoadingImageToken): Boolean {
        // Null or blank URLs are rejected here, so normal Glide dispatch reaches the non-null
        // assertion above only with a usable URL.
        return !model.url.isNullOrBlank()
    }
}
