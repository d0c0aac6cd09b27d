/*
 * Lists driving score guide factors in a RecyclerView, with each row showing a title, a
 * description and an image loaded by Glide. The diff callback passed to ListAdapter decides which
 * rows rebind when a new list is submitted.
 */
package com.selnozo.companion.feature.safetydriving.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreGuideItem
import com.selnozo.companion.feature.safetydriving.databinding.ItemFactorInfoBinding

class ReportDetailsAdapter :
    ListAdapter<DrivingScoreGuideItem, ReportDetailsAdapter.FactorInfoViewHolder>(diffCallback) {

    class FactorInfoViewHolder(
        private val binding: ItemFactorInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var item: DrivingScoreGuideItem? = null
        /**
         * A null item clears both texts. Passing the image view to Glide.with ties the load to
         * that view, and into() on the same view replaces any load left over from a recycled row.
         */
        fun bind(item: DrivingScoreGuideItem?) {
            this.item = item
            binding.title.text = item?.title
            binding.description.text = item?.content
            Glide.with(binding.leftImage)
                .load(item?.imageUrl)
                .into(binding.leftImage)
        }

    }

    override fun onBindViewHolder(holder: FactorInfoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FactorInfoViewHolder {
        val binding = parent.inflate(ItemFactorInfoBinding::inflate)
        return FactorInfoViewHolder(binding)
    }
}

/**
 * Rows match by id, and a matched row is redrawn only when equals reports a change.
 */
private val diffCallback = object : DiffUtil.ItemCallback<DrivingScoreGuideItem>() {
    override fun areItemsTheSame(oldItem: DrivingScoreGuideItem, newItem: DrivingScoreGuideItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DrivingScoreGuideItem, newItem: DrivingScoreGuideItem): Boolean =
        oldItem == newItem
}
