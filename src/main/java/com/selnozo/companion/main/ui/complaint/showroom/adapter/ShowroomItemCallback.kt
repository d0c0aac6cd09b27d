/*
 * Diff rules for service centers: items match only when fully equal, and their contents are
 * compared by name alone.
 */
package com.selnozo.companion.main.ui.complaint.showroom.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter

object ShowroomItemCallback : DiffUtil.ItemCallback<ServiceCenter>() {

    override fun areItemsTheSame(oldItem: ServiceCenter, newItem: ServiceCenter): Boolean {
        // Relies on equals, so a changed field makes DiffUtil treat the entry as removed and
        // inserted.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ServiceCenter, newItem: ServiceCenter): Boolean {
        return oldItem.name == newItem.name
    }

}
