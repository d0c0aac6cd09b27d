/*
 * Lays out a linear list and, after each layout pass and horizontal scroll, shrinks and fades
 * every visible child by how far its midpoint lies from the horizontal centre. When scrolling
 * settles, it reports the adapter position of the child nearest the centre through onItemSelected.
 * Scaling always measures along the width, whatever the orientation.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class PickerLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var scaleReduction = 0.4f
    private var distanceFactor = 0.99f
    private var fadeEnabled = true

    var onItemSelected: ((layoutPosition: Int) -> Unit)? = null


    private fun scaleChildren() {
        val halfParentWidth = width / 2f
        // Full shrink is reached at 99% of half the width, just inside the edge.
        val scaleRangeDistance = distanceFactor * halfParentWidth

        for (i in 0 until childCount) {
            // A null child ends the pass, so later children keep their previous scale.
            val child: View = getChildAt(i) ?: return

            val distanceFromCenter = min(scaleRangeDistance, distanceFromCenter(child))
            // Example with width 1000: the range is 495, so a centred child gets scale 1 and alpha
            // 1, one 247.5 away gets 0.8 and alpha 0.512, and one 495 or more away gets 0.6 and
            // alpha 0.216.
            val scale = 1 + -1 * scaleReduction * distanceFromCenter / scaleRangeDistance

            child.scaleX = scale
            child.scaleY = scale

            if (fadeEnabled) child.alpha = scale * scale * scale
        }

    }

    /** How far the child's midpoint lies from the horizontal centre. */
    private fun distanceFromCenter(child: View): Float =
        abs(width / 2f - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleChildren()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            // The child whose midpoint lies nearest the centre (scales tie at their floor, off
            // screen). With no children, getChildAt returns null and nothing is reported.
            RecyclerView.SCROLL_STATE_IDLE -> {
                var closestChildDistance = Float.MAX_VALUE
                var closetChildIndex = 0
                for (i in 0 until childCount) {
                    val child = getChildAt(i) ?: return
                    val distance = distanceFromCenter(child)

                    if (distance < closestChildDistance) {
                        closestChildDistance = distance
                        closetChildIndex = i
                    }
                }

                val closetChild = getChildAt(closetChildIndex)
                if (closetChild != null) {
                    // getPosition turns the child index into its adapter position, which is what
                    // listeners need.
                    val centerItemPosition = getPosition(closetChild)
                    onItemSelected?.invoke(centerItemPosition)
                }
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        return if (orientation == HORIZONTAL) {
            // Scaling runs after the base scroll so it measures children at their new positions.
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildren()
            scrolled
        } else {
            // In vertical orientation no horizontal distance is consumed and nothing is rescaled
            // here.
            0
        }
    }
}
