/*
 * Binds one support request type row, showing its title, an optional description and a selection
 * mark, and passes taps on the row to the callback supplied through create.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.supportype

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.inflateView
import com.selnozo.companion.core.extensions.setOnSingleClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemRequestSupportTypeBinding
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.SupportRequestType

class SupportRequestTypeViewHolder(
    private val binding: ItemRequestSupportTypeBinding,
    private val onclickItem: (SupportRequestType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(supportRequestType: SupportRequestType) {
        with(itemView.context) {
            binding.tvTitle.text = getString(supportRequestType.titleResId)
            // A null desResId hides the description, so a recycled row never shows the text of an
            // item it showed before.
            supportRequestType.desResId?.let {
                binding.tvDescription.show()
                binding.tvDescription.text = getString(it)
            } ?: binding.tvDescription.hide()
        }
        updateSelection(supportRequestType.isSelected)
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows rather than the first one it was bound to.
        itemView.rootView.setOnSingleClickListener {
            handleItemClick(supportRequestType, it)
        }
    }

    fun updateSelection(selected: Boolean) {
        // Sets the selected state, not a checked state, on rbOption.
        binding.rbOption.isSelected = selected
    }

    private fun handleItemClick(type: SupportRequestType, view: View) {
        onclickItem(type)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClicked: (SupportRequestType) -> Unit
        ): SupportRequestTypeViewHolder {
            // Builds the view binding around the row layout that the inflateView extension
            // inflates for parent.
            val binding = ItemRequestSupportTypeBinding.bind(
                parent.inflateView(R.layout.item_request_support_type)
            )
            return SupportRequestTypeViewHolder(binding, onItemClicked)
        }
    }
}
