/*
 * Tells DiffUtil how GlComplaint rows changed. When a row changed in place, it returns the set of
 * displayed fields that differ.
 */
package com.selnozo.companion.main.ui.glcomplaint.page

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.main.ui.glcomplaint.page.GlComplaintAdapter.Companion.ITEM_COMPLAINT_DATE
import com.selnozo.companion.main.ui.glcomplaint.page.GlComplaintAdapter.Companion.ITEM_COMPLAINT_DETAILS
import com.selnozo.companion.main.ui.glcomplaint.page.GlComplaintAdapter.Companion.ITEM_COMPLAINT_STATUS
import com.selnozo.companion.main.ui.glcomplaint.page.GlComplaintAdapter.Companion.ITEM_COMPLAINT_TITLE
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint

object GlComplaintDiffUtil : DiffUtil.ItemCallback<GlComplaint>() {
    /**
     * Rows count as the same item only when the two complaints are equal by equals.
     */
    override fun areItemsTheSame(oldItem: GlComplaint, newItem: GlComplaint): Boolean {
        return oldItem == newItem
    }

    /**
     * Contents count as unchanged whenever the ids match, whatever the other fields hold.
     */
    override fun areContentsTheSame(oldItem: GlComplaint, newItem: GlComplaint): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Called for pairs judged the same item with changed contents. For example, a new title and
     * status give the set {11, 13}. If no listed field differs, the set is empty and the adapter
     * rebinds nothing.
     */
    override fun getChangePayload(oldItem: GlComplaint, newItem: GlComplaint): Any? {
        val diffBundle = ArraySet<Int>()
        if (oldItem.title != newItem.title) {
            diffBundle.add(ITEM_COMPLAINT_TITLE)
        }
        if (oldItem.description != newItem.description) {
            diffBundle.add(ITEM_COMPLAINT_DETAILS)
        }
        if (oldItem.appStatus != newItem.appStatus) {
            diffBundle.add(ITEM_COMPLAINT_STATUS)
        }
        if (oldItem.createdAt != newItem.createdAt) {
            diffBundle.add(ITEM_COMPLAINT_DATE)
        }
        return diffBundle
    }

}
