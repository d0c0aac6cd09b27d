/*
 * A RecyclerView scroll listener that turns scroll callbacks into one callback per change of
 * snapped item. Only one of the two callbacks acts, chosen by behavior. Both paths go through
 * notifyIfChanged, which compares the position with the last one reported. Because behavior and
 * the listener are mutable, they can be switched while attached.
 */
package com.selnozo.companion.core.utils.gallery

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the snapped position whenever it changes, either while scrolling or once scrolling
 * stops, as [behavior] says.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null,
) : RecyclerView.OnScrollListener() {

    enum class Behavior { NOTIFY_ON_SCROLL, NOTIFY_ON_SCROLL_STATE_IDLE }

    /**
     * Starting at NO_POSITION makes the first real position found always count as a change.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) notifyIfChanged(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Mid-scroll states are ignored, so a fling reports once, when it settles.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        val position = snapHelper.findSnapPosition(recyclerView)
        if (position != snapPosition) {
            // A null listener still lets snapPosition advance, so a listener set later is not told
            // about the current position.
            onSnapPositionChangeListener?.onSnapPositionChanged(position)
            snapPosition = position
        }
    }
}
