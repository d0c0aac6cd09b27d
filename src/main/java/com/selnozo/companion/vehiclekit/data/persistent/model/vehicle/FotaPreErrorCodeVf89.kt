/*
 * Bit flags for firmware-update precondition failures. Every constant except NO_ERROR is a
 * distinct power of two, so several can combine into one Long mask that FotaErrorCode.toVf89Errors
 * decodes.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class FotaPreErrorCodeVf89(val errorCode: Long) {
    NO_ERROR(0L),
    ERR_IGNITION_ON(1L),
    ERR_GEAR_POSITION_AT_P(2L),
    ERR_IS_STOPPED(4L),
    ERR_HIGH_BATTERY(8L),
    ERR_LOW_BATTERY(16L),
    ERR_E_MOTOR_NOT_RUNNING(32L),
    ERR_PARK_BRAKE_IS_APPLIED(64L),
    ERR_ODB_PORT_IS_LOCKED(128L),
    ERR_CAR_NOT_CHARGING_AT_PUBLIC_STATION(256L),
    ERR_ACC_OFF(512L),
    ERR_VALET_MODE_IS_IN_ACTIVE(1024L),
    ERR_EXTERIOR_LIGHT_MUST_BE_OFF(2048L),
    ERR_NOT_ABLE_TO_FLASH_STATE(4096L)
}
