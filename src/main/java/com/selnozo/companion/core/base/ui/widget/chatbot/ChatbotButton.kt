/*
 * A chat button view that scales and fades its button in and then plays two expanding, fading
 * circles behind it. Margins from XML attributes or from a constructor argument are set on the
 * button's layout params. The ripple views and their animator set are built on the first layout
 * pass in which the button has a width, so any ripple request before that does nothing. The end of
 * the appear animation starts a ripple, and show(true) also starts a repeating timer that asks for
 * more. A rippling flag stops runs from overlapping, and the timers are disposed on detach.
 */
package com.selnozo.companion.core.base.ui.widget.chatbot

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.LayoutBtnChatbotBinding
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.setDebouncedClickListener

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class ChatbotButton : RelativeLayout {
  private val binding = customViewInflate(LayoutBtnChatbotBinding::inflate)
  /**
   * Bound to the constructing thread's looper; the non-null assertion throws if that thread has no
   * looper.
   */
  private val handler = Handler(Looper.myLooper()!!)
  private val disposables = CompositeDisposable()
  private val rippleViews = mutableListOf<View>()
  /**
   * Resolved the first time a RippleView draws, and it reads the lazy theme accent colour at that
   * point.
   */
  private val paint: Paint by lazy { Paint().apply {
    isAntiAlias = true
    style = Paint.Style.FILL
    color = rippleColor
  } }

  private val rippleColor: Int by lazy {
    context.getThemeColor(R.attr.colorAccent)
  }

  /**
   * Drives the button's scale and alpha together from 0 to 1 over 300 ms.
   */
  private val appearAnimator by lazy {
    ValueAnimator.ofFloat(0f, 1f).apply {
      duration = 300
      interpolator = FastOutSlowInInterpolator()
      addUpdateListener {
        val animatedValue = it.animatedValue as Float
        binding.btnChatbot.apply {
          scaleX = animatedValue
          scaleY = animatedValue
          alpha = animatedValue
        }
      }
      addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}

        // Cancelling a running animator also reports an end, so a restart from
        // startChatbotAppearAnim can reach startRipple here too.
        override fun onAnimationEnd(animator: Animator) {
          startRipple()
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {
          binding.btnChatbot.visibility = View.VISIBLE
        }
      })
    }
  }

  init {
    tag = getDeclaringClassName()
  }

  /** Ripple Animation */
  private val bubbleRunnable = Runnable { fadeOutBubbleFor() }
  private var rippleAnimatorSet: AnimatorSet? = null
  private val animatorList = mutableListOf<Animator>()
  /**
   * Set when the ripple set starts and cleared by the set's end listener; startRipple checks it so
   * runs do not overlap.
   */
  private var rippling = false
  private fun isRippling() = rippling
  private var bottomMargin = 0
  private var marginEnd = 0

  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    readAttributes(context, attrs)
  }

  /**
   * Only the bottom margin is given here, so marginEnd stays 0.
   */
  constructor(context: Context, bottomMargin: Int) : super(context) {
    this.bottomMargin = bottomMargin
    applyMargins()
  }

  override fun onDetachedFromWindow() {
    Timber.d("ChatbotButton: OnDetachedFromWindow")
    // clear disposes the interval subscriptions but keeps the composite usable, so a later
    // show(true) can add new ones.
    disposables.clear()
    super.onDetachedFromWindow()
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    // Ripple sizes derive from the button's measured size, so creation waits for a layout with a
    // non-zero width; the non-empty list makes it run once.
    if (rippleViews.isEmpty() && binding.btnChatbot.width > 0) {
      createRipples()
    }
  }

  private fun readAttributes(
    context: Context,
    attrs: AttributeSet
  ) {
    val typedArr = context.obtainStyledAttributes(
      /* set = */ attrs,
      /* attrs = */ R.styleable.ChatbotButton
    )
    bottomMargin = typedArr.getDimensionPixelSize(
      R.styleable.ChatbotButton_cb_margin_bottom,
      0
    )
    marginEnd = typedArr.getDimensionPixelSize(
      R.styleable.ChatbotButton_cb_margin_end,
      0
    )
    applyMargins()
    typedArr.recycle()
  }

  private fun applyMargins() {
    // The cast requires the button's params to be RelativeLayout params, otherwise it throws.
    val params = binding.btnChatbot.layoutParams as LayoutParams
    params.bottomMargin = bottomMargin
    params.marginEnd = marginEnd
    binding.btnChatbot.layoutParams = params
  }

  fun show(delayAnim: Boolean = false) {
    // With delayAnim the appear animation starts after 600 ms; otherwise it is posted with no
    // delay and runs on a later pass of the looper.
    handler.postDelayed({
      startChatbotAppearAnim()
    }, if(delayAnim) 600 else 0)

    if (delayAnim) {
      scheduleRipple()
    }
  }

  private fun startChatbotAppearAnim() {
    // A running animation is cancelled so start plays it again from 0.
    if(appearAnimator.isStarted){
      appearAnimator.cancel()
    }
    appearAnimator.start()
  }

  inner class RippleView(context: Context) : View(context) {
    init {
      visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
      // Draws a circle inscribed from the top-left corner; a 42 px view gives radius 21 centred at
      // (21, 21).
      val radii = Math.max(width, height) / 2

      canvas.drawCircle(
        /* cx = */ radii.toFloat(),
        /* cy = */ radii.toFloat(),
        /* radius = */ radii.toFloat(),
        /* paint = */ paint
      )
    }
  }

  private fun createRipples() {

    // Ripples are three quarters of the button: a 56 px button gives 42 px, so deltaXY is 14 and 7
    // px is added to each margin to centre the ripple on the button.
    val params = LayoutParams(
      /* w = */ binding.btnChatbot.width * 3 / 4,
      /* h = */ binding.btnChatbot.height * 3 / 4
    ).apply {
      addRule(ALIGN_PARENT_END)
      addRule(ALIGN_PARENT_BOTTOM)
    }

    // Only the width difference is used for both margins, so the centring holds for a square
    // button.
    val deltaXY = binding.btnChatbot.width - params.width
    val marginEnd = binding.btnChatbot.layoutParams?.let {
      (it as? MarginLayoutParams)?.marginEnd
    } ?: 0
    params.marginEnd = marginEnd + deltaXY / 2
    params.bottomMargin = (binding.btnChatbot.layoutParams?.let {
      (it as? ViewGroup.MarginLayoutParams)?.bottomMargin
    } ?: 0) + deltaXY / 2

    rippleAnimatorSet = AnimatorSet()
    rippleAnimatorSet!!.interpolator = AccelerateDecelerateInterpolator()

    val rippleCount = 2

    for (i in 0 until rippleCount) {

      val rippleView = RippleView(context)
      rippleView.layoutParams = params
      // Inserted at indices 0 and 1 so the ripples are drawn before the button and sit under it.
      addView(rippleView, i)
      rippleViews.add(rippleView)

      // The second ripple starts 750 ms after the first; each lasts 1500 ms, so the set ends after
      // 2250 ms.
      val delay = (i * 750).toLong()

      // Each ripple doubles in scale while its alpha falls from 1 to 0.
      val scaleX = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1f, 2f).apply {
        repeatCount = 0
        repeatMode = ObjectAnimator.RESTART
        startDelay = delay
        duration = 1500
      }
      animatorList.add(scaleX)

      val scaleY = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1f, 2f).apply {
        repeatCount = 0
        repeatMode = ObjectAnimator.RESTART
        startDelay = delay
        duration = 1500
      }
      animatorList.add(scaleY)

      val alpha = ObjectAnimator.ofFloat(rippleView, "Alpha", 1f, 0f).apply {
        repeatCount = 0
        repeatMode = ObjectAnimator.RESTART
        startDelay = delay
        duration = 1500
      }
      animatorList.add(alpha)
    }

    rippleAnimatorSet!!.playTogether(animatorList)

    rippleAnimatorSet!!.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animator: Animator) {}
      override fun onAnimationEnd(animator: Animator) {
        // Clearing the flag lets the next request start the set again; the views stay visible but
        // fully transparent.
        rippling = false
      }
      override fun onAnimationCancel(animator: Animator) {}
      override fun onAnimationStart(animator: Animator) {}
    })
  }

  private fun startRipple() {
    if (isRippling()) return
    val animatorSet = rippleAnimatorSet ?: return
    // Ripple views start out GONE and are shown the first time a ripple plays.
    rippleViews.forEach { it.visibility = View.VISIBLE }
    animatorSet.start()
    rippling = true
  }

  private fun fadeOutBubbleFor() {
    // Shrinks and fades the bubble over 300 ms, then removes it from layout when the animation
    // ends.
    ViewCompat.animate(binding.bubbleChat).withEndAction {
        binding.bubbleChat.visibility = View.GONE
      }
      .alpha(0f)
      .scaleX(0f)
      .scaleY(0f)
      .setDuration(300)
  }

  private fun scheduleRipple() {
    // The first tick comes after 5 s and then one every 4 s; ticks that arrive while a ripple is
    // running are skipped by the flag.
    Observable.interval(5000, 4000, TimeUnit.MILLISECONDS)
      .observeOnMain()
      .subscribeSafelyOnNext {
        startRipple()
      }
      .addTo(disposables)
  }
  companion object

  fun setOnButtonClicked(onClicked: () -> Unit) {
    binding.btnChatbot.setDebouncedClickListener {
      onClicked()
    }
  }
}
