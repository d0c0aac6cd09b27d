/*
 * Shows countries in a RecyclerView as a single-choice list, using one of two row layouts chosen
 * by the constructor's type. The adapter holds the one selected position, and each row works out
 * its check mark by comparing its own adapter position to it. Tapping a row stores its position as
 * the selection, which sends a "selected" payload to the old and new rows so only their check
 * marks refresh. It then calls the click callback unless that row was already checked.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.selectcountry

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.ItemSelectCountryBinding
import com.selnozo.companion.authentication.databinding.ItemSelectCountryRightRadioBinding
import com.selnozo.companion.authenticationkit.data.persistent.model.ItemCountry
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.inflateLayout
import com.selnozo.companion.core.extensions.setDebouncedClickListener

class SelectCountryAdapter(
    private val selectCountryType: SelectCountryType = SelectCountryType.LeftRadio,
    private val onItemClicked: (position: Int, item: ItemCountry) -> Unit
) :
    ListAdapter<ItemCountry, RecyclerView.ViewHolder>(ItemCountry.itemCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            // The holder class is fixed per adapter by selectCountryType in onCreateViewHolder, so
            // for a given adapter only one branch can match.
            when (holder) {
                is ItemSelectCountryViewHolder -> {
                    holder.bind(it)
                }

                is ItemSelectCountryRightRadioViewHolder -> {
                    holder.bind(it)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // With no payload, super hands off to the two-argument onBindViewHolder for a full rebind
        // that sets label, flag and click listener.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(
                holder,
                position,
                payloads
            )
        } else {
            // Any payload only refreshes the checked state
            payloads.forEach { _ ->
                when (holder) {
                    is ItemSelectCountryViewHolder -> {
                        holder.updateCheckedState()
                    }

                    is ItemSelectCountryRightRadioViewHolder -> {
                        holder.updateCheckedState()
                    }
                }
            }
        }
    }

    /**
     * NO_POSITION (-1) means no row is selected, which is also the value the dialog passes when no
     * country code matches.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    val selectedItem: ItemCountry?
        get() {
            // getItem throws for an index outside the list, such as -1 or a position past the end
            // of a shorter list, so the getter returns null in those cases.
            return try {
                getItem(selectedPosition)
            } catch (e: Exception) {
                null
            }
        }
    var currentSelectedPosition: Int
        get() {
            return selectedPosition
        }
        set(value) {
            // The old and new rows both get the "selected" payload, so the old row unchecks and
            // the new row checks through updateCheckedState, without a full rebind.
            val lastSelectedPosition = selectedPosition
            selectedPosition = value
            notifyItemChanged(lastSelectedPosition, "selected")
            notifyItemChanged(selectedPosition, "selected")
        }

    inner class ItemSelectCountryViewHolder(
        private val binding: ItemSelectCountryBinding,
        private val onItemClicked: (position: Int, item: ItemCountry) -> Unit
    ) :
        BaseViewHolder<ItemCountry>(binding.root) {
        override fun bind(item: ItemCountry) {
            item.countryName?.let {
                binding.label.text = it
            }
            // The mark comes from the adapter's selected position rather than from the view, so a
            // recycled row never keeps a stale check.
            binding.radioButton.isChecked = absoluteAdapterPosition == currentSelectedPosition
            itemView.setDebouncedClickListener {
                currentSelectedPosition = absoluteAdapterPosition
                // The setter's notifications only take effect at the next layout, so the radio
                // still shows its previous state here. A tap on the row that is already checked
                // therefore does not invoke the callback again.
                if (!binding.radioButton.isChecked) {
                    binding.radioButton.isChecked = true
                    onItemClicked.invoke(absoluteAdapterPosition, item)
                }
            }
        }

        /**
         * Reached only from the payload branch, so it updates the mark without touching the label
         * or the click listener.
         */
        fun updateCheckedState() {
            binding.radioButton.isChecked = absoluteAdapterPosition == currentSelectedPosition
        }
    }

    inner class ItemSelectCountryRightRadioViewHolder(
        private val binding: ItemSelectCountryRightRadioBinding,
        private val onItemClicked: (position: Int, item: ItemCountry) -> Unit
    ) :
        BaseViewHolder<ItemCountry>(binding.root) {
        override fun bind(item: ItemCountry) {
            // Rows whose item has no flag fall back to a fixed placeholder flag.
            binding.tvFlag.text = item.flag ?: "🏳️"
            item.countryName?.let {
                binding.tvTitle.text = it
            }
            binding.cbSelection.isChecked = absoluteAdapterPosition == currentSelectedPosition
            itemView.setDebouncedClickListener {
                currentSelectedPosition = absoluteAdapterPosition
                if (!binding.cbSelection.isChecked) {
                    binding.cbSelection.isChecked = true
                    onItemClicked.invoke(absoluteAdapterPosition, item)
                }
            }
        }

        fun updateCheckedState() {
            binding.cbSelection.isChecked = absoluteAdapterPosition == currentSelectedPosition
        }
    }

    /**
     * viewType is ignored: every row in one adapter uses the layout chosen by selectCountryType,
     * and any value other than LeftRadio gets the right-radio layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (selectCountryType) {
            SelectCountryType.LeftRadio -> {
                ItemSelectCountryViewHolder(
                    ItemSelectCountryBinding.bind(
                        parent.inflateLayout(R.layout.item_select_country)
                    ),
                    onItemClicked = { position, item ->
                        onItemClicked(position, item)
                    }
                )
            }

            else -> {
                ItemSelectCountryRightRadioViewHolder(
                    ItemSelectCountryRightRadioBinding.bind(
                        parent.inflateLayout(R.layout.item_select_country_right_radio)
                    ),
                    onItemClicked = { position, item ->
                        onItemClicked(position, item)
                    }
                )
            }
        }
    }
}
