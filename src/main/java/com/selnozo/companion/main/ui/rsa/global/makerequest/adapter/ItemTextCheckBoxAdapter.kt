/*
 * Shows RsaCarStatusItem entries as rows with a title and a check control, and uses the item
 * type's diff callback to update the list. Each bind draws the checked state from the item's
 * isSelected and reports a newly checked row through onItemSelected. The adapter keeps no
 * selection state of its own, so other rows change only when a new list is submitted.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.main.ui.rsa.request.RsaCarStatusItem
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemTextCheckboxBlueBinding

class ItemTextCheckBoxAdapter(
    val onItemSelected: ((RsaCarStatusItem) -> Unit)?
) : ListAdapter<RsaCarStatusItem, RecyclerView.ViewHolder>(RsaCarStatusItem.diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemTextCheckboxBlueBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_text_checkbox_blue, parent,
            false
        )
        return ItemTextCheckBoxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item returns early, so the recycled holder keeps showing its previous contents.
        val item = getItem(position)?: return
        (holder as? BaseViewHolder<RsaCarStatusItem>)?.bind(item)
    }

    inner class ItemTextCheckBoxViewHolder(private val binding: ItemTextCheckboxBlueBinding) :
        BaseViewHolder<RsaCarStatusItem>(binding.root) {
        override fun bind(item: RsaCarStatusItem) {
            binding.tvItemTitle.text = item.entry?.value as CharSequence?
            binding.rbSelection.setOnCheckedChangeListener(null)
            // This is set while no listener is attached, so restoring a recycled row's state does
            // not report a selection. The listener is added only afterwards.
            binding.rbSelection.isChecked = item.isSelected
            // Only a change to checked is reported. Unchecking calls nothing.
            binding.rbSelection.setOnCheckedChangeListener{ _, isChecked ->
                if (isChecked) {
                    onItemSelected?.invoke(item)
                }
            }
            // Tapping the row only selects the item; it never unchecks it.
            binding.root.setDebouncedClickListener {
                // The check goes through the listener above, so tapping an unchecked row fires
                // onItemSelected once.
                if (!binding.rbSelection.isChecked) {
                    binding.rbSelection.isChecked = !binding.rbSelection.isChecked
                }
            }
        }
    }
}
