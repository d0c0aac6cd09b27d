/*
 * A grey, flat CardView that loads an image with Glide and overlays a loading animation until the
 * request ends. An optional loading text can also be shown. Every constructor chains to the
 * three-argument one, which reads the XML attributes before it inflates the layout. setImageSource
 * clears any earlier request, turns loading on and starts the load, and its listener turns loading
 * off on both success and failure. setLoading keeps the animation, its visibility and the text in
 * step.
 */
package com.selnozo.companion.core.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.LoadingViewLayoutBinding
import com.selnozo.companion.core.utils.imageUtis.imageToken.LoadingImageToken

class LoadingImageView : CardView {

    private var binding: LoadingViewLayoutBinding? = null

    private var showTextLoading = false

    private var scaleType = ImageView.ScaleType.FIT_CENTER

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // readAttributes must run first, because setupViews applies the showTextLoading and
        // scaleType values it reads.
        readAttributes(context, attrs, defStyleAttr)
        setupViews(context)
    }

    private fun setupViews(context: Context) {
        this.cardElevation = 0f
        this.setCardBackgroundColor(Color.parseColor("#828282"))
        // The layout is inflated without being attached, so that it is attached exactly once by
        // the addView below.
        binding = LoadingViewLayoutBinding.inflate(LayoutInflater.from(context), this, false)

        this.addView(binding!!.root)
        binding?.imvImage?.scaleType = scaleType

        binding?.tvLoading?.visibility = if (showTextLoading) View.VISIBLE else View.GONE
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.LoadingImageView, defStyleAttr, 0
        )

        showTextLoading = a.getBoolean(R.styleable.LoadingImageView_LIV_showTextLoading, false)

        // A value of -1 means the attribute is absent, and FIT_CENTER is kept. Otherwise the enum
        // index selects from scaleTypes; for example, 6 gives CENTER_CROP.
        val scaleTypeIndex = a.getInt(R.styleable.LoadingImageView_android_scaleType, -1)
        if (scaleTypeIndex >= 0) scaleType = scaleTypes[scaleTypeIndex]

        // The TypedArray is recycled only after all values have been read.
        a.recycle()
    }

    fun setImageSource(src: LoadingImageToken?) {
        // If any of the three views is missing, nothing happens at all, and loading is not turned
        // on either.
        if (binding?.imvImage != null && binding?.loadingView != null && binding?.tvLoading != null) {
            setLoading(true)
            Glide.with(context).clear(binding?.imvImage!!)

            // When the token or its url is null, the image stays cleared and the loading indicator
            // stays visible, because only the listener turns it off.
            if (src?.url == null) return

            // The whole token, not its url, is passed to Glide as the model.
            val builder = Glide.with(binding?.imvImage!!).load(src).transition(
                DrawableTransitionOptions.withCrossFade()
            ).listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    setLoading(false)
                    // Returning false lets Glide set the drawable on the view itself, with the
                    // cross-fade.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    setLoading(false)
                    // Returning false leaves the failure to Glide's normal handling on the target.
                    return false
                }
            })
            builder.into(binding?.imvImage!!)
        }
    }

    fun setLoading(isLoading: Boolean) {
        binding?.loadingView?.visibility = if (isLoading) View.VISIBLE else View.GONE
        // The text appears only while loading, and only if the attribute turned it on.
        binding?.tvLoading?.visibility = if (showTextLoading && isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (isLoading) binding?.loadingView?.playAnimation() else binding?.loadingView?.cancelAnimation()
    }

    companion object {
        /**
         * The order follows the android:scaleType enum values 0 to 7, so an index read from XML
         * maps directly to its type.
         */
        private val scaleTypes = arrayOf(
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
        )
    }
}
