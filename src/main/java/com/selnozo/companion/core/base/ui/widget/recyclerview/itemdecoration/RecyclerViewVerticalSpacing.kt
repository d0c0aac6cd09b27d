/*
 * Gives every list item the same gap above and below, and an extra gap under the last item. The
 * many nullable parameters collapse in a fixed order into three pixel values, resolved once at
 * construction. getItemOffsets reads only those three values.
 */
package com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a vertical list: [topRes] above and [bottomRes] below each item, and
 * [lastBottomRes] more below the last one. The values are dimension resources; the named
 * arguments after the first four are the other names the callers give them.
 */
class RecyclerViewVerticalSpacing(
    context: Context? = null,
    @DimenRes topRes: Int? = null,
    @DimenRes bottomRes: Int? = null,
    @DimenRes lastBottomRes: Int? = null,
    botPadding: Int? = null,
    bottomPadding: Int? = null,
    bottomSpacingRes: Int? = null,
    ctx: Context? = null,
    dimenBottom: Int? = null,
    dimenSpacingBottom: Int? = null,
    dimenSpacingTop: Int? = null,
    dividerDimenRes: Int? = null,
    dividerHeightRes: Int? = null,
    endPadding: Int? = null,
    endSpacing: Int? = null,
    marginBottomRes: Int? = null,
    marginTopRes: Int? = null,
    paddingDimen: Int? = null,
    paddingVerticalRes: Int? = null,
    space: Int? = null,
    spaceBetweenRes: Int? = null,
    spaceDimen: Int? = null,
    topDimenRes: Int? = null,
    topPadding: Int? = null,
    topSpacingRes: Int? = null,
) : RecyclerView.ItemDecoration() {

    /**
     * Either context or ctx must be given; if both are null, requireNotNull throws while the
     * decoration is being built.
     */
    private val resources = requireNotNull(context ?: ctx).resources
    /**
     * The first non-null name in this chain wins; for example, with topRes null and space set,
     * space gives the top gap.
     */
    private val top = px(
        topRes ?: dimenSpacingTop ?: dividerHeightRes ?: marginTopRes ?: space ?: spaceDimen ?: topDimenRes
            ?: topPadding ?: topSpacingRes
    )
    private val bottom = px(
        bottomRes ?: botPadding ?: bottomPadding ?: bottomSpacingRes ?: dimenSpacingBottom
            ?: dividerDimenRes ?: endSpacing ?: marginBottomRes ?: paddingDimen ?: paddingVerticalRes ?: spaceBetweenRes
    )
    private val lastBottom = px(lastBottomRes ?: endPadding ?: dimenBottom)

    /**
     * Null and 0 both mean no space, so 0, which is not a valid resource id, never reaches
     * getDimensionPixelSize.
     */
    private fun px(res: Int?) = if (res == null || res == 0) 0 else resources.getDimensionPixelSize(res)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = top
        outRect.bottom = bottom
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, position 4 gets bottom plus lastBottom. The NO_POSITION check is needed
        // because, with no adapter, the last index is 0 - 1 = -1, the same value as NO_POSITION.
        if (position != RecyclerView.NO_POSITION && position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom += lastBottom
        }
    }
}
