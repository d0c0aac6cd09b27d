/*
 * Lists recall campaigns, with each row showing the name, a category label and a colored status
 * label. The adapter keeps an optional click callback and passes it into every bind. The holder
 * calls that callback with the row's current adapter position, so the caller has to look up the
 * campaign by that position. Diffing uses the model's own DiffUtil callback through ListAdapter.
 */
package com.selnozo.vehicle.campaign.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.getColorFromAttr
import com.selnozo.companion.core.extensions.setOnClickAction
import com.selnozo.companion.serviceskit.domain.model.RecallCampaign
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.ItemRecallCampaignBinding

class CampaignListAdapter(
    onClickItem: ((Int) -> Unit)?
) : ListAdapter<RecallCampaign, CampaignListAdapter.RecallCampaignViewHolder>(RecallCampaign.diffCallback) {

    private val onItemClick: ((Int) -> Unit)? = onClickItem

    val items: List<RecallCampaign>
        get() = currentList

    override fun onBindViewHolder(holder: RecallCampaignViewHolder, position: Int) {
        holder.bind(getItem(position), onClickItem = onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecallCampaignViewHolder {
        return RecallCampaignViewHolder.create(parent)
    }

    class RecallCampaignViewHolder(
        private val binding: ItemRecallCampaignBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: RecallCampaign, onClickItem: ((Int) -> Unit)?) {
            // If the callback is null, clicks do nothing. The position is read when the row is
            // tapped, not when it is bound.
            itemView.setOnClickAction { onClickItem?.invoke(bindingAdapterPosition) }
            val context = binding.root.context

            binding.tvCampaignName.text = data.name
            // Only the Recall category has its own label; every other category shows the generic
            // others text.
            binding.tvCampaignType.text = when (data.category) {
                RecallCampaign.Category.Recall -> context.getString(R.string.CA50409_recall)
                else -> context.getString(R.string.CA70402_others)
            }

            // Statuses other than Active and Resolved get an empty label. The color chosen below
            // also makes them transparent.
            binding.tvCampaignStatus.text = when (data.status) {
                RecallCampaign.Status.Active -> context.getString(R.string.CA40101_active)
                RecallCampaign.Status.Resolved -> context.getString(R.string.CA50409_resolved)
                else -> ""
            }

            // Active shows in a fixed green. Resolved uses textColorSecondary resolved from the
            // context's theme. Any other status is transparent.
            val textColor = when (data.status) {
                RecallCampaign.Status.Active -> context.getColor(R.color.green_semantic)
                RecallCampaign.Status.Resolved -> context.getColorFromAttr(android.R.attr.textColorSecondary)
                else -> context.getColor(R.color.transparent)
            }

            binding.tvCampaignStatus.setTextColor(textColor)
        }

        companion object {
            fun create(parent: ViewGroup): RecallCampaignViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding = ItemRecallCampaignBinding.inflate(inflater, parent, false)
                return RecallCampaignViewHolder(binding)
            }
        }
    }
}
