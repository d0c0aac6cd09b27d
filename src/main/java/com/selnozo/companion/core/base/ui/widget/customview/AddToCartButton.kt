/*
 * Shows an add-to-cart button that pops in with a scale and fade, then pulses ripple circles drawn
 * in the theme's accent colour. show posts the appear animation through a Handler, and that
 * animation calls startRipples when it ends. When show is given a delay, it also subscribes an
 * interval that calls startRipples again on the main thread. The rippling flag is set when the
 * ripple AnimatorSet starts and cleared by RippleAnimatorListener at its end, so ripple runs do
 * not overlap. Subscriptions are kept in disposables, which is cleared when the view leaves the
 * window.
 */
package com.selnozo.companion.core.base.ui.widget.customview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.LayoutBtnAddToCartBinding
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AddToCartButton : RelativeLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, bottomMargin: Int) : super(context) {
        // Field initializers, including the binding inflation and bottomMargin = 0, run before
        // this body, so the binding already exists for applyBottomMargin and the value assigned
        // here is not reset.
        this.bottomMargin = bottomMargin
        applyBottomMargin()
    }

    /**
     * Inflated and attached as a child at construction, so btnAddToCart is ready for every method
     * below.
     */
    var viewBinding: LayoutBtnAddToCartBinding =
        LayoutBtnAddToCartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, and show's
     * posted work runs there.
     */
    private val handler = Handler()

    private val disposables = CompositeDisposable()

    private val rippleColor by lazy { context.getThemeColor(R.attr.colorAccent) }

    private val ripples = arrayListOf<RippleView>()

    private val paint by lazy { createPaint() }

    private val appearAnimator by lazy { createAppearAnimator() }

    private val hideRunnable = Runnable { animateHide() }

    /**
     * startRipples plays this set only when it is non-null; while it is null, startRipples does
     * nothing.
     */
    private var rippleAnimatorSet: AnimatorSet? = null

    /**
     * True from the start of a ripple run until RippleAnimatorListener sees it end.
     */
    private var rippling = false

    private var bottomMargin: Int = 0

    init {
        tag = "AddToCartButton"
    }

    /**
     * Drives one value from 0 to 1 over 300 ms and applies it to scale and alpha together, so the
     * button grows from nothing while fading in.
     */
    private fun createAppearAnimator() = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 300L
        interpolator = FastOutSlowInInterpolator()
        addUpdateListener { animation ->
            val alpha = animation.animatedValue as Float
            viewBinding.btnAddToCart.apply {
                scaleX = alpha
                scaleY = alpha
                this.alpha = alpha
            }
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Ripples follow the pop-in directly. Calling cancel() also reaches onAnimationEnd,
            // and the rippling check in startRipples keeps that from starting a second run.
            override fun onAnimationEnd(animation: Animator?) {
                startRipples()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                // Setting VISIBLE here undoes the GONE that animateHide leaves, so a hidden button
                // can appear again.
                viewBinding.btnAddToCart.apply {
                    visibility = View.VISIBLE
                }
            }
        })
    }


    private fun createPaint() = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = rippleColor
    }

    private fun startRipples() {
        val animatorSet = rippleAnimatorSet
        // Both checks are needed: a run already in progress is not restarted, and without an
        // AnimatorSet there is nothing to play.
        if (!isRippling() && animatorSet != null) {
            for (ripple in ripples) ripple.visibility = VISIBLE
            animatorSet.start()
            rippling = true
        }
    }

    private fun animateHide() {
        // ViewPropertyAnimator starts by itself on the next frame. The end action sets GONE once
        // scale and alpha reach 0, so the button stops taking space in layout.
        ViewCompat.animate(viewBinding.btnAddToCart)
            .withEndAction {
                viewBinding.btnAddToCart.visibility = View.GONE
            }
            .scaleX(0f)
            .scaleY(0f)
            .alpha(0f)
            .setDuration(300L)
    }

    private fun isRippling() = rippling

    private fun applyBottomMargin() {
        val rParams = viewBinding.btnAddToCart.layoutParams as LayoutParams
        rParams.bottomMargin = bottomMargin
        // Reassigning layoutParams makes the new margin take effect on the next layout pass.
        viewBinding.btnAddToCart.layoutParams = rParams
    }

    /**
     * Schedule the repeating ripples task
     */

    private fun scheduleRipples() {
        // The first tick comes 5000 ms after subscribing, then one every 4000 ms. With show(true)
        // the pop-in ends near 900 ms and the ticks follow at 5000, 9000 and 13000 ms, each
        // skipped while a run is still going.
        Observable.interval(5000, 4000, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .subscribeSafelyOnNext {
                startRipples()
            }
            .addTo(disposables)
    }

    override fun onDetachedFromWindow() {
        Timber.d("AddToCartButton: OnDetachedFromWindow")
        // clear() disposes the interval but keeps the container usable, so subscriptions added
        // after reattaching are still tracked.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    fun setOnButtonClicked(onClicked: () -> Unit) {
        viewBinding.btnAddToCart.setDebouncedClickListener {
            onClicked.invoke()
        }
    }

    fun show(delay: Boolean = false) {
        // Even with no delay the animation is posted, so it runs on a later pass of the Looper
        // rather than inside this call. Only a delayed show schedules repeating ripples, and each
        // such call adds another interval.
        handler.postDelayed({ startAppearAnimation() }, if (delay) 600L else 0L)
        if (delay) scheduleRipples()

    }

    private fun startAppearAnimation() {
        // Cancelling first makes a repeated show restart the pop-in from scale 0.
        if (appearAnimator.isStarted) {
            appearAnimator.cancel()
        }
        appearAnimator.start()
    }

    inner class RippleView(context: Context) : View(context) {

        override fun onDraw(canvas: Canvas) {
            // Draws a circle of diameter min(width, height) touching the top and left edges. For
            // example, a 120×80 view gives radius 40 and a circle centred at (40, 40); integer
            // division drops an odd pixel.
            val radius = width.coerceAtMost(height) / 2
            canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)
        }
    }

    private inner class RippleAnimatorListener : Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator?) {
            // Do nothing.
        }

        override fun onAnimationEnd(animation: Animator?) {
            // Clearing the flag lets the next interval tick, or the next pop-in end, start another
            // ripple run.
            rippling = false
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    }


}
