/*
 * Full-window overlay that dims the activity, cuts a circular hole over a target view and places a
 * tooltip bubble beside it. The Builder fills in the target, texts and listener, and build derives
 * the circle shape from the target. show attaches the view to the decor view and positions the
 * bubble at once or after a delay. onDraw repaints the dim layer into a cached bitmap and erases
 * the circle once the bubble is positioned. Tapping the action button removes the view, and the
 * detach callback that follows notifies the listener.
 */
package com.selnozo.companion.feature.navigation.presentation.tooltips

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.setPaddingStartEnd
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.ShowcaseContentBinding
import com.selnozo.companion.feature.navigation.presentation.tooltips.shape.CircleShape
import com.selnozo.companion.feature.navigation.presentation.tooltips.shape.Shape
import com.selnozo.companion.feature.navigation.presentation.tooltips.target.Target
import com.selnozo.companion.feature.navigation.presentation.tooltips.target.ViewTarget

class ShowcaseView private constructor(context: Context) : FrameLayout(context), View.OnTouchListener, View.OnClickListener {
    private val binding: ShowcaseContentBinding = customViewInflate(ShowcaseContentBinding::inflate)
    private val overlayColor = Color.parseColor("#B5000000")
    private val eraserLazy = lazy { createEraserPaint() }
    private var bitmap: Bitmap? = null
    /**
     * Assigned in build only when a target was set; onDraw reads it only after positionAt has run,
     * which also needs a target.
     */
    private lateinit var shape: Shape
    private var shown = false
    private var mHandler: Handler? = null
    private var target: Target? = null
    private var targetX = 0
    private var targetY = 0
    /**
     * Set by positionAt; until then onDraw paints the dim layer with no hole.
     */
    private var positioned = false
    var detachedListener: DetachedListener? = null
    /** The cached width used to create the bitmap buffer */
    private var cachedWidth: Int? = null
    /** The cached height used to create the bitmap buffer */
    private var cachedHeight: Int? = null
    private var bitmapCanvas: Canvas? = null
    private var delayMillis: Long = 0

    init {
        setWillNotDraw(false)
        setOnTouchListener(this)
        // The empty click handler still makes the overlay clickable, so touches are consumed here
        // instead of reaching the views beneath.
        setOnClickListener(this)
        visibility = INVISIBLE
        binding.actionButton.setOnClickListener { dismiss() }
    }

    /**
     * Posted by show when a delay is set, and cancelled in cleanUp so it cannot position a view
     * that was already taken down.
     */
    private val delayedShow = Runnable {
        target?.let { positionAt(it) }
    }

    private fun dismiss() {
        cleanUp()
    }

    /**
     * Removing the view from its parent triggers onDetachedFromWindow and so the listener; the
     * bitmap is then recycled and any pending delayed show is cancelled.
     */
    private fun cleanUp() {
        (parent as? ViewGroup)?.removeView(this)
        bitmap?.recycle()
        bitmap = null
        bitmapCanvas = null
        mHandler?.removeCallbacks(delayedShow)
        mHandler = null
    }

    private fun positionAt(target: Target) {
        positioned = true
        val point = target.center
        val bounds = target.bounds
        targetX = point.x
        targetY = point.y

        val contentView = binding.root
        val params = contentView.layoutParams as LayoutParams
        // Half of the content view's own width. For example, a target centre at x 100 with content
        // width 600 gives 300, so the start branch applies: left margin is target width plus 24dp
        // in pixels, and the background is rotated.
        val centerScreenX: Int = contentView.getWidth() / 2

        if (targetX < centerScreenX) {
            params.topMargin = bounds.top - bounds.height()
            params.leftMargin = bounds.width() + DimensionUtils.dpToPx(24f).toInt()
            params.gravity = Gravity.START
            // rotate background
            binding.backgroundImage.rotation = 180f
            // set padding
            binding.container.setPaddingStartEnd(
                contentView.resources.getDimensionPixelSize(R.dimen.dimen30dp),
                contentView.resources.getDimensionPixelSize(R.dimen.dimen16dp)
            )
        } else {
            // Mirror case: the bubble is anchored to the end side, offset by target width plus
            // 24dp, with the wider padding on the end side.
            params.topMargin = bounds.top - bounds.height() / 2
            params.rightMargin = bounds.width() + DimensionUtils.dpToPx(24f).toInt()
            params.gravity = Gravity.END
            // rotate background
            binding.backgroundImage.rotation = 0f
            // set padding
            binding.container.setPaddingStartEnd(
                contentView.resources.getDimensionPixelSize(R.dimen.dimen16dp),
                contentView.resources.getDimensionPixelSize(R.dimen.dimen30dp)
            )
        }

        contentView.setLayoutParams(params)
        // The bubble becomes visible only now, after its margins are set.
        contentView.setVisibility(VISIBLE)
    }

