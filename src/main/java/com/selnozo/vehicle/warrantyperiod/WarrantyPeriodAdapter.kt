/*
 * Shows part warranties in a RecyclerView as one fixed header row followed by one body row per
 * submitted item. The row count is the list size plus one, the view type comes from the position,
 * and body rows bind the list item one index lower, so adapter positions and list indices always
 * differ by one. DiffUtil matches rows by title and redraws them when the items are not equal.
 */
package com.selnozo.vehicle.warrantyperiod

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflateBindingDetached
import com.selnozo.companion.vehiclekit.model.PartWarranty
import com.selnozo.vehicle.databinding.ItemWarrantyInfoBodyBinding
import com.selnozo.vehicle.databinding.ItemWarrantyInfoHeaderBinding

class WarrantyPeriodAdapter :
    ListAdapter<PartWarranty, RecyclerView.ViewHolder>(diffCallback) {

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    /**
     * Only position 0 is the header. With a two-item list, positions 1 and 2 are body rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE_BODY
        }
    }

    /**
     * Header rows have no data and are skipped. A body row at adapter position 3 binds list index
     * 2.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is Body -> holder.bind(getItem(position - 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> Header(parent.inflateBindingDetached(ItemWarrantyInfoHeaderBinding::inflate))
            else -> Body(parent.inflateBindingDetached(ItemWarrantyInfoBodyBinding::inflate))
        }
    }

    inner class Header(
        viewBinding: ItemWarrantyInfoHeaderBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root)

    inner class Body(
        private val binding: ItemWarrantyInfoBodyBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var warranty: PartWarranty? = null
        /**
         * A null value sets every text to null and hides the summary, so a reused holder keeps no
         * old content.
         */
        fun bind(value: PartWarranty?) {
            warranty = value
            binding.tvTitle.text = value?.title
            // An empty or missing description hides the summary view entirely instead of leaving a
            // blank line.
            binding.tvSummary.isVisible = !value?.description.isNullOrEmpty()
            binding.tvSummary.text = value?.description
            binding.tvTime.text = value?.time
            binding.tvDistance.text = value?.distance
        }
    }

    companion object {
        private const val VIEW_TYPE_BODY = 0
        private const val VIEW_TYPE_HEADER = 1

        private val diffCallback = object : DiffUtil.ItemCallback<PartWarranty>() {
            // Two entries with the same title count as the same row. An edit to their other fields
            // is reported as a content change, not as a remove and insert.
            override fun areItemsTheSame(oldItem: PartWarranty, newItem: PartWarranty): Boolean {
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(oldItem: PartWarranty, newItem: PartWarranty): Boolean {
                return oldItem == newItem
            }
        }
    }
}
