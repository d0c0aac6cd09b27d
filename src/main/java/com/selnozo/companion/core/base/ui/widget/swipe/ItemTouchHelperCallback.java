/*
 * Handles swipe-to-reveal rows for an ItemTouchHelperExtension. Only BaseSwipeViewHolder rows with
 * swiping enabled get movement flags, and their swipe directions come from getSwipeThreshold.
 * While a row moves, onChildDraw translates only the holder's content view, clamps it to the
 * option width plus an elasticity margin, and passes the clamped offset back to the holder.
 * clearView snaps the row back. The single lastDx field is shared by every row this callback
 * serves and remembers the previous frame's offset. Long-press drag is off and onSwiped does
 * nothing.
 */
package com.selnozo.companion.core.base.ui.widget.swipe;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnozo.companion.core.R;

public class ItemTouchHelperCallback extends ItemTouchHelperExtension.Callback {
    /**
     * Clamped offset from the previous onChildDraw call. Because it starts at 0, the first swipe
     * in either direction counts as a direction change.
     */
    private float lastDx = 0;

    @Override
    public void onTouchPressed(
            MotionEvent event, @NonNull View itemView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only ACTION_DOWN presses the view; any other action passed here releases it.
        boolean pressed = event.getAction() == MotionEvent.ACTION_DOWN;

        if (SwipeOptionLayout.isPressable(itemView) && itemView.isEnabled()) {
            itemView.setPressed(pressed);
        }
    }

    @Override
    public boolean canDropOver(
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          boolean intoAction) {
        super.clearView(recyclerView, viewHolder, intoAction);
        // The content view's translation and the holder's offset are reset only when intoAction is
        // true.
        if ((viewHolder instanceof BaseSwipeViewHolder) && intoAction) {
            BaseSwipeViewHolder holderx = (BaseSwipeViewHolder) viewHolder;
            holderx.getContentView().setTranslationX(0);

            holderx.setSwipeOffset(0f);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Rows that are not BaseSwipeViewHolder, or that have swiping disabled, get 0 and cannot
        // move. Other rows get no drag flags, and their swipe flags come from getSwipeThreshold.
        boolean v = (viewHolder instanceof BaseSwipeViewHolder) && !((BaseSwipeViewHolder) viewHolder).isSwipeEnabled();
        if (v)
            return 0;
        return (viewHolder instanceof BaseSwipeViewHolder) ? ItemTouchHelperExtension.Callback.makeMovementFlags(0, ((BaseSwipeViewHolder) viewHolder).getSwipeThreshold()) : 0;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
                            float dY, int actionState, boolean isCurrentlyActive) {
        // The base drawing runs only for purely vertical movement; horizontal swipes are shown
        // solely by translating the content view below.
        if (dY != 0 && dX == 0)
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (viewHolder instanceof BaseSwipeViewHolder) {
            int elasticity = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.elasticity_size);
            if (dX < 0) {
                ((BaseSwipeViewHolder) viewHolder).setStartWidth(16);
                if (lastDx >= 0) {
                    onSwipeDirectionChanged(recyclerView, (BaseSwipeViewHolder) viewHolder);
                }
                int count = (int) ((BaseSwipeViewHolder) viewHolder).getOptionWidth();
                // Example: with elasticity 20 px and option width 120, the limit is 140, so a dX
                // of -200 is drawn at -140. An option width of 0 makes the limit 0, so the content
                // stays put.
                if (count != 0) {
                    elasticity += count;
                } else {
                    elasticity = 0;
                }
                if (dX < -1 * (elasticity)) {
                    dX = -1 * elasticity;
                }
                ((BaseSwipeViewHolder) viewHolder).getContentView().setTranslationX(dX);
            } else if (dX > 0) {
                ((BaseSwipeViewHolder) viewHolder).setStartWidth(32);
                // Detects a switch from a left swipe, or from rest, to a right swipe by looking at
                // the sign of the previous frame's offset.
                if (lastDx <= 0) {
                    onSwipeDirectionChanged(recyclerView, (BaseSwipeViewHolder) viewHolder);
                }
                int count = (int) ((BaseSwipeViewHolder) viewHolder).getOptionWidth();
                if (count != 0) {
                    elasticity += count;
                } else {
                    elasticity = 0;
                }
                if (dX > elasticity) {
                    dX = elasticity;
                }
                ((BaseSwipeViewHolder) viewHolder).getContentView().setTranslationX(dX);
            } else {
                ((BaseSwipeViewHolder) viewHolder).setStartWidth(0);
            }

            // Frames that stay pinned at the clamp limit produce the same value, so the holder is
            // not updated again.
            if (lastDx != dX) {
                ((BaseSwipeViewHolder) viewHolder).setSwipeOffset(dX);
            }
            // Stores the clamped value rather than the raw dX, so the comparisons above work on
            // what was actually drawn.
            lastDx = dX;
        }
    }

    private void onSwipeDirectionChanged(
            RecyclerView recyclerView, BaseSwipeViewHolder holder) {
    }
}
