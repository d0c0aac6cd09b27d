/*
 * Lets an idle RecyclerView be dragged past its scroll bounds and then springs it back.
 * onStartNestedScroll accepts vertical scrolls and clears the offset. onNestedScroll turns each
 * unconsumed delta into a quarter-size translation on the scroll target. A stop, a fling or
 * reaching maxDistance triggers animateReset. That animation clears enabled until it ends or is
 * cancelled, and while enabled is false the behavior refuses new scrolls.
 */
package com.eldarex.uikit.overscroll;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class OverScrollBehavior extends AppBarLayout.ScrollingViewBehavior {
  /**
   * Cleared while a reset animation runs, so scroll callbacks are ignored until it ends or is
   * cancelled.
   */
  private boolean enabled = true;
  /**
   * Current translation in pixels applied to the scroll target, where positive moves it down; set
   * back to zero when a scroll is accepted and when the reset finishes.
   */
  private int overscrollOffset = 0;
  /**
   * Limit on the absolute offset, a third of the system display height; for example, a height of
   * 1920 gives 640.
   */
  private int maxDistance = 0;

  public OverScrollBehavior() {
    initMaxDistance();
  }

  public OverScrollBehavior(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initMaxDistance();
  }

  /**
   * enabled stays false until the animation ends or is cancelled; if neither happens, the behavior
   * remains disabled.
   */
  private void animateReset(View target) {
    enabled = false;
    ViewCompat.animate(target)
        .translationY(0)
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .setListener(
            new ViewPropertyAnimatorListener() {
              @Override
              public void onAnimationCancel(View view) {
                enabled = true;
                overscrollOffset = 0;
              }

              @Override
              public void onAnimationEnd(View view) {
                enabled = true;
                overscrollOffset = 0;
              }

              @Override
              public void onAnimationStart(View view) {}
            })
        .start();
  }

  /**
   * Uses the system display metrics, not a view's context, and is read only once per construction.
   */
  private int getScreenHeight() {
    return Resources.getSystem().getDisplayMetrics().heightPixels;
  }

  private void initMaxDistance() {
    maxDistance = getScreenHeight() / 3;
  }

  protected View getScrollTarget(View target) {
    return target;
  }

  /**
   * Scroll state 0 is idle, so a scroll that begins while the list is already moving falls through
   * to super.
   */
  protected boolean canOverScroll(View target) {
    return target instanceof RecyclerView && ((RecyclerView) target).getScrollState() == 0;
  }

  @Override
  public boolean onNestedPreFling(
      CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
    // Consumes the fling only while the target is displaced, so it springs back instead of
    // flinging.
    if (enabled && overscrollOffset != 0) {
      animateReset(getScrollTarget(target));
      return true;
    }
    return false;
  }

  @Override
  public void onNestedScroll(
      CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
      int dyUnconsumed, int type, int[] consumed) {
    if (dyUnconsumed != 0 && enabled) {
      // Checked before the new delta is added, so the offset can pass maxDistance by one step
      // before the reset starts.
      if (Math.abs(overscrollOffset) >= maxDistance) {
        animateReset(getScrollTarget(target));
        return;
      }
      // Integer division truncates: -10 becomes -2, so the offset rises by 2 and the target moves
      // down 2px, while a delta of 3 adds nothing.
      overscrollOffset -= dyUnconsumed / 4;
      getScrollTarget(target).setTranslationY(overscrollOffset);
    }
  }

  @Override
  public boolean onStartNestedScroll(
      CoordinatorLayout coordinatorLayout,
      View child,
      View directTargetChild,
      View target,
      int axes,
      int type) {
    // Axis value 2 is vertical; horizontal or combined scrolls are refused without consulting
    // super.
    if (!enabled || axes != 2) {
      return false;
    }
    if (canOverScroll(target)) {
      overscrollOffset = 0;
      return true;
    }
    return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
  }

  @Override
  public void onStopNestedScroll(CoordinatorLayout coordinatorLayout,
                                 View child,
                                 View target,
                                 int type) {
    if (!enabled) {
      return;
    }
    // Runs even when the offset is already zero, which briefly disables the behavior until that
    // animation completes.
    animateReset(getScrollTarget(target));
  }
}
