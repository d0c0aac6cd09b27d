package com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a [thickness] px line of [color] between items, inset by [insetStart] and [insetEnd]:
 * horizontal lines for a VERTICAL (1) list, vertical lines for a HORIZONTAL (0) one. No line
 * follows the last item. The named arguments after the first five are the other names the
 * callers give these five values.
 */
class InsetDividerDecoration(
    thickness: Int? = null,
    color: Int? = null,
    orientation: Int? = null,
    insetStart: Int? = null,
    insetEnd: Int? = null,
    colorInt: Int? = null,
    dividerColor: Int? = null,
    dividerHeight: Int? = null,
    dividerHeightPx: Int? = null,
    dividerPaddingEnd: Int? = null,
    dividerPaddingStart: Int? = null,
    dividerSize: Int? = null,
    dividerThickness: Int? = null,
    dividerThicknessPx: Int? = null,
    end: Int? = null,
    endInset: Int? = null,
    endInsetPx: Int? = null,
    endMargin: Int? = null,
    endOffset: Int? = null,
    endPadding: Int? = null,
    height: Int? = null,
    heightDp: Int? = null,
    heightPx: Int? = null,
    index: Int? = null,
    inset: Int? = null,
    insetEndPx: Int? = null,
    insetFromEnd: Int? = null,
    insetFromStart: Int? = null,
    insetStartPx: Int? = null,
    insetWidth: Int? = null,
    itemViewType: Int? = null,
    leftMargin: Int? = null,
    leftPadding: Int? = null,
    lineSize: Int? = null,
    marginEnd: Int? = null,
    marginLeft: Int? = null,
    marginStart: Int? = null,
    marginTop: Int? = null,
    paddingEnd: Int? = null,
    paddingLeft: Int? = null,
    paddingRight: Int? = null,
    paddingStart: Int? = null,
    rightInset: Int? = null,
    rightMargin: Int? = null,
    rightPadding: Int? = null,
    size: Int? = null,
    start: Int? = null,
    startInset: Int? = null,
    startInsetPx: Int? = null,
    startMargin: Int? = null,
    startOffset: Int? = null,
    startPadding: Int? = null,
    topSpacing: Int? = null,
    vertical: Int? = null,
    width: Int? = null,
) : RecyclerView.ItemDecoration() {

    private val thickness: Int = thickness ?: dividerHeight ?: dividerHeightPx ?: dividerSize ?: dividerThickness
        ?: dividerThicknessPx ?: height ?: heightDp ?: heightPx ?: lineSize ?: size ?: topSpacing ?: width ?: 1
    private val vertical: Boolean =
        (orientation ?: index ?: inset ?: insetWidth ?: itemViewType ?: vertical ?: RecyclerView.VERTICAL) != RecyclerView.HORIZONTAL
    private val insetStart: Int = insetStart ?: dividerPaddingStart ?: insetFromStart ?: insetStartPx ?: leftMargin
        ?: leftPadding ?: marginStart ?: marginTop ?: paddingLeft ?: paddingStart ?: start ?: startInset
        ?: startInsetPx ?: startMargin ?: startOffset ?: startPadding ?: 0
    private val insetEnd: Int = insetEnd ?: dividerPaddingEnd ?: end ?: endInset ?: endInsetPx ?: endMargin
        ?: endOffset ?: endPadding ?: insetEndPx ?: insetFromEnd ?: marginEnd ?: marginLeft ?: paddingEnd
        ?: paddingRight ?: rightInset ?: rightMargin ?: rightPadding ?: 0
    private val paint = Paint().apply { this.color = color ?: colorInt ?: dividerColor ?: 0x29FFFFFF }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(view, parent)) return
        if (vertical) outRect.bottom = thickness else outRect.right = thickness
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (vertical) {
                val top = child.bottom.toFloat() + child.translationY
                c.drawRect(
                    (parent.paddingLeft + insetStart).toFloat(), top,
                    (parent.width - parent.paddingRight - insetEnd).toFloat(), top + thickness, paint
                )
            } else {
                val left = child.right.toFloat() + child.translationX
                c.drawRect(
                    left, (parent.paddingTop + insetStart).toFloat(),
                    left + thickness, (parent.height - parent.paddingBottom - insetEnd).toFloat(), paint
                )
            }
        }
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1
    }
}
