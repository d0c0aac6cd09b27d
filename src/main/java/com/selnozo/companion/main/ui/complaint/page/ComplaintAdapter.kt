/*
 * Shows Complaint records in a paged list that can also hold a loading row. onCreateViewHolder
 * builds an Item holder or a Loading holder from the view type. Full binds fill an Item holder
 * from the whole record. When ComplaintDiffUtil reports which fields changed, the payload bind
 * refreshes only those views.
 */
package com.selnozo.companion.main.ui.complaint.page

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Complaint
import com.selnozo.companion.services.R

class ComplaintAdapter(
    private val onClickItemListener: (position: Int) -> Unit,
) : LoadMoreListAdapter<Complaint, ComplaintViewHolder>(ComplaintDiffUtil) {

    override fun onBindViewHolder(holder: ComplaintViewHolder, position: Int) {
        // Loading holders carry no data, so only Item holders are bound.
        if (holder is ComplaintViewHolder.Item) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onBindViewHolder(holder: ComplaintViewHolder, position: Int, payloads: List<Any>) {
        // An empty payload list means a full rebind, as for a newly shown row or a change that
        // came without a payload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Loading rows have no fields to refresh, so their payloads are dropped.
        if (holder !is ComplaintViewHolder.Item) {
            return
        }
        val item = getItem(position)
        payloads.forEach {
            // RecyclerView may merge several payloads into one list, and each is applied in turn.
            // Only ArraySet payloads of change keys are read, and any other kind is skipped.
            if (it is ArraySet<*>) {
                val set = it as ArraySet<Int>
                // For example, the set {CHANGE_TITLE, CHANGE_STATUS} rebinds only the title and
                // status, while the details and date keep their current views.
                set.forEach { k ->
                    when (k) {
                        CHANGE_TITLE -> {
                            holder.bindTitle(item.title)
                        }

                        CHANGE_DESCRIPTION -> {
                            holder.bindDetails(item.description)
                        }

                        CHANGE_STATUS -> {
                            holder.bindStatus(item.appStatus)
                        }

                        CHANGE_DATE -> {
                            holder.bindDate(item.createDate)
                        }
                    }
                }
            }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_complaint_page, parent, false)
                ComplaintViewHolder.Item(view, onClickItemListener)
            }
            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_complaint_loading, parent, false)
                ComplaintViewHolder.Loading(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    companion object {
        const val VIEW_TYPE_ITEM = 5555
        const val VIEW_TYPE_LOADING = 6100
    }
}
