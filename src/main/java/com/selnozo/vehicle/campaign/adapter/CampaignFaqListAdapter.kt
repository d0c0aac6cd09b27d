/*
 * Shows the FAQ entries of a campaign as an accordion list. The view holder reports each tap
 * through a callback, and the adapter responds by collapsing the row that was open before and
 * flipping the tapped row's isExpand flag. The expansion state is stored on the
 * RecallCampaignFaq objects themselves, and notifyItemChanged makes those rows rebind with the new
 * state.
 */
package com.selnozo.vehicle.campaign.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.serviceskit.domain.model.RecallCampaignFaq
import com.selnozo.vehicle.R

class CampaignFaqListAdapter :
    ListAdapter<RecallCampaignFaq, CampaignFaqListViewHolder>(RecallCampaignFaq.diffCallback) {

    /**
     * Holds the last tapped position, or NO_POSITION before any tap. getOrNull returns null for
     * NO_POSITION (-1), so the first tap collapses nothing.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignFaqListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_campaign_faq_list, parent, false)
        return CampaignFaqListViewHolder(view, { position, item ->
            toggleItemExpansion(position, item)
        })
    }

    override fun onBindViewHolder(holder: CampaignFaqListViewHolder, position: Int) {
        val isFirstItem = position == 0
        val isLastItem = position == itemCount - 1
        holder.bind(getItem(position), isFirstItem, isLastItem)
    }

    private fun toggleItemExpansion(position: Int, item: RecallCampaignFaq) {
        // Collapse the previously selected item if it's different
        if (selectedPosition != position) {
            // Example: with row 0 open, tapping row 2 collapses row 0 and rebinds it, then row 2
            // flips to expanded. Tapping row 2 again skips this branch and simply flips row 2
            // closed.
            currentList.getOrNull(selectedPosition)?.let {
                it.isExpand = false
                notifyItemChanged(selectedPosition)
            }
        }

        // Toggle the current item
        currentList.getOrNull(position)?.let {
            it.isExpand = !it.isExpand
        }

        // Update the selected position and notify the adapter
        selectedPosition = position
        notifyItemChanged(position)
    }
}
