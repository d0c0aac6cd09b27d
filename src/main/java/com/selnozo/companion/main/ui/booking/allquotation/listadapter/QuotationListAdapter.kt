/*
 * Binds quotations to a RecyclerView through LoadMoreListAdapter, with QuotationDiffUtil for
 * diffing. Full binds fill a whole row, while partial binds read the payload sets from
 * QuotationDiffUtil and refresh only the parts they name. Loading rows get a holder with nothing
 * to bind, and taps are passed by position to onClickItemListener.
 */
package com.selnozo.companion.main.ui.booking.allquotation.listadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.Quotation

class QuotationListAdapter(private val onClickItemListener: (Int) -> Unit) :
    LoadMoreListAdapter<Quotation, QuotationViewHolder>(QuotationDiffUtil) {

    companion object {
        /**
         * These are the view type values that onCreateViewHolder maps to an item row or a loading
         * row; any other value throws.
         */
        private const val TYPE_ACTION = 5555
        private const val TYPE_LOADING = 6100
    }

    override fun onBindViewHolder(holder: QuotationViewHolder, position: Int) {
        if (holder !is QuotationViewHolder.Item) return
        holder.bind(getItem(position)!!)
    }

    override fun onBindViewHolder(
        holder: QuotationViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. RecyclerView may deliver several payloads at
        // once, so each is walked in turn. Anything that is not an ArraySet is ignored, and an
        // empty set leaves the row unchanged.
        if (payloads.isEmpty()) return onBindViewHolder(holder, position)
        if (holder !is QuotationViewHolder.Item) return

        val item = getItem(position)!!

        payloads.forEach { payload ->
            if (payload is ArraySet<*>) {
                for (payItem in payload) when (payItem) {
                    0 -> (holder as? QuotationViewHolder.Item)?.bindTitle(item.id)
                    1 -> (holder as? QuotationViewHolder.Item)?.bindCostAndTime(
                        item.amount,
                        item.validUntil
                    )
                    2 -> (holder as? QuotationViewHolder.Item)?.bindDate(item.createdAt)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuotationViewHolder {
        return when (viewType) {
            TYPE_ACTION -> QuotationViewHolder.Item(
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_quotation, parent, false),
                onClickItemListener = onClickItemListener
            )
            TYPE_LOADING -> QuotationViewHolder.Loading(
                itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_quotation_loading, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
