/*
 * Supplies drawables for images in Html.fromHtml text: each request returns an empty placeholder
 * at once, then Glide loads the bitmap into that same placeholder. When the bitmap arrives, the
 * placeholder is scaled and sized, and the TextView's text is re-set so it lays out again. An
 * optional handler is told of each image source before loading.
 */
package com.selnozo.companion.core.utils.glideTransformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference

class GlideImageGetter(
    textView: AppCompatTextView,
    private val matchParentWidth: Boolean = false,
    densityAware: Boolean = false,
    private val imagesHandler: HtmlImagesHandler? = null

) : Html.ImageGetter {

    interface HtmlImagesHandler {
        /**
         * Called each time a request to download image in Html.fromHtml(...) is intercepted.
         *
         * @param uri the URI to fetch data from
         */
        fun onImageRequest(uri: String)
    }

    /**
     * The weak reference does not keep the TextView alive; the !! reads in the callbacks below
     * need it still reachable.
     */
    private val textViewRef = WeakReference(textView)
    /**
     * Multiplies intrinsic sizes, e.g. density 2.0 turns a 100px bitmap into 200px; stays 1 when
     * not density aware or when the view is gone.
     */
    private var density = when {
        densityAware -> textViewRef.get()?.resources?.displayMetrics?.density ?: 1f
        else -> 1f
    }

    /**
     * Starts as a 1x1 bitmap and draws whatever drawable it is later given, acting as both the
     * returned drawable and the Glide target.
     */
    private inner class BitmapDrawablePlaceholder :
        BitmapDrawable(textViewRef.get()?.resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)),
        Target<Bitmap> {

        private var drawable: Drawable? = null

        private fun updateDrawable(value: Drawable?) {
            drawable = value
            value?.let {
                val newWidth = (it.intrinsicWidth * density).toInt()
                val newHeight = (it.intrinsicHeight * density).toInt()

                val textViewWidth = textViewRef.get()!!.measuredWidth
                // Keeps the scaled size if it fits the view's measured width and full width is not
                // requested; otherwise fits to width with the same aspect ratio, e.g. 800x400 in a
                // 400-wide view gives 400 by 400*400/800 = 200.
                if (newWidth <= textViewWidth && !matchParentWidth) {
                    it.setBounds(0, 0, newWidth, newHeight)
                    setBounds(0, 0, newWidth, newHeight)
                } else {
                    val resizedHeight = newHeight * textViewWidth / newWidth
                    it.setBounds(0, 0, textViewWidth, resizedHeight)
                    setBounds(0, 0, textViewWidth, resizedHeight)
                }
                textViewRef.get()?.text = textViewRef.get()?.text
            }
        }

        /**
         * Asking for SIZE_ORIGINAL makes Glide decode at the source size; scaling happens in
         * updateDrawable.
         */
        override fun getSize(cb: SizeReadyCallback) {
            cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            updateDrawable(BitmapDrawable(textViewRef.get()!!.resources, resource))
        }

        override fun setRequest(request: Request?) {}
        override fun getRequest(): Request? = null
        override fun onStart() {}
        override fun onStop() {}
        override fun onDestroy() {}

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun removeCallback(cb: SizeReadyCallback) = Unit

        /**
         * Placeholder and error drawables are shown like the result; a null one keeps the current
         * drawable.
         */
        override fun onLoadStarted(placeholderDrawable: Drawable?) {
            placeholderDrawable?.let { updateDrawable(it) }
        }

        override fun onLoadFailed(placeholderDrawable: Drawable?) {
            placeholderDrawable?.let { updateDrawable(it) }
        }

        override fun onLoadCleared(errorDrawable: Drawable?) {
            errorDrawable?.let { updateDrawable(errorDrawable) }
        }
    }

    /**
     * The load is posted to the view's message queue, so it starts after this call returns; if the
     * view is gone, the empty placeholder comes back and nothing loads.
     */
    override fun getDrawable(source: String): Drawable {
        this.imagesHandler?.onImageRequest(source)
        val createdDrawable = BitmapDrawablePlaceholder()
        this.textViewRef.get()?.let {
            it.post {
                Glide.with(it.context)
                    .asBitmap()
                    .load(source)
                    .into(createdDrawable)
            }
        }
        return createdDrawable
    }
}
