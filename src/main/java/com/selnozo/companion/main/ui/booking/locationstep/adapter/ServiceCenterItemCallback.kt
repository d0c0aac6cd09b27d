package com.selnozo.companion.main.ui.booking.locationstep.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter

object ServiceCenterItemCallback : DiffUtil.ItemCallback<ServiceCenter>() {

    /**
     * Rows are matched by name, so two centers sharing a name count as the same item.
     */
    override fun areItemsTheSame(oldItem: ServiceCenter, newItem: ServiceCenter): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: ServiceCenter, newItem: ServiceCenter): Boolean =
        oldItem == newItem

    /**
     * Only a test-drive change gives a partial payload. Any other content difference returns null
     * and gets a full rebind.
     */
    override fun getChangePayload(oldItem: ServiceCenter, newItem: ServiceCenter): Any? =
        when {
            oldItem.supportsTestDrive != newItem.supportsTestDrive -> {
                ServiceCenterAdapter.PAYLOAD_FAVORITE
            }
            else -> null
        }
}
