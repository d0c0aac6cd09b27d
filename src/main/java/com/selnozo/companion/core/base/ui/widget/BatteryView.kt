/*
 * Draws a battery icon with a rounded fill bar inside it, sized by a percentage progress and
 * coloured by level. Attributes are read once at construction, and onSizeChanged centres the
 * drawables. The first onDraw with the fill hidden starts a one-shot grow animation, or just marks
 * the fill shown when progress is 0. While the fill is hidden, setProgress only updates the
 * colour, so the animation later sizes the bar from the latest value. Once the fill is shown,
 * progress changes resize the bar at once without animating.
 */
package com.selnozo.companion.core.base.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.selnozo.companion.core.R

class BatteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var drawableBound: Rect
    private lateinit var contentBound: RectF
    private lateinit var contentPaint: Paint
    /**
     * Created lazily on the first animated draw and reused afterwards, so a later hideContent
     * replays the same animator.
     */
    private var animator: ValueAnimator? = null
    /**
     * Gates both drawing and bounds updates: while false, updateContentBounds does nothing and
     * drawContent starts the animation instead of drawing the fill.
     */
    private var contentShown = false

    private var charging: Boolean = false
    private var batteryDrawable: Drawable? = null
    private var chargingDrawable: Drawable? = null
    private var contentPaddingStart = 0.0f
    private var contentPaddingEnd = 0.0f
    private var contentPaddingTop = 0.0f
    private var contentPaddingBottom = 0.0f
    private var contentRadius = 0.0f
    private var highContentColor = 0
    private var mediumContentColor = 0
    private var lowContentColor = 0
    /**
     * Percentage scale; updateContentBounds uses progress / 100 as the fraction of the inner width
     * to fill.
     */
    private var progress: Float = 0.0f

    init {
        readAttributes(context, attrs, defStyleAttr, defStyleRes)
        initViews()
    }

    /** Sets up the drawing objects again (VehicleInfoView calls it when it shows the battery). */
    fun initView() {
        // Recreating the paint and rects drops the old colour and leaves contentBound empty, so
        // both are restored here. Without a size yet, onSizeChanged does the layout later.
        initViews()
        contentPaint.color = getContentColor(progress)
        if (width > 0 && height > 0) layoutContent(width, height)
    }

    private fun initViews() {
        contentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        contentPaint.style = Paint.Style.FILL
        drawableBound = Rect()
        contentBound = RectF()
    }

    private fun readAttributes(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyle: Int,
    ) {
        val ta =
            context.obtainStyledAttributes(
                attrs, R.styleable.BatteryView, defStyleAttr, defStyle
            )
        batteryDrawable = ta.getDrawable(R.styleable.BatteryView_android_drawable)
        chargingDrawable = ta.getDrawable(R.styleable.BatteryView_BV_drawableCharging)
        charging = ta.getBoolean(R.styleable.BatteryView_BV_isCharging, false)
        contentPaddingStart =
            ta.getDimension(R.styleable.BatteryView_BV_contentPaddingStart, contentPaddingStart)
        contentPaddingEnd =
            ta.getDimension(R.styleable.BatteryView_BV_contentPaddingEnd, contentPaddingEnd)
        contentPaddingTop =
            ta.getDimension(R.styleable.BatteryView_BV_contentPaddingTop, contentPaddingTop)
        contentPaddingBottom =
            ta.getDimension(R.styleable.BatteryView_BV_contentPaddingBottom, contentPaddingBottom)
        highContentColor = ta.getColor(
            R.styleable.BatteryView_BV_highContentColor, highContentColor
        )
        mediumContentColor = ta.getColor(
            R.styleable.BatteryView_BV_mediumContentColor, mediumContentColor
        )
        lowContentColor =
            ta.getColor(R.styleable.BatteryView_BV_lowContentColor, lowContentColor)
        contentRadius = ta.getDimension(R.styleable.BatteryView_BV_contentRadius, contentRadius)
        ta.recycle()
    }

    private fun startAnimation() {
        // Nothing to grow at 0, and getContentColor returns transparent for 0, so the fill is
        // marked shown without animating.
        if (progress == 0.0f) {
            contentShown = true
            return
        }
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator?.apply {
                duration = 500
                startDelay = 500
                interpolator = FastOutSlowInInterpolator()
                addUpdateListener { animation -> onAnimationUpdate(this@BatteryView, animation) }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        this@BatteryView.contentShown = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
        }
        // While the fill is hidden, every onDraw calls this method, including during the 500 ms
        // start delay, so an animator already running must not be restarted.
        if (animator?.isStarted == true) return

        animator?.start()
    }

    private fun onAnimationUpdate(view: BatteryView, animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        view.updateContentBounds(value)
        view.invalidate()
    }

    fun hideContent() {
        contentShown = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero size would give meaningless centred bounds, so layout waits for a real size.
        if (w <= 0 || h <= 0) return

        layoutContent(w, h)
    }

    private fun layoutContent(w: Int, h: Int) {
        updateDrawableBounds(w, h)
        // Full width; this does nothing for the fill until contentShown is true.
        updateContentBounds(1.0f)
    }

    private fun updateDrawableBounds(w: Int, h: Int) {
        // Without a battery drawable, drawableBound stays empty and the fill is never sized.
        val d = batteryDrawable ?: return
        val drawableWidth = d.intrinsicWidth
        val drawableHeight = d.intrinsicHeight

        // Centres the drawable at its intrinsic size, e.g. w = 120 and intrinsic width 100 give
        // left 10 and right 110.
        drawableBound.apply {
            left = (w - drawableWidth) / 2
            right = left + drawableWidth
            top = (h - drawableHeight) / 2
            bottom = top + drawableHeight
        }
        d.bounds = drawableBound
        // The charging drawable shares the same bounds, so switching between the two icons does
        // not shift anything.
        chargingDrawable?.bounds = drawableBound
    }

    private fun updateContentBounds(value: Float) {
        if (!contentShown) return
        // An empty drawableBound (no drawable, or not laid out yet) would give a meaningless bar.
        if (drawableBound.width() == 0 || drawableBound.height() == 0) return

        contentBound.apply {
            top = drawableBound.top + contentPaddingTop
            bottom = drawableBound.bottom - contentPaddingBottom
            left = drawableBound.left + contentPaddingStart
            // The bar grows from the padded left edge toward the padded right edge. For example,
            // bounds 10 to 110 with start padding 4 and end padding 6 give left 14 and inner width
            // 90; progress 50 at value 1 gives right 59.
            right = left + (drawableBound.right - contentPaddingEnd - left) * (progress / 100) * value
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The fill is drawn first so the battery drawable is painted over it.
        drawContent(canvas)
        drawBattery(canvas)
    }

    private fun drawBattery(canvas: Canvas) {
        // If the chosen drawable is null, only the fill is drawn.
        val d = if (charging) chargingDrawable else batteryDrawable
        d?.draw(canvas)
    }

    private fun drawContent(canvas: Canvas) {
        // The first draw with the fill hidden shows no fill; the animation or the zero-progress
        // path makes it visible on later frames.
        if (!contentShown) {
            startAnimation()
            return
        }
        canvas.drawRoundRect(contentBound, contentRadius, contentRadius, contentPaint)
    }

    fun setChargingStatus(isCharging: Boolean) {
        charging = isCharging
        invalidate()
    }

    fun setProgress(progress: Float) {
        // An unchanged value skips the recolour and the redraw.
        if (this.progress == progress) return

        this.progress = progress
        contentPaint.color = getContentColor(progress)

        // While hidden, the pending animation reads the new progress when it sizes the bar, so
        // only the colour is stored here.
        if (!contentShown) return

        updateContentBounds(1.0f)
        invalidate()
    }

    /**
     * Boundaries: exactly 30 gives the medium colour, exactly 10 the low one, and anything above
     * 100 falls through to transparent, as does 0.
     */
    private fun getContentColor(progress: Float): Int {
        // Above 30 uses the high color, above 10 the medium one, the rest up to 10 (except 0) the low one
        if (progress > 30 && progress <= 100) {
            return highContentColor
        } else if (progress > 10 && progress <= 30) {
            return mediumContentColor
        } else if (progress != 0.0f && progress <= 10) {
            return lowContentColor
        }
        return Color.TRANSPARENT
    }
}
