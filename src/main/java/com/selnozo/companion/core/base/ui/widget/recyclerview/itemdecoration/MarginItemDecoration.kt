package com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same margins, in px: [start], [top], [end] and [bottom]. The named
 * arguments after the first five are the other names the callers give them.
 */
class MarginItemDecoration(
    start: Int? = null,
    top: Int? = null,
    end: Int? = null,
    bottom: Int? = null,
    @Suppress("UNUSED_PARAMETER") spanCount: Int? = null,
    horizontal: Int? = null,
    marginEnd: Int? = null,
    marginRight: Int? = null,
    marginTop: Int? = null,
    marginVertical: Int? = null,
    @Suppress("UNUSED_PARAMETER") orientation: Int? = null,
    spaceHorizontal: Int? = null,
    spaceWidth: Int? = null,
) : RecyclerView.ItemDecoration() {

    private val start = start ?: horizontal ?: spaceHorizontal ?: 0
    private val top = top ?: marginTop ?: marginVertical ?: 0
    private val end = end ?: horizontal ?: marginEnd ?: marginRight ?: spaceHorizontal ?: spaceWidth ?: 0
    private val bottom = bottom ?: marginVertical ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        outRect.set(if (rtl) end else start, top, if (rtl) start else end, bottom)
    }
}
