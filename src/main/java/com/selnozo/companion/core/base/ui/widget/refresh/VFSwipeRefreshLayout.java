/*
 * Wraps SwipeRefreshLayout so that it stops intercepting a gesture once the gesture turns mostly
 * sideways, leaving horizontally scrolling children the touch stream. onInterceptTouchEvent
 * records the down point and compares later moves against it and the system touch slop. It keeps a
 * flag set until the gesture ends; in every other case it defers to the base pull-to-refresh
 * handling.
 */
package com.selnozo.companion.core.base.ui.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.jetbrains.annotations.NotNull;

public class VFSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Scaled touch slop in pixels. Sideways travel must exceed this before a gesture counts as
     * horizontal.
     */
    private final int touchSlop;
    private boolean horizontalSwipeDetected;
    private float initialDownX;
    private float initialDownY;

    public VFSwipeRefreshLayout(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public VFSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                horizontalSwipeDetected = false;
                initialDownX = ev.getX();
                initialDownY = ev.getY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (horizontalSwipeDetected) {
                    // Once a gesture is flagged as horizontal, later moves bypass the base class,
                    // so it cannot start a refresh partway through that gesture.
                    return false;
                }

                float currentX = ev.getX();
                float currentY = ev.getY();

                float deltaX = Math.abs(currentX - initialDownX);
                float deltaY = Math.abs(currentY - initialDownY);

                // Example with a slop of 8: a move 20 px sideways and 5 px down sets the flag,
                // while 10 px sideways and 20 px down does not.
                if (deltaX > touchSlop && deltaX > deltaY) {
                    horizontalSwipeDetected = true;
                    return false;
                }

                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Clears the flag at the end of the gesture; ACTION_DOWN also clears it, so each
                // new gesture starts undecided.
                horizontalSwipeDetected = false;
                break;
            }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
