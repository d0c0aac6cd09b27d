/*
 * RecyclerView list adapter that shows one row per Tariff, with at most one row's restriction
 * panel expanded at a time. The adapter-level expandedPosition records which row is open, and its
 * setter refreshes both the old and the new row. bind compares each holder's position with it to
 * rotate the arrow and show or hide the panel. Submitting a new list resets the open row to the
 * first position.
 */
package com.selnozo.companion.feature.tariff.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflateBindingDetached
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.connectorIconAndName
import com.selnozo.companion.feature.tariff.databinding.ItemTariffDetailBinding
import com.selnozo.companion.feature.tariff.model.Tariff

class TariffDetailAdapter : ListAdapter<Tariff, TariffDetailAdapter.TariffDetailViewHolder>(DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Tariff>() {
            override fun areItemsTheSame(
                oldItem: Tariff,
                newItem: Tariff
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Tariff,
                newItem: Tariff
            ): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }

    /**
     * Starts at 0, so the first row opens expanded, and NO_POSITION (-1) means every row is
     * collapsed. The setter notifies the previous and the new position so both rows rebind with
     * the new state.
     */
    private var expandedPosition: Int = 0
        set(value) {
            val last = field
            field = value
            notifyItemChanged(last)
            notifyItemChanged(field)
        }


    override fun submitList(list: List<Tariff>?) {
        expandedPosition = 0
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: TariffDetailViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffDetailViewHolder {
        val binding = parent.inflateBindingDetached(ItemTariffDetailBinding::inflate)
        return TariffDetailViewHolder(binding)
    }

    inner class TariffDetailViewHolder(private val viewBinding: ItemTariffDetailBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            viewBinding.expandButton.run {
                expandTouchArea()
                setOnClickListener {
                    // Tapping the open row collapses it by setting NO_POSITION. Tapping another
                    // row, for example row 2 while row 0 is open, makes row 2 the open one and
                    // rebinds rows 0 and 2.
                    expandedPosition =
                        if (absoluteAdapterPosition == expandedPosition)
                            RecyclerView.NO_POSITION
                        else
                            absoluteAdapterPosition
                }
            }
        }

        /**
         * Expansion is decided by the holder's current adapter position rather than by the tariff,
         * so the open state stays with a position, not an item.
         */
        fun bind(tariff: Tariff) {
            if (expandedPosition == absoluteAdapterPosition) {
                viewBinding.expandButton.setRotation(180f)
                viewBinding.restrictionView.show()
            } else {
                viewBinding.expandButton.setRotation(0f)
                viewBinding.restrictionView.gone()
            }
            // The connector type supplies an icon resource and a text label for the row header,
            // and the panel is then filled from this tariff.
            val (iconRes, label) = tariff.type.connectorIconAndName()
            viewBinding.connectorImage.setImageResource(iconRes)
            viewBinding.connectorText.setText(label)
            viewBinding.restrictionView.setup(tariff)
        }
    }
}
