/*
 * Provides three ItemTouchUIUtil strategies for showing a moving row. Gingerbread marks the
 * selected view invisible and paints it into the RecyclerView canvas at the offset. Honeycomb
 * moves the real view by setting its translation. Lollipop extends Honeycomb by lifting the active
 * view above its siblings' elevation. For one selection, onSelected and onDraw/onDrawOver change
 * the view and clearView undoes those changes, so clearView has to run on the same view
 * afterwards.
 */
package com.selnozo.companion.core.base.ui.widget.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnozo.companion.core.R;

/**
 * A helper class that can perform some type of animation, callback etc. when
 * user moves/swipes a view in a RecyclerView. Different API versions may use
 * different techniques.
 */

class ItemTouchUIUtilImpl {
    static class Gingerbread implements ItemTouchUIUtil {

        /**
         * save and restore limit the translation to this one child, so later drawing on the same
         * canvas is not shifted.
         */
        private void drawItemView(Canvas c, RecyclerView parent, View view, float dX, float dY) {
            c.save();
            c.translate(dX, dY);
            parent.drawChild(c, view, 0);
            c.restore();
        }

        @Override
        public void clearView(View view) {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSelected(View view) {
            // Keeps the view INVISIBLE for the whole selection; only clearView sets it back to
            // VISIBLE.
            view.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX,
                      float dY, int actionState, boolean isCurrentlyActive) {
            // onDraw draws everything except drags, and onDrawOver draws only drags, so a dragged item is
            // painted in the later pass, on top.
            if (actionState != ItemTouchHelper.ACTION_STATE_DRAG) {
                drawItemView(c, recyclerView, view, dX, dY);
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView recyclerView, View view,
                      float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Drag frames are painted here, in the pass after onDraw, so the dragged row appears
            // above the other rows.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                drawItemView(c, recyclerView, view, dX, dY);
            }
        }
    }

    /**
     * Moves the view by setting its translation.
     */
    static class Honeycomb implements ItemTouchUIUtil {

        @Override
        public void clearView(View view) {
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }

        @Override
        public void onSelected(View view) {

        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX,
                      float dY, int actionState, boolean isCurrentlyActive) {
            // Because translation moves the real view, RecyclerView draws it at the offset itself,
            // and this strategy paints nothing on the canvas.
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX,
                      float dY, int actionState, boolean isCurrentlyActive) {
        }
    }

    static class Lollipop extends Honeycomb {
        /**
         * Returns the highest elevation among the other children, or 0 if there are none. Example:
         * siblings at 2 and 6 give 6, so onDraw lifts the active view to 7.
         */
        private float findMaxElevationOfOthers(RecyclerView parent, View item) {
            final int childCount = parent.getChildCount();
            float max = 0;
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                if (child == item) {
                    continue;
                }
                final float elevation = child.getElevation();
                if (elevation > max) {
                    max = elevation;
                }
            }
            return max;
        }

        @Override
        public void clearView(View view) {
            // Restores the elevation saved by onDraw and clears the tag, so the next active drag
            // records a fresh original.
            Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
            if (tag != null && tag instanceof Float) {
                view.setElevation((Float) tag);
            }
            view.setTag(R.id.item_touch_helper_previous_elevation, null);
            // The parent call then zeroes both translations, so the view ends with its original
            // elevation and position.
            super.clearView(view);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView,
                      View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Elevation is raised once per selection. The first active frame stores the original
            // in the tag, and later frames find the tag and leave elevation alone. Inactive frames
            // keep the raised value until clearView.
            if (isCurrentlyActive) {
                Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
                if (originalElevation == null) {
                    originalElevation = view.getElevation();
                    float newElevation = 1f + findMaxElevationOfOthers(recyclerView, view);
                    view.setElevation(newElevation);
                    view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
                }
            }
            // Translation is applied on every frame, active or not, through the Honeycomb
            // implementation.
            super.onDraw(c, recyclerView, view, dX, dY,
                    actionState, isCurrentlyActive);
        }
    }
}
