/*
 * Each constant keeps its name prefixes, and devices turns them into the matching alias objects by
 * reflecting over the sealed VehicleDeviceKeyAlias hierarchy.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias

/**
 * The vehicle resources a screen asks the backend to push: the device-key aliases whose names
 * start with one of the screen's prefixes.
 */
enum class ScreenResources(private vararg val prefixes: String) {
    Home(
        "VEHICLE_STATUS_", "VEHICLE_WARNINGS_", "DOOR_", "CHARGING_STATUS_", "BMS_STATUS_", "CLIMATE_INFORMATION_",
        "LOCATION_", "CCARSERVICE_OBJECT_", "FIRMWARE_UPDATE_STATE", "FOTA_COMMAND_STATUS", "PET_MODE_CONTROL_STATUS",
        "CAMP_MODE_CONTROL_STATUS", "VALET_MODE_CONTROL_STATUS", "VERSION_INFO_", "REMOTE_CONTROL_", "CAPP_PAIRING_INFO_"
    ),
    Map("LOCATION_", "VEHICLE_BEARING_DEGREE", "VEHICLE_STATUS_HV_BATTERY_SOC", "VEHICLE_STATUS_REMAINING_DISTANCE"),
    RSA("CCARSERVICE_OBJECT_RSA_", "LOCATION_"),
    Fota("FIRMWARE_UPDATE_", "FOTA_COMMAND_", "VERSION_INFO_"),
    LimitSOC("CHARGE_CONTROL_", "BATTERY_LEASING_INFO_", "CHARGING_STATUS_TARGET_SOC_CONTROL"),
    PnC("PNC_INFORMATION_"),
    All("");

    /**
     * Recomputed by reflection on every read. mapNotNull keeps only subclasses that are objects,
     * and each alias is kept once even when several prefixes match it. For example, an alias named
     * VEHICLE_STATUS_HV_BATTERY_SOC would be listed by Home through VEHICLE_STATUS_ and by Map
     * through its full name.
     */
    val devices: List<VehicleDeviceKeyAlias<*>>
        get() = VehicleDeviceKeyAlias::class.sealedSubclasses
            .mapNotNull { it.objectInstance }
            .filter { alias -> prefixes.any { alias.name.startsWith(it) } }
}
