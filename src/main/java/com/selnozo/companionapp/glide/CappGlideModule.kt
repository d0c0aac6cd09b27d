/*
 * Lets Glide load images from LoadingImageToken models by registering a loader factory that turns
 * them into InputStreams.
 */
package com.selnozo.companionapp.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.selnozo.companion.core.utils.imageUtis.imageToken.LoadingImageToken
import com.selnozo.companion.core.utils.imageUtis.imageToken.LoadingImageTokenLoaderFactory
import java.io.InputStream

@GlideModule
class CappGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // prepend makes this loader tried before others registered for the same types.
        registry.prepend(LoadingImageToken::class.java, InputStream::class.java, LoadingImageTokenLoaderFactory())
    }
}
