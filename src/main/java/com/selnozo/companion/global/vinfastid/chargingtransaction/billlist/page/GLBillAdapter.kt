/*
 * Shows paged bills in a RecyclerView, building a holder for each row that reports taps through
 * the given callback. The comparator lets paging updates find rows by id and redraw only those
 * whose data changed.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.globalkit.model.GLBillModel

class GLBillAdapter (private val onItemClicked: (GLBillModel) -> Unit) :

    PagingDataAdapter<GLBillModel, GLBillViewHolder>(billComparator) {

    override fun onBindViewHolder(holder: GLBillViewHolder, position: Int) {
        // The item can be null while paging placeholders are shown, so the holder's bind accepts a
        // null model.
        getItem(position).apply {
            holder.bind(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GLBillViewHolder {
        return GLBillViewHolder.create(parent,onItemClicked)
    }

    companion object {
        /**
         * Two bills count as the same row when their ids match; the row is redrawn only if
         * equality on the whole model differs.
         */
        private val billComparator = object : DiffUtil.ItemCallback<GLBillModel>() {
            override fun areItemsTheSame(oldItem: GLBillModel, newItem: GLBillModel): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: GLBillModel, newItem: GLBillModel): Boolean =
                oldItem == newItem
        }
    }
}
