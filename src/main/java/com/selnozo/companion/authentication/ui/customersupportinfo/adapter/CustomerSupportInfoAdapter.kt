/*
 * Shows support sections in a RecyclerView list that diffs each submitted list against the one
 * before it. Rows keep their identity by id. A change in the expanded flag alone produces payload
 * 1, which takes the partial bind path: it calls updateExpanded instead of rebinding the text and
 * padding.
 */
package com.selnozo.companion.authentication.ui.customersupportinfo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.authenticationkit.data.persistent.model.CustomerSupportInfoModel

class CustomerSupportInfoAdapter : ListAdapter<CustomerSupportInfoModel, CustomerSupportInfoViewHolder>(
    diffCallback
) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CustomerSupportInfoModel>() {
            override fun areItemsTheSame(oldItem: CustomerSupportInfoModel, newItem: CustomerSupportInfoModel): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CustomerSupportInfoModel, newItem: CustomerSupportInfoModel): Boolean =
                oldItem == newItem

            // When only the expanded flag differs, the change yields payload 1.
            // Otherwise super supplies the default payload and the row is bound again in full.
            override fun getChangePayload(oldItem: CustomerSupportInfoModel, newItem: CustomerSupportInfoModel): Any? {
                if (oldItem.isExpand != newItem.isExpand && oldItem.copy(isExpand = newItem.isExpand) == newItem) {
                    return 1 // payload for an expanded state change
                }
                return super.getChangePayload(oldItem, newItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerSupportInfoViewHolder {
        return CustomerSupportInfoViewHolder.create(parent)
    }

    /**
     * isFirst and isLast drive the padding views. For example, with three items, position 0 hides
     * padding1 and position 2 hides padding2.
     */
    override fun onBindViewHolder(holder: CustomerSupportInfoViewHolder, position: Int) {
        val isFirst = position == 0
        val isLast = position == itemCount - 1
        val item = getItem(position)
        holder.bind(item, isFirst, isLast)
    }

    override fun onBindViewHolder(holder: CustomerSupportInfoViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, so this falls back to the two-argument bind.
        // Unrecognised payloads leave the row unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    1 -> {
                        val item = getItem(position)
                        holder.updateExpanded(item)
                    }
                }
            }
        }
    }
}
