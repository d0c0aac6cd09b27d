package com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cells of a grid of [spanCount] columns (rows for a HORIZONTAL grid): [verticalSpacing]
 * px between rows and [horizontalSpacing] px between columns, none on the outer edges.
 */
class GridLayoutItemDecoration(
    private val orientation: Int = RecyclerView.VERTICAL,
    private val verticalSpacing: Int = 0,
    private val horizontalSpacing: Int = 0,
    private val spanCount: Int = 1,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val span = position % spanCount
        val line = position / spanCount
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = span * horizontalSpacing / spanCount
            outRect.right = horizontalSpacing - (span + 1) * horizontalSpacing / spanCount
            if (line > 0) outRect.top = verticalSpacing
        } else {
            outRect.top = span * verticalSpacing / spanCount
            outRect.bottom = verticalSpacing - (span + 1) * verticalSpacing / spanCount
            if (line > 0) outRect.left = horizontalSpacing
        }
    }
}
