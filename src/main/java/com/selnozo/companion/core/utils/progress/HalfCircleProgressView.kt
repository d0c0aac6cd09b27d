/*
 * Draws a drawable centred in the view with a gradient-stroked arc over it whose length follows a
 * progress value from 0 to 100. The constructor reads the drawable and angles from attributes and
 * creates two stroke paints. A size change centres the drawable, then derives the arc's oval and
 * both sweep-gradient shaders from it. The first draw starts the animation instead of drawing the
 * arc, and `started` gates all arc drawing and shader updates afterwards. Each animation frame
 * rebuilds both shaders for the animated value.
 */
package com.selnozo.companion.core.utils.progress

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.selnozo.companion.core.R

class HalfCircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    private var drawable: Drawable? = null
    private lateinit var contentPaint: Paint
    private lateinit var overlayPaint: Paint

    /**
     * drawableBound is the drawable's centred rectangle in view pixels; contentBound is the arc's
     * oval derived from it, and both shaders rotate about its centre.
     */
    private lateinit var drawableBound: Rect
    private lateinit var contentBound: RectF

    private var startAngle: Float = 0f
    private var sweepAngle: Float = 180f
    private var progress = 0f // 0 -> 100
    private var animator: ValueAnimator? = null

    /**
     * Becomes true once the animation begins, or at once when progress is 0; until then shader
     * updates return early and onDraw draws no arc.
     */
    private var started = false

    init {
        readAttributes(context, attrs, defStyleAttr, defStyleRes)
        initPaints()
    }

    private fun updateContentShader(value: Float?) {
        if (!started) {
            return
        }

        val bounds = drawableBound
        if (bounds.width() == 0) return
        if (bounds.height() == 0) return

        // Half of the nominal arc width (5% of the drawable width), used as inset and angle offset
        val halfWidth = bounds.width() * 0.05f / 2

        // For a drawable 200 px wide, halfWidth is 5, and the stroke is 10 - 1 = 9 px on both
        // paints.
        contentPaint.strokeWidth = bounds.width() * 0.05f - 1
        overlayPaint.strokeWidth = contentPaint.strokeWidth

        // The oval is a square sized from the drawable width alone, inset halfWidth + 1 on each
        // side: 6 px in the 200 px example, giving a 188 px square.
        contentBound.top = bounds.top + halfWidth + 1
        contentBound.bottom = bounds.top + bounds.width() - halfWidth - 1
        contentBound.left = bounds.left + halfWidth + 1
        contentBound.right = bounds.right - halfWidth - 1

        val colors = intArrayOf(
            context.getColor(R.color.color_progress_gradient_arc_0),
            context.getColor(R.color.color_progress_gradient_arc_1),
            context.getColor(R.color.color_progress_gradient_arc_2),
            context.getColor(R.color.color_progress_gradient_arc_3),
            context.getColor(R.color.color_progress_gradient_arc_4)
        )
        // SweepGradient positions are fractions of a full turn, so scaling by sweepAngle / 360 and
        // value / 100 packs the colour stops into the drawn part of the arc. With a sweep of 180
        // and a value of 50 the factor is 0.25, so the last stop lands at 0.25.
        val positions = floatArrayOf(0.002000f, 0.200000f, 0.292845f, 0.525853f, 1.000000f)
            .map { it * sweepAngle / 360 * (value ?: progress) / 100 }
            .toFloatArray()
        val shader = SweepGradient(contentBound.centerX(), contentBound.centerY(), colors, positions)
        // A sweep gradient starts at 0 degrees, so the rotation moves its start to startAngle,
        // pulled back by halfWidth. With startAngle 180 and halfWidth 5 this is 535, the same as
        // 175 degrees.
        val offsetInDegrees = ((startAngle % 360) + 360) - halfWidth
        val matrix = Matrix()
        matrix.preRotate(offsetInDegrees, contentBound.centerX(), contentBound.centerY())
        shader.setLocalMatrix(matrix)

        contentPaint.shader = shader
        // SOLID keeps the stroke opaque and adds a blur of radius 6 outside it.
        contentPaint.maskFilter = BlurMaskFilter(6f, BlurMaskFilter.Blur.SOLID)
    }

    /**
     * This reuses contentBound and the content stroke width without setting them, so it must run
     * after updateContentShader.
     */
    private fun updateOverlayShader(value: Float?) {
        if (!started) {
            return
        }

        val bounds = drawableBound
        if (bounds.width() == 0) return
        if (bounds.height() == 0) return

        val arcWidth = bounds.width() * 0.05f
        overlayPaint.strokeWidth = contentPaint.strokeWidth

        val colors = intArrayOf(
            context.getColor(R.color.color_progress_gradient_arc_black),
            context.getColor(R.color.color_progress_gradient_arc_white)
        )
        val positions = floatArrayOf(0.000000f, 1.000000f)
            .map { it * sweepAngle / 360 * (value ?: progress) / 100 }
            .toFloatArray()
        val shader = SweepGradient(contentBound.centerX(), contentBound.centerY(), colors, positions)
        val offsetInDegrees = ((startAngle % 360) + 360) - arcWidth / 2
        val matrix = Matrix()
        matrix.preRotate(offsetInDegrees, contentBound.centerX(), contentBound.centerY())
        shader.setLocalMatrix(matrix)
        overlayPaint.shader = shader
    }

    /**
     * Centres the drawable at its intrinsic size; a 200×100 drawable in a 300×200 view gets left
     * 50, top 50, right 250, bottom 150. With no drawable the bounds stay empty, and the shader
     * updates stop at their zero-width checks.
     */
    private fun updateDrawableBounds(width: Int, height: Int) {
        val drawableLocal = drawable ?: return
        val bounds = drawableBound

        bounds.left = (width - drawableLocal.intrinsicWidth) / 2
        bounds.right = bounds.left + drawableLocal.intrinsicWidth

        bounds.top = (height - drawableLocal.intrinsicHeight) / 2
        bounds.bottom = bounds.top + drawableLocal.intrinsicHeight

        drawableLocal.bounds = bounds
    }

    /**
     * Content comes before overlay because the overlay shader depends on the oval and stroke width
     * set by the content step.
     */
    private fun updateLayout(width: Int, height: Int) {
        updateDrawableBounds(width, height)
        updateContentShader(progress)
        updateOverlayShader(null)
    }

    private fun drawDrawable(canvas: Canvas) {
        drawable?.draw(canvas)
    }

    /**
     * The arc length always comes from progress: a progress of 50 over a 180 degree sweep gives 90
     * degrees. During the animation only the gradient stops move. The overlay is stroked over the
     * same path.
     */
    private fun drawArc(canvas: Canvas) {
        if (!started) {
            startAnimation()
            return
        }
        val drawingPath = Path()
        drawingPath.arcTo(contentBound, startAngle, progress / 100 * sweepAngle)
        canvas.drawPath(drawingPath, contentPaint)
        canvas.drawPath(drawingPath, overlayPaint)
    }

    private fun initPaints() {
        contentPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.STROKE
            it.strokeCap = Paint.Cap.ROUND
        }

        overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.STROKE
            it.strokeCap = Paint.Cap.ROUND
        }

        drawableBound = Rect()
        contentBound = RectF()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HalfCircleProgressView, defStyleAttr, defStyleRes)
        drawable = attributes.getDrawable(R.styleable.HalfCircleProgressView_android_drawable)
        startAngle = attributes.getFloat(R.styleable.HalfCircleProgressView_HPV_startAngle, 0f)
        sweepAngle = attributes.getFloat(R.styleable.HalfCircleProgressView_HPV_sweepAngle, 180f)
        attributes.recycle()
    }

    private fun startAnimation() {
        // Zero progress has nothing to animate, so the view is marked started without an animator.
        if (progress == 0f) {
            started = true
            return
        }
        if (animator == null) {
            // The end value is taken from progress here; setProgress updates it on an animation
            // that already exists.
            animator = ValueAnimator.ofFloat(0f, progress)
            animator?.duration = 1000
            animator?.startDelay = 500
            animator?.interpolator = FastOutSlowInInterpolator()
            animator?.addUpdateListener {
                val value = it.animatedValue as Float
                updateContentShader(value)
                updateOverlayShader(value)
                invalidate()
            }

            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    started = true
                }

                override fun onAnimationEnd(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
        // The animator is kept after it finishes, so this check only stops a second start while it
        // is delayed or running.
        if (animator?.isStarted == true) {
            return
        }
        animator?.start()
    }

    override fun onDraw(canvas: Canvas) {
        drawDrawable(canvas)
        drawArc(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) return
        updateLayout(w, h)
    }

    fun setProgress(progress: Float) {
        // The comparison uses the raw argument before clamping, so 150 still runs when 100 is
        // stored and ends up as 100.
        if (this.progress == progress) return
        this.progress = when {
            progress <= 0 -> 0f
            progress >= 100 -> 100f
            else -> progress
        }
        animator?.setFloatValues(0f, this.progress)
        // Before started, the value is only stored and is picked up by the animator.
        if (started) {
            updateContentShader(this.progress)
            updateOverlayShader(null)
            invalidate()
        }
    }
}
