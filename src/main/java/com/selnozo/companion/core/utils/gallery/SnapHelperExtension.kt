/*
 * Attaches a SnapHelper to a RecyclerView and reports snapped positions through
 * SnapOnScrollListener; findSnapPosition maps the helper's current snap view to an adapter
 * position, or RecyclerView.NO_POSITION when there is no layout manager or snap view.
 */
package com.selnozo.companion.core.utils.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun RecyclerView.attachSnapListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    // attachToRecyclerView throws if a different fling listener is already set, so attaching is
    // skipped whenever any fling listener exists.
    if (onFlingListener == null) {
        snapHelper.attachToRecyclerView(this)
    }
    addOnScrollListener(
        SnapOnScrollListener(
            snapHelper,
            behavior,
            onSnapPositionChangeListener
        )
    )
}

fun SnapHelper.findSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView: View = this.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
