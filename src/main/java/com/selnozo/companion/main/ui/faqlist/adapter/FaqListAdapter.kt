/*
 * Shows a list of Faq entries in a RecyclerView, with ListAdapter comparing submitted lists
 * through Faq.diffCallback. Every row holder shares the same view model and click callback, and
 * each bind tells the holder whether its row is first or last so it can pick its shape.
 */
package com.selnozo.companion.main.ui.faqlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.main.ui.faqlist.FaqListViewModel
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.Faq

class FaqListAdapter(
    private val onClickItem: (Int, Faq) -> Unit,
    private val viewModel: FaqListViewModel
) : ListAdapter<Faq, FaqListViewHolder>(Faq.diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqListViewHolder =
        FaqListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_faq_list, parent, false),
            viewModel,
            onClickItem
        )

    override fun onBindViewHolder(holder: FaqListViewHolder, position: Int) {
        val isFirstItem = position == 0
        // With one item, position 0 is both first and last, so the holder takes its lone-row
        // branch.
        val isLastItem = position == itemCount - 1

        val item = currentList[position]
        holder.bind(item, isFirstItem, isLastItem)
    }

    companion object
}
