/*
 * Animates a released row from a start offset to a target offset. A ValueAnimator runs from 0 to 1
 * and the update listener stores the fraction in animationFraction. updatePosition turns that
 * fraction into currentX and currentY, so it must run before getCurrentX or getCurrentY is read.
 * start makes the view holder non-recyclable, and the first end callback makes it recyclable again
 * and sets ended.
 */
package com.selnozo.companion.core.base.ui.widget.swipe;

import android.animation.Animator;
import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecoverAnimation implements Animator.AnimatorListener {
    final float startX;
    final float startY;
    final float targetX;
    final float targetY;
    final RecyclerView.ViewHolder viewHolder;
    public final int animationType;
    final int actionState;
    final private ValueAnimator valueAnimator;
    public boolean pendingCleanup;
    float currentX;
    float currentY;
    boolean overridden = false;
    public boolean ended = false;
    /**
     * Progress from 0 to 1, written by the update listener and forced to 1 on cancel.
     */
    public float animationFraction;

    public RecoverAnimation(RecyclerView.ViewHolder viewHolder, int animationType,
                            int actionState, float startX, float startY, float targetX,
                            float targetY) {
        this.actionState = actionState;
        this.animationType = animationType;
        this.viewHolder = viewHolder;
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setAnimationFraction(animation.getAnimatedFraction());
            }
        });
        valueAnimator.setTarget(viewHolder.itemView);
        valueAnimator.addListener(this);
        // Starting the fraction at 0 makes updatePosition return the start point even before start
        // is called.
        setAnimationFraction(0.f);
    }

    public void cancel() {
        // On a running animation, cancel fires onAnimationCancel, which jumps the fraction to 1,
        // and then onAnimationEnd, which releases the holder.
        valueAnimator.cancel();
    }

    public float getCurrentX() {
        return currentX;
    }

    public float getCurrentY() {
        return currentY;
    }

    public void setDuration(long duration) {
        valueAnimator.setDuration(duration);
    }

    public void setAnimationFraction(float fraction) {
        animationFraction = fraction;
    }

    public void start() {
        // Stops RecyclerView from recycling the holder while its view is still animating;
        // onAnimationEnd lets it be recycled again.
        viewHolder.setIsRecyclable(false);
        valueAnimator.start();
    }

    public void updatePosition() {
        // Example: startX -200, targetX 0 and fraction 0.25 give -200 + 200 × 0.25 = -150.
        currentX = startX + (targetX - startX) * animationFraction;
        // With no vertical travel, Y is read from the item view through ViewCompat.getTranslationY instead of
        // being interpolated.
        if (startY == targetY) {
            currentY = ViewCompat.getTranslationY(viewHolder.itemView);
        } else {
            currentY = startY + animationFraction * (targetY - startY);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The ended flag makes the recyclable reset happen only on the first end callback.
        if (!ended) {
            viewHolder.setIsRecyclable(true);
        }
        ended = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        setAnimationFraction(1.f); // make sure it is 1, even if it was not
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
