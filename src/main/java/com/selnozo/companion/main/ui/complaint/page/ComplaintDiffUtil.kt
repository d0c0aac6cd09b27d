/*
 * Tells the list how Complaint rows differ. Rows match by id, and their contents match by
 * equality. When contents differ, it builds a set of change keys that ComplaintAdapter reads to
 * rebind only the changed fields.
 */
package com.selnozo.companion.main.ui.complaint.page

import android.annotation.SuppressLint
import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Complaint

/**
 * ComplaintAdapter matches payload entries against these keys, so each value must stay distinct.
 */
const val CHANGE_TITLE =11
const val CHANGE_DESCRIPTION =12
const val CHANGE_STATUS =13
const val CHANGE_DATE =14
object ComplaintDiffUtil : DiffUtil.ItemCallback<Complaint>() {

    override fun areItemsTheSame(oldItem: Complaint, newItem: Complaint): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Complaint, newItem: Complaint): Boolean {
        // DiffUtil calls getChangePayload only for rows with the same id whose contents differ.
        return oldItem == newItem
    }

    @SuppressLint("RestrictedApi")
    override fun getChangePayload(oldItem: Complaint, newItem: Complaint): Any? {
        // For example, a row whose title and date changed yields {CHANGE_TITLE, CHANGE_DATE}.
        val diff = ArraySet<Int>()
        oldItem.run {

            if (title != newItem.title) {
                diff.add(CHANGE_TITLE)
            }

            if (description != newItem.description) {
                diff.add(CHANGE_DESCRIPTION)
            }

            if (appStatus != newItem.appStatus) {
                diff.add(CHANGE_STATUS)
            }

            if (createDate != newItem.createDate) {
                diff.add(CHANGE_DATE)
            }
        }
        return diff
    }
}
