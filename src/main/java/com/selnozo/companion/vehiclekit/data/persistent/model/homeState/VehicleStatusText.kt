/*
 * Defines the fixed set of vehicle statuses shown on the home screen. Each status pairs a string
 * resource id with a color resource id, and can add an optional format argument, a right-hand icon
 * and a clickability flag. Most statuses are singleton objects with constant resources. Charging
 * alone is a data class, so each instance can carry its own text, color and argument.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

import com.selnozo.companion.vehiclekit.R

/**
 * The var properties are mutable, and most subclasses are single shared objects, so assigning
 * arguments, iconRightResId or isClickable on one of them changes it everywhere that object is
 * held. isClickable defaults to true, and only Ecall, NoSignalReceived and Unknown pass false.
 */
sealed class VehicleStatusText(
    val text: Int,
    val colorResId: Int,
    var arguments: String? = null,
    var iconRightResId: Int? = null,
    var isClickable: Boolean = true,
) {
    object CarProblemDetected : VehicleStatusText(
        text = R.string.home_status_problem_detected,
        colorResId = R.color.color_CA0001_state_warning,
    )

    object Rsa : VehicleStatusText(
        text = R.string.home_status_vehicle_towed,
        colorResId = R.color.color_CA0001_state_warning
    )

    object Ecall : VehicleStatusText(
        text = R.string.home_status_ecall_triggered,
        colorResId = R.color.color_CA0001_state_warning,
        isClickable = false,
    )

    object TheftWarning : VehicleStatusText(
        text = R.string.home_status_theft_alarm_triggered,
        colorResId = R.color.color_CA0001_state_warning,
    )

    object TirePressureWarning : VehicleStatusText(
        text = R.string.home_status_tire_pressure_warning,
        colorResId = R.color.color_CA0001_tire_pressure_error,
    )

    object NoSignalReceived : VehicleStatusText(
        text = R.string.home_status_no_signal_received,
        colorResId = R.color.dark_text_primary,
        isClickable = false,
    )

    object LowBattery : VehicleStatusText(
        text = R.string.home_status_low_battery,
        colorResId = R.color.color_CA0001_low_battery_fuel,
    )

    object Driving : VehicleStatusText(
        text = R.string.home_status_driving,
        colorResId = R.color.dark_text_primary
    )

    object FirmwareAvailable : VehicleStatusText(
        text = R.string.home_status_avaliable_new_software_update,
        colorResId = R.color.color_CA0001_new_software_version_is_available
    )

    object FirmwareUpdating : VehicleStatusText(
        text = R.string.home_status_install_new_software,
        colorResId = R.color.color_CA0001_installing_new_software_version
    )

    object Parked : VehicleStatusText(
        text = R.string.home_status_parked,
        colorResId = R.color.dark_text_primary
    )

    /**
     * ThermalRunawayWarning, BatteryInsulation and HighBatteryTemperature use the same text and
     * color, so on screen they look identical and only the object type tells them apart.
     */
    object ThermalRunawayWarning : VehicleStatusText(
        text = R.string.CA10602_danger_battery_condition,
        colorResId = R.color.color_CA0001_state_warning,
    )

    object BatteryInsulation : VehicleStatusText(
        text = R.string.CA10602_danger_battery_condition,
        colorResId = R.color.color_CA0001_state_warning,
    )

    object HighBatteryTemperature : VehicleStatusText(
        text = R.string.CA10602_danger_battery_condition,
        colorResId = R.color.color_CA0001_state_warning,
    )

    /**
     * Shows the same text and color as CarProblemDetected.
     */
    object VehicleInstallmentRestrict : VehicleStatusText(
        text = R.string.home_status_problem_detected,
        colorResId = R.color.color_CA0001_state_warning,
    )

    /**
     * Text and color are set per instance here. arguments is copied from _argument once, at
     * construction. The generated equals and hashCode compare only the three constructor values,
     * not the inherited var properties.
     */
    data class Charging(
        private val _text: Int,
        private val _color: Int,
        private var _argument: String? = null,
    ) : VehicleStatusText(
        text = _text,
        colorResId = _color,
        arguments = _argument
    )

    object Unknown : VehicleStatusText(
        text = R.string.home_status_unknown,
        colorResId = R.color.color_CA0001_unknown,
        isClickable = false,
    )

    /**
     * Camp mode and pet mode are the only statuses that set a right-hand icon.
     */
    object CampModeActivated : VehicleStatusText(
        text = R.string.home_status_camp_mode_activated,
        colorResId = R.color.dark_text_primary,
        iconRightResId = R.drawable.ic_info_gray,
    )

    object PetModeActivated : VehicleStatusText(
        text = R.string.home_status_pet_mode_activated,
        colorResId = R.color.dark_text_primary,
        iconRightResId = R.drawable.ic_info_gray
    )

    object TransferOwnershipPending : VehicleStatusText(
        text = R.string.home_status_transfer_owner_control_pending,
        colorResId = R.color.dark_text_primary,
    )
}
