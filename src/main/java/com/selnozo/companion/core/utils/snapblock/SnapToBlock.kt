package com.selnozo.companion.core.utils.snapblock

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Snaps a list in blocks of [blockSize] items: the first item of a block is aligned to the start,
 * and a fling moves one block forward or back.
 */
class SnapToBlock(private val blockSize: Int) : LinearSnapHelper() {

    private fun helper(lm: RecyclerView.LayoutManager) =
        if (lm.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(lm) else OrientationHelper.createVerticalHelper(lm)

    override fun calculateDistanceToFinalSnap(lm: RecyclerView.LayoutManager, targetView: View): IntArray {
        val distance = helper(lm).run { getDecoratedStart(targetView) - startAfterPadding }
        return if (lm.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    /** The visible block start nearest to the list's start, or the nearest item when none shows. */
    override fun findSnapView(lm: RecyclerView.LayoutManager): View? {
        val helper = helper(lm)
        val children = (0 until lm.childCount).mapNotNull { lm.getChildAt(it) }
        val distance = { view: View -> abs(helper.getDecoratedStart(view) - helper.startAfterPadding) }
        return children.filter { lm.getPosition(it) % blockSize == 0 }.minByOrNull(distance) ?: children.minByOrNull(distance)
    }

    override fun findTargetSnapPosition(lm: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val current = lm.getPosition(findSnapView(lm) ?: return RecyclerView.NO_POSITION) / blockSize * blockSize
        val velocity = if (lm.canScrollHorizontally()) velocityX else velocityY
        val target = current + blockSize * velocity.compareTo(0)
        return target.coerceIn(0, maxOf(lm.itemCount - 1, 0)) / blockSize * blockSize
    }
}
