package com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacingRes] between the items of a horizontal list (on their start side, or on the end
 * side with [reverseLayout]); the first item gets none.
 */
class RecyclerViewHorizontalSpacing(
    context: Context?,
    @DimenRes spacingRes: Int? = null,
    private val reverseLayout: Boolean = false,
    @DimenRes spacing: Int? = null,
) : RecyclerView.ItemDecoration() {

    private val space = (spacingRes ?: spacing)?.let { requireNotNull(context).resources.getDimensionPixelSize(it) } ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) return
        if (reverseLayout) outRect.right = space else outRect.left = space
    }
}
