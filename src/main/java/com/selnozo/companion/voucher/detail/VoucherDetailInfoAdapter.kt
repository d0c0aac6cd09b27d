/*
 * Shows voucher info as a RecyclerView list of label and description lines, one ItemLine per row.
 * The ListAdapter diffs each submitted list with ItemLine.diffCallback. onCreateViewHolder builds
 * rows through the holder's create factory, and onBindViewHolder hands the item at that position
 * to bind.
 */
package com.selnozo.companion.voucher.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.adapter.lineTextView.ItemLine
import com.selnozo.companion.core.extensions.inflater
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.ItemVoucherInfoBinding

class VoucherDetailInfoAdapter : ListAdapter<ItemLine, VoucherDetailInfoAdapter.ItemViewHolder>(ItemLine.diffCallback) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.create(parent)
    }

    class ItemViewHolder(private val binding: ItemVoucherInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ItemLine) {
            binding.lineView.run {
                // Each text setter also gets the common_dot_default string resource alongside the
                // item's text.
                setTextLabel(item.label, R.string.common_dot_default)
                setTextDescription(item.description, R.string.common_dot_default)
                setTextDescColor(item.infoIcon)
            }
        }

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = ItemVoucherInfoBinding.inflate(parent.inflater, parent, false)

                return ItemViewHolder(binding)
            }
        }
    }
}