    /**
     * With a non-zero delay this must run on a thread that has a Looper, because the handler is
     * built from Looper.myLooper().
     */
    fun show(activity: Activity, step: String) {
        (activity.window.decorView as? ViewGroup)?.addView(this)

        binding.step.text = step
        shown = true
        if (delayMillis == 0L) {
            target?.let { positionAt(target = it) }
        } else {
            // Drops an earlier pending position if show is called again.
            if (mHandler != null) mHandler?.removeCallbacks(delayedShow)
            mHandler = Handler(Looper.myLooper()!!)
            mHandler?.postDelayed(delayedShow, delayMillis)
        }
        visibility = VISIBLE
    }

    override fun onClick(v: View?) {}

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Fires on every removal, including through dismiss; ShowcaseSequence uses it to show its
        // next step.
        detachedListener?.onShowcaseDetached(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!shown) return
        val width = this.measuredWidth
        val height = this.measuredHeight
        if (width <= 0 || height <= 0) return
        // The buffer is reallocated only when it is missing or the measured size differs from the
        // cached one.
        if (this.bitmap == null || bitmapCanvas == null || cachedHeight != height || cachedWidth != width) {
            this.bitmap?.recycle()
            this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            this.bitmapCanvas = Canvas(this.bitmap!!)
        }
        this.cachedWidth = width
        this.cachedHeight = height
        // The clear step wipes the previous frame, so the fill does not stack on the old pixels
        // and a hole from an earlier position is filled again.
        this.bitmapCanvas?.let { canvas ->
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            canvas.drawColor(overlayColor)
            if (positioned) {
                // The eraser paint uses CLEAR mode, so the shape punches a transparent hole
                // centred on the target point.
                shape.draw(canvas, eraserLazy.value, targetX, targetY)
            }
        }
        this.bitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, null)
        }
    }

    class Builder(private val activity: Activity) {
        private val view: ShowcaseView

        init {
            // The view is created up front so each setter writes straight into it.
            view = ShowcaseView(activity)
        }

        /**
         * withTarget has to be called before build, or no shape is assigned.
         */
        fun build(delayMillis: Long): ShowcaseView {
            view.delayMillis = delayMillis
            view.target?.let {
                view.shape = CircleShape(it)
            }
            return view
        }

        fun setButtonTextRes(@StringRes res: Int): Builder {
            view.binding.actionButton.setLocalize(res)
            return this
        }

        fun setTitleTextRes(@StringRes res: Int): Builder {
            view.binding.content.setLocalize(res)
            return this
        }

        fun withDetachedListener(listener: DetachedListener?): Builder {
            view.detachedListener = listener
            return this
        }

        fun withTarget(target: View) :Builder {
            view.target = ViewTarget(target)
            return this
        }
    }

    companion object {
        private fun createEraserPaint(): Paint {
            val mEraser = Paint()
            mEraser.color = 0xFFFFFF
            // CLEAR mode turns every pixel the paint covers transparent.
            mEraser.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            mEraser.flags = Paint.ANTI_ALIAS_FLAG
            return mEraser
        }
    }

}
