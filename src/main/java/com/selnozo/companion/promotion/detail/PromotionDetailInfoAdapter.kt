/*
 * Shows a list of title/value text rows in one row layout. Rows keep the order in which addItem
 * was called, and each holder writes both strings into its two text views.
 */
package com.selnozo.companion.promotion.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflater
import com.selnozo.companion.promotion.databinding.ItemPromotionDetailInfoBinding

class PromotionDetailInfoAdapter : RecyclerView.Adapter<PromotionDetailInfoAdapter.ItemViewHolder>() {

    /**
     * The second value may be null. Setting a null text leaves the value view empty.
     */
    private val items = mutableListOf<Pair<String, String?>>()

    fun addItem(title: String, value: String?) {
        items.add(Pair(title, value))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder.create(parent)

    class ItemViewHolder(private val binding: ItemPromotionDetailInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pair<String, String?>) {
            binding.also {
                it.titleText.text = item.first
                it.valueText.text = item.second
            }
        }

        companion object {
            /**
             * Inflating with attachToRoot false leaves attaching the row view to the RecyclerView.
             */
            fun create(parent: ViewGroup): ItemViewHolder {
                return ItemViewHolder(ItemPromotionDetailInfoBinding.inflate(parent.inflater, parent, false))
            }
        }
    }
}
