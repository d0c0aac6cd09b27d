/*
 * Lists the results of a FOTA pre-condition check as Long codes. Apart from the -1 start marker
 * and zero for no error, each code takes its own single bit, from 0x1 to 0x800.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class FotaPreErrorCodeEE20(val errorCode: Long) {
    START_CHECK_CONDITION(-1),
    NO_ERROR(0x0),
    ERR_IGNITION_ON(0x1),
    ERR_GEAR_POSITION_AT_P(0x2),
    ERR_HANDBRAKE(0x4),
    ERR_VEHICLE_STATIONARY(0x8),
    ERR_HV_SOC_GREATER_20(0x10),
    ERR_HV_STATE_IS_ON(0x20),
    ERR_CHARGING_GUN_NOT_PLUGGED_IN(0x40),
    ERR_AMBIENT_TEMPERATURE(0x80),
    ERR_EMERGENCY_CALL_ACTIVE(0x100),
    ERR_DIAGNOSTIC_RESOURCE_IS_NOT_BUSY(0x200),
    ERR_VEHICLE_IS_NOT_IN_OTA_ERROR_MODE(0x400),
    ERR_UNKNOWN(0x800)
}
