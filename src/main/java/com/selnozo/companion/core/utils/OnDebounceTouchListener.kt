/*
 * Wraps a View touch listener so that touches passing a filter reach onDebouncedTouch at most once
 * per 600 ms window. Filtered touches that arrive sooner are consumed and ignored. Unfiltered
 * touches return false, so the view handles them normally. The companion's wrap builds an instance
 * from two lambdas.
 */
package com.selnozo.companion.core.utils

import android.view.MotionEvent
import android.view.View
import timber.log.Timber

internal abstract class OnDebounceTouchListener(private val touchFilter: (MotionEvent) -> Boolean) :
    View.OnTouchListener {

    private var lastTouchTime = 0L

    // A filtered touch within 600 ms of the previous one is consumed and ignored.
    override fun onTouch(v: View, event: MotionEvent): Boolean =
        if (touchFilter(event)) {
            val previousTouchTime = lastTouchTime
            // The timestamp is updated even for ignored touches. With taps at 1000, 1500 and 2000
            // ms, each gap is 500 ms, so only the first tap is forwarded.
            if (System.currentTimeMillis().also { lastTouchTime = it } - previousTouchTime < 600L) {
                Timber.d("touch too quickly: ignored")
                true
            } else onDebouncedTouch(v, event)
        } else false

    abstract fun onDebouncedTouch(v: View, event: MotionEvent): Boolean

    companion object {

        fun wrap(
            touchFilter: (MotionEvent) -> Boolean,
            onTouch: (View, MotionEvent) -> Boolean
        ): OnDebounceTouchListener = object : OnDebounceTouchListener(touchFilter) {
            override fun onDebouncedTouch(v: View, event: MotionEvent): Boolean =
                onTouch(v, event)
        }
    }
}
