package com.eldarex.uikit.internal;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;

import androidx.annotation.RestrictTo;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Utility methods for views within UIKit */
@RestrictTo(LIBRARY_GROUP)
public class VsmViewUtils {
    /** Callback for window insets that also receives a copy of the view's relative padding */
    public interface OnApplyWindowInsetsListener {
        WindowInsetsCompat applyWindowInsets(
                View view, WindowInsetsCompat insets, RelativePadding initialPadding);
    }

    /**
     * Helper class for storing relative padding values, so they can be passed to {@link
     * OnApplyWindowInsetsListener}
     */
    public static class RelativePadding {
        public int start;
        public int top;
        public int end;
        public int bottom;

        /**
         * Copies field by field; other must be non-null.
         */
        public RelativePadding(RelativePadding other) {
            this.start = other.start;
            this.top = other.top;
            this.end = other.end;
            this.bottom = other.bottom;
        }
    }

    /** Whether the view's layout direction is RTL. */
    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Convert the {@code dp} units to equivalent pixels, depending on the density of the passed in
     * {@link Context}.
     */
    public static float dpToPx(Context context, float dp) {
        // The result is an unrounded float: 16dp at density 2.0 gives 32px, and at 1.5 gives 24px.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Expands the touch area of the view by the given dp amounts through a delegate on its parent. */
    public static void expandTouchArea(View view, float left, float top, float right, float bottom) {

        // Returns silently when the view has no parent or no context.
        if (view == null || view.getParent() == null || view.getContext() == null) {
            return;
        }

        View container = (View) view.getParent();

        // Posting defers reading the hit rect to a later message, by which time a just-inflated
        // view has usually been laid out. A parent holds one TouchDelegate, so expanding another
        // child of the same parent replaces this one.
        container.post(() -> {setExpandedHitArea(view, left, top, bottom, right, container);});
    }

    private static void setExpandedHitArea(View view,
                                           float left,
                                           float top,
                                           float bottom,
                                           float right,
                                           View container) {
        final Rect rect = new Rect();
        view.getHitRect(rect);

        // Compound assignment narrows back to int by truncation: a left of 100 minus 26.25px
        // becomes 73.
        rect.left -= dpToPx(view.getContext(), left);
        rect.top -= dpToPx(view.getContext(), top);
        rect.bottom += dpToPx(view.getContext(), bottom);
        rect.right += dpToPx(view.getContext(), right);

        container.setTouchDelegate(new TouchDelegate(rect, view));
    }
}
