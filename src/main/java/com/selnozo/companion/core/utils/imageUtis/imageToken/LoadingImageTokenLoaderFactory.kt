/*
 * Glide factory that builds a fresh LoadingImageTokenModelLoader on each call. Loaders hold no
 * shared state, so teardown has nothing to release.
 */
package com.selnozo.companion.core.utils.imageUtis.imageToken

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

import java.io.InputStream

class LoadingImageTokenLoaderFactory : ModelLoaderFactory<LoadingImageToken, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<LoadingImageToken, InputStream> {
        return LoadingImageTokenModelLoader()
    }

    override fun teardown() {
    }
}
