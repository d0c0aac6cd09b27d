package vn.selnozo.charginguikit.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The line between two booking steps of [BookingChargingIndicatorView]. It fills from the start
 * as the flow moves forward and empties as it moves back; the indicator listens to the start and
 * end of each fill.
 */
class ViewDividerStep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF9E9E9E.toInt() }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF1565C0.toInt() }

    private var progress = 0f
    private var onAnimationStart: (() -> Unit)? = null
    private var onAnimationEnd: (() -> Unit)? = null

    fun setOnAnimationStart(listener: () -> Unit) {
        onAnimationStart = listener
    }

    fun setOnAnimationEnd(listener: () -> Unit) {
        onAnimationEnd = listener
    }

    /**
     * Fills the line (forward) or empties it (back), from where it stands now.
     */
    fun createAnimator(forward: Boolean): Animator =
        ValueAnimator.ofFloat(progress, if (forward) 1f else 0f).apply {
            duration = ANIMATION_DURATION
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    onAnimationStart?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd?.invoke()
                }
            })
        }

    fun resetProgress() {
        progress = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        canvas.drawRect(0f, 0f, width * progress, height.toFloat(), fillPaint)
    }

    private companion object {
        const val ANIMATION_DURATION = 300L
    }
}
