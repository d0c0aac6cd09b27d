package com.selnozo.companion.core.base.ui.widget.recyclerview.lm

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal layout manager for [com.selnozo.companion.core.base.ui.widget.recyclerview.CarouselRecyclerview]:
 * the item at the centre is the selected one; the others are faded and shrunk when asked.
 */
class CarouselLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    /** Told the adapter position of the item that comes to rest in the centre. */
    interface OnSelected {
        fun onSelected(position: Int) = Unit

        fun onItemSelected(position: Int) = onSelected(position)
    }

    var isScrollingEnabled = true
    var isScalable = false
    var isAlpha = false

    /** A scroll by code (smooth, over the frames after it was asked) goes on while the user may not scroll. */
    override fun canScrollHorizontally(): Boolean = (isScrollingEnabled || isSmoothScrolling) && super.canScrollHorizontally()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        decorate()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { decorate() }

    /** The adapter position of the child nearest the centre, or NO_POSITION when empty. */
    fun centerPosition(): Int {
        val center = width / 2
        var best = RecyclerView.NO_POSITION
        var bestDistance = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = kotlin.math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - center)
            if (distance < bestDistance) {
                bestDistance = distance
                best = getPosition(child)
            }
        }
        return best
    }

    private fun decorate() {
        if (!isScalable && !isAlpha) return
        val center = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val offset = kotlin.math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - center)
            val ratio = 1f - (offset / width.coerceAtLeast(1)).coerceIn(0f, 0.5f)
            if (isScalable) {
                child.scaleX = ratio
                child.scaleY = ratio
            }
            if (isAlpha) child.alpha = ratio
        }
    }
}
