/*
 * Shows support request types in a RecyclerView, diffing each submitted list with
 * SupportRequestType.itemCallback and giving every row the one click callback passed to the
 * constructor.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.supportype

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.SupportRequestType

class SupportRequestTypeAdapter(
    private val onclickItem: (SupportRequestType) -> Unit
) : ListAdapter<SupportRequestType, SupportRequestTypeViewHolder>(SupportRequestType.itemCallback) {

    override fun onBindViewHolder(holder: SupportRequestTypeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportRequestTypeViewHolder {
        // Each holder gets the callback once, at creation; later binds only change which item a
        // tap reports.
        return SupportRequestTypeViewHolder.create(parent, onclickItem)
    }
}
