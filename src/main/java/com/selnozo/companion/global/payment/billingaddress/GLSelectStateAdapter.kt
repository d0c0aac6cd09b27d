/*
 * Shows billing address items as rows that each have a title and a check button. The rows are
 * bound from the list that was submitted. A user's choice is reported through onItemClicked,
 * whether they tap the button itself or the row.
 */
package com.selnozo.companion.global.payment.billingaddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.ItemChooseStateBinding

/**
 * Diffs rows with BillingAddressItem.CREATOR.itemCallback. With a null onItemClicked,
 * checking a row reports nothing.
 */
class GLSelectStateAdapter(
    private val onItemClicked: ((BillingAddressItem) -> Unit)?
) : ListAdapter<BillingAddressItem, GLSelectStateAdapter.SelectStateViewHolder>(
    BillingAddressItem.CREATOR.itemCallback
) {

    override fun onBindViewHolder(holder: SelectStateViewHolder, position: Int) {
        // Rows whose item is null are left unbound.
        getItem(position)?.let {
            (holder as? BaseViewHolder<BillingAddressItem>)?.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectStateViewHolder {
        val binding = DataBindingUtil.inflate<ItemChooseStateBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_choose_state,
            parent,
            false
        )
        return SelectStateViewHolder(binding)
    }

    inner class SelectStateViewHolder(viewBinding: ItemChooseStateBinding) :
        BaseViewHolder<BillingAddressItem>(
            viewBinding.root
        ) {

        private val binding: ItemChooseStateBinding = viewBinding

        override fun bind(item: BillingAddressItem) {
            with(binding) {
                titleText.text = item.title
                selectionButton.isChecked = item.selected
                // The listener is replaced on every bind. Only a pressed button that becomes
                // checked reports a choice, so checking the button from code, in bind or in the
                // row click below, reports nothing.
                selectionButton.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (compoundButton.isPressed && isChecked) {
                        onItemClicked?.invoke(item)
                    }
                }
                // A row that is already checked ignores clicks. An unchecked row checks its button
                // from code, which the listener above ignores, and then reports the item once.
                root.setDebouncedClickListener {
                    if (!selectionButton.isChecked) {
                        selectionButton.isChecked = !selectionButton.isChecked
                        onItemClicked?.invoke(item)
                    }
                }
            }
        }
    }
}
