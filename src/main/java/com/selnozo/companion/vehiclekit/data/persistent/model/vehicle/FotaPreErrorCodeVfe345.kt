/*
 * Names the FOTA precondition error codes, with zero meaning no error. Each non-zero code sets a
 * single distinct bit, so every value has exactly one bit on.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

enum class FotaPreErrorCodeVfe345(val errorCode: Long) {
    NO_ERROR(0),
    ERR_LOW_BATTERY(0x00000001),
    ERR_NOT_HANDBRAKE_ENGAGED(0x00000002),
    ERR_OVER_SPEED(0x00000004),
    ERR_IN_CHARGINGE_STATE(0x00000008),
    ERR_IGNITION_OFF(0x00000010),
    ERR_ENGINE_ON(0x00000020),
    ERR_NOT_GEAR_PARKED(0x00000040),
    ERR_EXTERIOR_LIGHT_ON(0x00000080),
    ERR_NOT_OBD_PORT_LOCKED(0x00000100),
    ERR_HV_SOC_NOT_SUFFICIENT(0x00000200),
    ERR_CHARGING_AT_PUBLIC(0x00000400),
    ERR_AIR_CONDITIONER_ON(0x00000800),
    ERR_VALET_MODE_ACTIVE(0x00001000),
    ERR_HV_NOT_TURN_OFF(0x00002000),
    ERR_INVALID_REQUEST(0x00008000),
    /**
     * 0x80000000 is 2147483648, above Int.MAX_VALUE, so Kotlin types the literal as Long and the
     * Long constructor parameter accepts it.
     */
    ERR_PROG_PRECONDITION_UDS_ECU(0x80000000)
}
