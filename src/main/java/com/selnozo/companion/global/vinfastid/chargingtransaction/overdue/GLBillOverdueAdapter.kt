/*
 * Lists overdue bills in a RecyclerView, creating each row through GLBillOverdueViewHolder.create
 * with the shared cb callback. The callback receives an action code, the row position and the
 * bill. Each bind derives the row's background attribute and divider flag from its position and
 * itemCount. New data arrives through submitBills.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.overdue

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.global.R
import com.selnozo.companion.globalkit.model.GLBillModel

class GLBillOverdueAdapter(
    private val cb: (action: Int, position: Int, item: GLBillModel) -> Unit
) : ListAdapter<GLBillModel, GLBillOverdueViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GLBillModel>() {
            override fun areItemsTheSame(oldItem: GLBillModel, newItem: GLBillModel): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.isCheck == newItem.isCheck
            }

            override fun areContentsTheSame(
                oldItem: GLBillModel,
                newItem: GLBillModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GLBillOverdueViewHolder {
        return GLBillOverdueViewHolder.create(parent, cb)
    }

    override fun onBindViewHolder(holder: GLBillOverdueViewHolder, position: Int) {
        val (bg, showDivider) = getBackgroundAttr(position)
        holder.bind(getItem(position), bg, showDivider)
    }

    /**
     * The background and divider depend only on position and itemCount. With itemCount 1, the
     * single row gets the full background and no divider. With 3 rows, position 0 gets the top
     * background and no divider, position 1 gets the middle background with a divider, and
     * position 2 gets the bottom background with a divider.
     */
    private fun getBackgroundAttr(position: Int): Pair<Int, Boolean> {
        return when {
            // Checked first, so a single row gets the full background rather than the top one.
            itemCount == 1 -> R.attr.defaultCustomItemFullBackground to false
            position == 0 -> R.attr.defaultCustomItemTopBackground to false
            position == itemCount - 1 -> R.attr.defaultCustomItemBottomBackground to true
            else -> R.attr.defaultCustomItemMiddleBackground to true
        }
    }

    fun submitBills(list: List<GLBillModel>) {
        this.submitList(list)
        notifyDataSetChanged()
    }
}
