/*
 * A compound view that inflates a seek bar layout and sets it up from XML attributes. It shows a
 * second background view only while the seek bar is at its maximum. Its own listener on the seek
 * bar keeps that view's visibility in step, then forwards every event to the listener given
 * through setOnSeekBarChangeListener. setProgress ignores any value outside 0 to the maximum.
 */
package com.selnozo.companion.core.base.ui.widget.swipe

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.CustomSeekbarVerticalBinding

class CustomSeekBarVertical : ConstraintLayout {

    lateinit var viewBinding: CustomSeekbarVerticalBinding
    /**
     * This is read from the progressMax attribute and defaults to 10. The first visibility check
     * and the listener both compare progress against it.
     */
    private var maxProgress = 10
    private var changeListener: OnSeekBarChangeListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context, attrs)
    }

    private fun initViews(context: Context, attrs: AttributeSet?) {
        // The layout is inflated without attaching and then added explicitly, so the binding root
        // becomes a child of this ConstraintLayout.
        viewBinding = CustomSeekbarVerticalBinding.inflate(LayoutInflater.from(context), this, false)
        addView(viewBinding.root)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomSeekBarVertical, 0, 0)
        var progress: Int
        var thumbDrawable: Drawable?
        @DrawableRes var backgroundSeekBar: Int
        @DrawableRes var viewBackgroundSeekBarSecond: Int
        try {
            maxProgress = typedArray.getInteger(R.styleable.CustomSeekBarVertical_progressMax, 10)
            // A missing progress attribute defaults to the maximum, so the second background
            // starts out visible.
            progress =
                typedArray.getInteger(R.styleable.CustomSeekBarVertical_progress, maxProgress)
            thumbDrawable = typedArray.getDrawable(R.styleable.CustomSeekBarVertical_thumbDrawable)
            backgroundSeekBar =
                typedArray.getResourceId(
                    R.styleable.CustomSeekBarVertical_seekBarBackground,
                    R.drawable.bg_seek_bar
                )
            viewBackgroundSeekBarSecond =
                typedArray.getResourceId(
                    R.styleable.CustomSeekBarVertical_viewBackgroundSecond,
                    R.drawable.bg_seek_bar_second
                )
        } finally {
            // The TypedArray is recycled in finally so it is returned even if a read throws. Every
            // value is copied into a local before this point.
            typedArray.recycle()
        }

        viewBinding.viewBackgroundSeekBar.setBackgroundResource(backgroundSeekBar)

        viewBinding.seekBar.apply {
            max = maxProgress
            this.progress = progress
            // A thumb set in XML takes priority. Otherwise the glass thumb drawable is loaded with
            // the current theme, and if that lookup returns null the seek bar keeps its default
            // thumb.
            thumbDrawable?.let {
                thumb = thumbDrawable
            } ?: run {
                ResourcesCompat.getDrawable(
                    this@CustomSeekBarVertical.resources,
                    R.drawable.ic_seek_bar_glass_thumb,
                    this@CustomSeekBarVertical.context.theme
                )?.let {
                    thumb = it
                }
            }
        }

        viewBinding.viewBackgroundSecond.apply {
            setBackgroundResource(viewBackgroundSeekBarSecond)
            isVisible = progress == maxProgress
        }

        viewBinding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // This runs for both user drags and programmatic changes. For example, with a max of
            // 10, progress 10 shows the second background and 9 hides it.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewBinding.viewBackgroundSecond.isVisible = progress == maxProgress
                changeListener?.onProgressChanged(seekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                changeListener?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                changeListener?.onStopTrackingTouch(seekBar)
            }
        })
    }

    fun setEnabledSeekBar(enabled: Boolean) {
        viewBinding.seekBar.isEnabled = enabled
    }

    fun getProgress(): Int {
        return viewBinding.seekBar.progress
    }

    fun setProgress(progress: Int) {
        // For example, with a max of 10, calls with 11 or -1 are dropped silently. A call with 10
        // is applied, and the seek bar then reports it through onProgressChanged with fromUser
        // false if the value changed.
        if (progress in 0..getMaxProgress()) {
            viewBinding.seekBar.progress = progress
        }
    }

    fun getMaxProgress(): Int {
        return maxProgress
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnSeekBarChangeListener(onSeekBarChange: OnSeekBarChangeListener) {
        this.changeListener = onSeekBarChange
    }
}
