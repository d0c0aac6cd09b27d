/*
 * Builds the ordered service list from remote feature flags: a services header and whichever of
 * the booking, roadside and test drive entries are enabled, then a health check header and
 * automatic diagnosis, which every call adds.
 */
package com.selnozo.companion.main.uiPrototype.service

import com.selnozo.companion.core.R
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager

class EvServicePrototype(
    private val remoteConfigManager: IRemoteConfigManager
) : ServicePrototype() {

    /**
     * Each flag is a getter, so every read queries the remote config again and nothing is cached.
     */
    private val isRoadsideAssistanceEnabled: Boolean
        get() = remoteConfigManager.featureFlags.isRoadsideAssistanceEnabled()

    private val isServiceBookingEnabled: Boolean
        get() = remoteConfigManager.featureFlags.isServiceBookingEnabled()

    private val isTestDriveEnabled: Boolean
        get() = remoteConfigManager.featureFlags.isTestDriveEnabled()

    override fun getServices(): ArrayList<ServiceType> {
        return arrayListOf<ServiceType>().apply {
            // The header is added only if at least one entry follows it. With only test drive on,
            // the list is header, TestDrive, health header, AutomaticDiagnosis.
            if (isServiceBookingEnabled || isRoadsideAssistanceEnabled || isTestDriveEnabled) {
                add(
                    ServiceType.Header(
                        strRes = R.string.CA70000_vehicle_services,
                        tagHeader = ServiceType.TAG_HEADER_SERVICE
                    )
                )
            }

            if (isServiceBookingEnabled) add(ServiceType.ServiceBooking)
            if (isRoadsideAssistanceEnabled) add(ServiceType.RoadsideAssistance)
            if (isTestDriveEnabled) add(ServiceType.TestDrive)

            add(
                ServiceType.Header(
                    strRes = R.string.CA70000_service_car_health_check,
                    tagHeader = ServiceType.TAG_HEADER_VEHICLE_ALERT
                )
            )
            add(ServiceType.AutomaticDiagnosis)
        }
    }
}
