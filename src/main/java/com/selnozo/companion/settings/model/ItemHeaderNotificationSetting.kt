/*
 * Header row of type HEADER that carries an optional vehicle.
 */
package com.selnozo.companion.settings.model

import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle

class ItemHeaderNotificationSetting(val vehicle: Vehicle?) : ListItem(ItemType.HEADER){

    companion object{
        /**
         * Vehicles are compared with equals, so two headers without a vehicle count as one item.
         */
        fun areItemsTheSame(oldItem: ItemHeaderNotificationSetting, newItem: ItemHeaderNotificationSetting): Boolean {
            return oldItem.vehicle == newItem.vehicle
        }
    }
}
