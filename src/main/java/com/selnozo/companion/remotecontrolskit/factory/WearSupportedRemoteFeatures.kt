/*
 * Holds one shared set of RemoteItem values for the wearable; callers filter other items by
 * checking membership in it.
 */
package com.selnozo.companion.remotecontrolskit.factory

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem

object WearSupportedRemoteFeatures {
    /**
     * setOf returns a read-only Set that keeps insertion order and drops duplicates.
     */
    val supportedFeatures = setOf(
        RemoteItem.DOORS,
        RemoteItem.WINDOWS,
        RemoteItem.TRUNK,
        RemoteItem.HORN,
        RemoteItem.FLASH,
        RemoteItem.CAMP_MODE_STATUS,
        RemoteItem.CLIMATE_AC_STATUS,
        RemoteItem.CLIMATE_DRIVER_TEMP,
        RemoteItem.CLIMATE_PASSENGER_TEMP,
        RemoteItem.CHARGING_STATUS
    )
}
