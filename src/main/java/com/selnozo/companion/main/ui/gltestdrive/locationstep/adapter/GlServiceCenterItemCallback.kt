/*
 * Tells ListAdapter how to diff GlServiceCenter lists: rows match by name and contents by equals,
 * and a change only in enabled yields the favorite payload so just that icon is rebound.
 */
package com.selnozo.companion.main.ui.gltestdrive.locationstep.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlServiceCenter

object GlServiceCenterItemCallback : DiffUtil.ItemCallback<GlServiceCenter>() {
    override fun areItemsTheSame(oldItem: GlServiceCenter, newItem: GlServiceCenter): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: GlServiceCenter, newItem: GlServiceCenter): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: GlServiceCenter, newItem: GlServiceCenter): Any? {
        return when {
            // Any other change returns null, which leads the adapter to a full bind.
            oldItem.enabled != newItem.enabled -> GlServiceCenterAdapter.PAYLOAD_UPDATE_FAVORITE
            else -> null
        }
    }
}
