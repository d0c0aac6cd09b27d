/*
 * Shows a video thumbnail inside a rounded card and forwards taps to a listener with the stored
 * video url and title. Both constructors inflate the layout, read the corner radius and icon flag
 * from XML attributes, then wire the click handler once. setVideoInfo later replaces the
 * thumbnail, title and url and reloads the image. Clicks read the fields at tap time, so info and
 * listener can be set in any order after construction.
 */
package com.selnozo.companion.core.utils.video.selfplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.ViewVideoThumbnailBinding
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoViewThumbnail : FrameLayout {

    lateinit var viewBinding: ViewVideoThumbnailBinding

    private var thumbUrl: String? = null
    private var videoUrl: String? = null
    private var title: String? = null

    private var listener: ((videoUrl: String?, title: String?) -> Unit)? = null

    /**
     * Holds a dimension resource id, not a pixel value. bindViews converts it with getDimension.
     */
    private var radius: Int = R.dimen.dimen12dp
    /**
     * When true, only the play icon is clickable; when false, the whole view is. It is fixed after
     * construction.
     */
    private var containIcon: Boolean = true

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        initAttributes(context, attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleRes: Int
    ) : super(
        context,
        attributeSet,
        defStyleRes
    ) {
        initAttributes(context, attributeSet)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val layoutInflater = LayoutInflater.from(context)
        viewBinding = ViewVideoThumbnailBinding.inflate(layoutInflater, this, true)
        // recycle in finally releases the TypedArray even if a read throws. Missing attributes
        // fall back to the 12dp resource and a visible icon.
        context.theme.obtainStyledAttributes(attrs, R.styleable.VideoViewThumbnail, 0, 0).run {
            try {
                radius = this.getResourceId(R.styleable.VideoViewThumbnail_VVT_radius, R.dimen.dimen12dp)
                containIcon = this.getBoolean(R.styleable.VideoViewThumbnail_VVT_containIcon, true)
            } finally {
                recycle()
            }
        }

        // Runs after the attributes are read so that the icon choice and radius apply. thumbUrl is
        // still null here, so the image loader first gets a null url.
        bindViews()
    }

    private fun bindViews() {
        viewBinding.apply {
            this.icPlay.isVisible = containIcon
            cardView.radius = this@VideoViewThumbnail.resources.getDimension(radius)
            if (containIcon) {
                // Enlarges the icon's hit area on every side so the small icon is easier to tap.
                this.icPlay.expandTouchArea(top = 24f, left = 24f, right = 24f, bottom = 24f)
                this.icPlay.setDebouncedClickListener { onPlayClicked(it) }
            } else {
                this.root.setDebouncedClickListener { onRootClicked(it) }
            }


        }

        loadThumbnail()
    }

    private fun onPlayClicked(view: View) {
        // Does nothing when no listener is set. Both values may be null if setVideoInfo was never
        // called.
        listener?.invoke(videoUrl, title)
    }

    private fun onRootClicked(view: View) {
        listener?.invoke(videoUrl, title)
    }

    private fun loadThumbnail() {
        viewBinding.apply {
            ImageUtils.loadImageWithPlaceholder(imgThumb, thumbUrl, R.drawable.ic_video_place_holder)
        }
    }

    private fun setThumbUrl(thumbUrl: String?) {
        this.thumbUrl = thumbUrl
        loadThumbnail()
    }

    private fun setTitle(title: String?) {
        this.title = title
    }

    private fun setVideoUrl(videoUrl: String?) {
        this.videoUrl = videoUrl
    }

    /**
     * Every argument defaults to null, so any argument left out clears the earlier value rather
     * than keeping it.
     */
    fun setVideoInfo(thumbUrl: String? = null, sourceUrl: String? = null, title:String? = null) {
        setThumbUrl(thumbUrl)
        setTitle(title)
        setVideoUrl(sourceUrl)
    }

    fun setListenerOpenVideoPlayer(onListener: ((videoUrl: String?, title: String?) -> Unit)?) {
        this.listener = onListener
    }

}
