/*
 * Adapts four assignable lambdas into an Animator.AnimatorListener, where each framework callback
 * passes the animator to its matching property. All four must be assigned before the listener is
 * attached.
 */
package com.selnozo.companion.core.extensions

import android.animation.Animator

/** A pluggable way of constructing [Animator.AnimatorListener] instances. */
internal class AnimatorCallbacks : Animator.AnimatorListener {
  /**
   * Reading any of these before it is assigned throws, so an unset callback fails when its event
   * fires.
   */
  lateinit var onCancel: (animator: Animator) -> Unit
  lateinit var onEnd: (animator: Animator) -> Unit
  lateinit var onRepeat: (animator: Animator) -> Unit
  lateinit var onStart: (animator: Animator) -> Unit

  override fun onAnimationCancel(animator: Animator) = onCancel(animator)
  override fun onAnimationEnd(animator: Animator) = onEnd(animator)
  override fun onAnimationRepeat(animator: Animator) = onRepeat(animator)
  override fun onAnimationStart(animator: Animator) = onStart(animator)
}
