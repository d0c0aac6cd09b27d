package com.selnozo.companion.main.ui.faqtype.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.TypeFaq

/**
 * Rows are compared through TypeFaq.itemCallback, so submitting a new list updates only the rows
 * that changed.
 */
class FaqTypeAdapter(private val onClickItem: (Int, TypeFaq) -> Unit) :
    ListAdapter<TypeFaq, FaqTypeViewHolder>(TypeFaq.itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqTypeViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_faq_type, parent,
            false)
        return FaqTypeViewHolder(itemView, onClickItem)
    }

    override fun onBindViewHolder(holder: FaqTypeViewHolder, position: Int) {
        // Determine if the item is the first or last in the list
        val isFirstItem = position == 0
        // A single-item list has both flags true, which the view holder turns into the full
        // background.
        val isLastItem = position == itemCount - 1 && getItem(position) != null

        // Bind the item and pass flags for first and last items
        holder.bind(
            getItem(position),
            isFirstItem = isFirstItem,
            isLastItem = isLastItem
        )
    }

}
