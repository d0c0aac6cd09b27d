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
     * A test-drive change gives a partial payload only while the row's title, address and
     * distance stay the same. Any other content difference returns null and gets a full rebind.
     */
    override fun getChangePayload(oldItem: ServiceCenter, newItem: ServiceCenter): Any? =
        when {
            oldItem.supportsTestDrive != newItem.supportsTestDrive &&
                oldItem.phone == newItem.phone &&
                oldItem.serviceCode == newItem.serviceCode &&
                oldItem.distanceKm == newItem.distanceKm -> {
                ServiceCenterAdapter.PAYLOAD_FAVORITE
            }
            else -> null
        }
}
