/*
 * Loads an image into a CustomImageView with Glide, preferring the drawable resource src over the
 * url. While a request is running, the view's onLoading flag stays true, and either listener
 * callback clears it. When neither source is usable, no request starts and onLoading keeps
 * whatever value it had.
 */
package com.selnozo.companion.core.utils.gallery

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selnozo.companion.core.base.ui.widget.CustomImageView

fun CustomImageView.loadImage(url: String?, src: Int?, placeHolder: Drawable?) {
    val requestBuilder: RequestBuilder<Drawable>? = when {
        // src wins even when a url is also given, and the placeholder applies only to url loads.
        src != null -> {
            Glide.with(this).load(src)
        }

        // A null or empty url with no src falls through to null.
        url?.isNotEmpty() == true -> {
            // AUTOMATIC lets Glide choose how to cache a remote image on disk.
            val builder = Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            placeHolder?.let { builder.placeholder(it) }
            builder
        }

        else -> null
    }
    requestBuilder?.let { builder ->
        onLoading = true
        // Both callbacks end the loading state and return false, so Glide still delivers the image
        // or the error to the target.
        builder.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                onLoading = false
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                onLoading = false
                return false
            }
        }).into(this)
    }
}
