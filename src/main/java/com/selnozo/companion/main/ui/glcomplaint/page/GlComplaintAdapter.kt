/*
 * Lists GL complaints, with a loading row built from the load-more view type, and hands
 * onClickItemListener to each item holder. Rows bind in full, except when GlComplaintDiffUtil
 * supplies an ArraySet payload of the companion field codes; then only the listed fields are
 * rebound.
 */
package com.selnozo.companion.main.ui.glcomplaint.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import com.selnozo.companion.core.base.ui.adapter.LoadMoreAdapter
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint

class GlComplaintAdapter(
    private val onClickItemListener: (Int) -> Unit,
) : LoadMoreListAdapter<GlComplaint, GlComplaintViewHolder>(
    GlComplaintDiffUtil
) {
    override fun onBindViewHolder(holder: GlComplaintViewHolder, position: Int) {
        // Loading holders take no data, so only Item holders are bound.
        if (holder is GlComplaintViewHolder.Item) {
            val complaint = getItem(position)
            holder.bind(complaint)
        }
    }

    override fun onBindViewHolder(
        holder: GlComplaintViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list means a full rebind. Otherwise each ArraySet payload is walked and
        // only its listed fields are rebound, so a set of {11, 14} updates title and date while
        // details and status keep their views. Payloads of other types and unknown codes are
        // skipped.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            if (holder is GlComplaintViewHolder.Item) {
                val complaint = getItem(position)
                for (payload in payloads) {
                    if (payload is ArraySet<*>) {
                        payload.forEach {
                            when (it) {
                                ITEM_COMPLAINT_TITLE -> holder.bindTitle(complaint.title)
                                ITEM_COMPLAINT_DETAILS -> holder.bindDetails(complaint.description)
                                ITEM_COMPLAINT_STATUS -> holder.bindStatus(complaint.appStatus)

                                ITEM_COMPLAINT_DATE -> holder.bindDate(complaint.createdAt)
                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): GlComplaintViewHolder {
        // View types come from LoadMoreAdapter, and any other type throws.
        return when (viewType) {
            // complaint item
            LoadMoreAdapter.ITEM_NORMAL_TYPE_BASIC -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_complaint_page_gl, parent, false)
                GlComplaintViewHolder.Item(view, onClickItemListener)
            }

            // loading indicator
            LoadMoreAdapter.ITEM_NORMAL_TYPE_LOAD_MORE -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_complaint_loading, parent, false)
                GlComplaintViewHolder.Loading(view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Field codes used in partial-bind payloads; each must stay distinct.
     */
    companion object {
        const val ITEM_COMPLAINT_TITLE = 11
        const val ITEM_COMPLAINT_DETAILS = 12
        const val ITEM_COMPLAINT_STATUS = 13
        const val ITEM_COMPLAINT_DATE = 14
    }
}
