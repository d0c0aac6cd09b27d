/*
 * Gives each visible RecyclerView row a rounded ripple background chosen by its place in the
 * adapter: first, last, middle, or only row. Backgrounds are reassigned on every draw pass, so
 * recycled views pick up the shape of their current position.
 */
package com.selnozo.companion.promotion.list

import android.graphics.Canvas
import android.view.View

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.selnozo.companion.promotion.R

class BackgroundItemDecoration : RecyclerView.ItemDecoration() {

    private fun setItemBackground(
        view: View, position: Int, isLastedItem: Boolean, hasOneItem: Boolean
    ) {
        // Checks run in order, so a one-item list gets the full shape rather than the top one; for
        // example, itemCount 1 and position 0 give ripple_item_full.
        val background = when {
            hasOneItem -> R.drawable.ripple_item_full
            position == 0 -> R.drawable.ripple_item_top
            isLastedItem -> R.drawable.ripple_item_bottom
            else -> R.drawable.ripple_item
        }
        view.setBackgroundResource(background)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val adapter = parent.adapter ?: return
        parent.children.forEach { view ->
            val position = parent.getChildAdapterPosition(view)
            // Children with no adapter position, such as views being removed, keep whatever
            // background they already had.
            if (position == RecyclerView.NO_POSITION) {
                return@forEach
            }

            val isLastedItem = position == adapter.itemCount - 1
            setItemBackground(view, position, isLastedItem, adapter.itemCount == 1)
        }
    }
}
