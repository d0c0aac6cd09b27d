/*
 * Binds one day row by setting its title and checkbox from an ItemDay, and reports clicks as an
 * adapter position. bind sets both parts, while bindChecked alone serves the adapter's
 * checkbox-only refresh.
 */
package com.selnozo.companion.core.base.ui.widget.dialog.repeattime

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.databinding.ItemDayOfWeekBinding

class ItemDayViewHolder(
    private val binding: ItemDayOfWeekBinding,
    private val onClickItem: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Row clicks and checkbox clicks both pass bindingAdapterPosition to onClickItem. That
        // value is NO_POSITION (-1) when the holder is not bound, and the fragment range-checks
        // it.
        itemView.rootView.setOnClickListener { onRootClicked(it) }
        binding.cbSelected.setOnClickListener { onCheckClicked(it) }
    }

    private fun onRootClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        onClickItem(bindingAdapterPosition)
    }

    private fun onCheckClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        onClickItem(bindingAdapterPosition)
    }

    private fun bindText(item: ItemDay) {
        binding.tvTitle.setText(item.textResId)
    }

    fun bindChecked(item: ItemDay) {
        binding.cbSelected.isChecked = item.isCheck
    }

    fun bind(item: ItemDay) {
        bindText(item)
        bindChecked(item)
    }
}
