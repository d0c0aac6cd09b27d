/*
 * Decodes a bitmask of firmware-update precondition failures into a list of FotaErrorCode entries,
 * one for each recognised set bit. toVf89Errors tests the mask against the FotaPreErrorCodeVf89
 * flags, and toVfe345Errors tests it against the FotaPreErrorCodeVfe345 flags. Each match becomes
 * an entry that carries that single flag value and, for most flags, a string resource to show. The
 * list follows the order of the checks in each method, not the bit order. Bits that match no flag
 * are dropped.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

import androidx.annotation.StringRes
import com.selnozo.companion.vehiclekit.R

/**
 * errorCode holds one flag value, not the whole mask. textResId is an Android string resource id
 * and stays null for flags that have no message, so callers must handle a missing text.
 */
class FotaErrorCode(val errorCode: Long, @StringRes val textResId: Int? = null) {
    companion object {
        /**
         * Reads the mask using the FotaPreErrorCodeVf89 flag values and returns one entry for each
         * flag whose bit is set.
         */
        fun toVf89Errors(fotaPreErrorCode: Long): List<FotaErrorCode> {
            val result = mutableListOf<FotaErrorCode>()
            // An exact match with FotaPreErrorCodeVfe345.NO_ERROR returns an empty list at once.
            // Any other mask goes through every bit test below.
            if (fotaPreErrorCode == FotaPreErrorCodeVfe345.NO_ERROR.errorCode) return emptyList()
            // Kotlin binds the infix and more tightly than >, so this reads as (flag and mask) >
            // 0, which is true when bit value 1 is set. For a mask of 6, 1 and 6 is 0, so no
            // ignition entry is added.
            if (FotaPreErrorCodeVf89.ERR_IGNITION_ON.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVf89.ERR_IGNITION_ON.errorCode,
                        R.string.CA20401_vehicle_hasnt_shut
                    )
                )
            }
            // The checks are independent, so one mask can add several entries. For a mask of 6, 2
            // and 6 is 2, so this entry is added.
            if (FotaPreErrorCodeVf89.ERR_GEAR_POSITION_AT_P.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVf89.ERR_GEAR_POSITION_AT_P.errorCode,
                        R.string.CA20401_havent_parked_presses
                    )
                )
            }
            // For the same mask of 6, 4 and 6 is 4, so a second entry is added after the gear
            // entry.
            if (FotaPreErrorCodeVf89.ERR_IS_STOPPED.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVf89.ERR_IS_STOPPED.errorCode,
                        R.string.CA20401_vehicle_moving
                    )
                )
            }
            // ERR_HIGH_BATTERY (8) and ERR_LOW_BATTERY (16) are separate bits, so a mask with both
            // set yields two battery entries with different texts.
            if (FotaPreErrorCodeVf89.ERR_HIGH_BATTERY.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVf89.ERR_HIGH_BATTERY.errorCode,
                        R.string.CA20401_low_battery
                    )
                )
            }
            if (FotaPreErrorCodeVf89.ERR_LOW_BATTERY.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVf89.ERR_LOW_BATTERY.errorCode,
                        R.string.CA20401_low_accumulator
                    )
                )
            }
            if (FotaPreErrorCodeVf89.ERR_E_MOTOR_NOT_RUNNING.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVf89.ERR_E_MOTOR_NOT_RUNNING.errorCode,
                        R.string.CA20401_emotor_running
                    )
                )
            }
            if (FotaPreErrorCodeVf89.ERR_PARK_BRAKE_IS_APPLIED.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVf89.ERR_PARK_BRAKE_IS_APPLIED.errorCode,
                        R.string.CA20401_havent_pulled_handbrake
                    )
                )
            }
            if (FotaPreErrorCodeVf89.ERR_ODB_PORT_IS_LOCKED.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVf89.ERR_ODB_PORT_IS_LOCKED.errorCode,
                        R.string.CA20401_obd_port_locked
                    )
                )
            }
            if (FotaPreErrorCodeVf89.ERR_CAR_NOT_CHARGING_AT_PUBLIC_STATION.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVf89.ERR_CAR_NOT_CHARGING_AT_PUBLIC_STATION.errorCode,
                        R.string.CA20401_charged_public
                    )
                )
            }
            if (FotaPreErrorCodeVf89.ERR_ACC_OFF.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVf89.ERR_ACC_OFF.errorCode,
                        R.string.CA20401_ac_on
                    )
                )
            }
            if (FotaPreErrorCodeVf89.ERR_VALET_MODE_IS_IN_ACTIVE.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVf89.ERR_VALET_MODE_IS_IN_ACTIVE.errorCode,
                        R.string.CA20401_valet_on
                    )
                )
            }
            if (FotaPreErrorCodeVf89.ERR_EXTERIOR_LIGHT_MUST_BE_OFF.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVf89.ERR_EXTERIOR_LIGHT_MUST_BE_OFF.errorCode,
                        R.string.CA20401_exterior_light_on
                    )
                )
            }
            // ERR_NOT_ABLE_TO_FLASH_STATE (4096) is the only Vf89 flag added without a text
            // resource, so its textResId is null.
            if (FotaPreErrorCodeVf89.ERR_NOT_ABLE_TO_FLASH_STATE.errorCode and fotaPreErrorCode > 0) {
                result.add(FotaErrorCode(FotaPreErrorCodeVf89.ERR_NOT_ABLE_TO_FLASH_STATE.errorCode))
            }
            // Entries appear in the order of the checks above. A mask that sets no known flag bit
            // returns an empty list even though it did not match NO_ERROR.
            return result
        }

        /**
         * Does the same decoding as toVf89Errors but with the FotaPreErrorCodeVfe345 flag values.
         * It reuses the same string resources, so ERR_IGNITION_OFF here shows the same text as the
         * Vf89 ERR_IGNITION_ON. The checks run in a different order, so entries that share a text
         * may sit at different positions in the two lists.
         */
        fun toVfe345Errors(fotaPreErrorCode: Long): List<FotaErrorCode> {

            val result = mutableListOf<FotaErrorCode>()
            // Only an exact NO_ERROR match returns early. A mask whose bits are all outside the
            // known flags still runs every test and ends with an empty list.
            if (fotaPreErrorCode == FotaPreErrorCodeVfe345.NO_ERROR.errorCode) return emptyList()

            // As above, (flag and mask) > 0 tests one bit. The flag values come from
            // FotaPreErrorCodeVfe345, so the mask is read by that layout and not the Vf89 one.
            if (FotaPreErrorCodeVfe345.ERR_LOW_BATTERY.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVfe345.ERR_LOW_BATTERY.errorCode,
                        R.string.CA20401_low_accumulator
                    )
                )
            }

            if (FotaPreErrorCodeVfe345.ERR_NOT_HANDBRAKE_ENGAGED.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVfe345.ERR_NOT_HANDBRAKE_ENGAGED.errorCode,
                        R.string.CA20401_havent_pulled_handbrake
                    )
                )
            }

            if (FotaPreErrorCodeVfe345.ERR_OVER_SPEED.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVfe345.ERR_OVER_SPEED.errorCode,
                        R.string.CA20401_vehicle_moving
                    )
                )
            }

            if (FotaPreErrorCodeVfe345.ERR_IGNITION_OFF.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVfe345.ERR_IGNITION_OFF.errorCode,
                        R.string.CA20401_vehicle_hasnt_shut
                    )
                )
            }

            if (FotaPreErrorCodeVfe345.ERR_ENGINE_ON.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVfe345.ERR_ENGINE_ON.errorCode,
                        R.string.CA20401_emotor_running
                    )
                )
            }

            if (FotaPreErrorCodeVfe345.ERR_NOT_GEAR_PARKED.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVfe345.ERR_NOT_GEAR_PARKED.errorCode,
                        R.string.CA20401_havent_parked_presses
                    )
                )
            }

            if (FotaPreErrorCodeVfe345.ERR_EXTERIOR_LIGHT_ON.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVfe345.ERR_EXTERIOR_LIGHT_ON.errorCode,
                        R.string.CA20401_exterior_light_on
                    )
                )
            }

            if (FotaPreErrorCodeVfe345.ERR_NOT_OBD_PORT_LOCKED.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVfe345.ERR_NOT_OBD_PORT_LOCKED.errorCode,
                        R.string.CA20401_obd_port_locked
                    )
                )
            }

            // This flag uses CA20401_low_battery, while ERR_LOW_BATTERY above uses
            // CA20401_low_accumulator, so the two battery conditions show distinct texts.
            if (FotaPreErrorCodeVfe345.ERR_HV_SOC_NOT_SUFFICIENT.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVfe345.ERR_HV_SOC_NOT_SUFFICIENT.errorCode,
                        R.string.CA20401_low_battery
                    )
                )
            }

            if (FotaPreErrorCodeVfe345.ERR_CHARGING_AT_PUBLIC.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVfe345.ERR_CHARGING_AT_PUBLIC.errorCode,
                        R.string.CA20401_charged_public
                    )
                )
            }

            if (FotaPreErrorCodeVfe345.ERR_AIR_CONDITIONER_ON.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVfe345.ERR_AIR_CONDITIONER_ON.errorCode,
                        R.string.CA20401_ac_on
                    )
                )
            }

            if (FotaPreErrorCodeVfe345.ERR_VALET_MODE_ACTIVE.errorCode and fotaPreErrorCode > 0) {
                result.add(
                    FotaErrorCode(
                        FotaPreErrorCodeVfe345.ERR_VALET_MODE_ACTIVE.errorCode,
                        R.string.CA20401_valet_on
                    )
                )
            }

            // The four remaining flags are added with no text resource, so their textResId is null
            // and callers must supply their own handling.
            if (FotaPreErrorCodeVfe345.ERR_IN_CHARGINGE_STATE.errorCode and fotaPreErrorCode > 0) {
                result.add(FotaErrorCode(FotaPreErrorCodeVfe345.ERR_IN_CHARGINGE_STATE.errorCode))
            }

            if (FotaPreErrorCodeVfe345.ERR_HV_NOT_TURN_OFF.errorCode and fotaPreErrorCode > 0) {
                result.add(FotaErrorCode(FotaPreErrorCodeVfe345.ERR_HV_NOT_TURN_OFF.errorCode))
            }

            if (FotaPreErrorCodeVfe345.ERR_INVALID_REQUEST.errorCode and fotaPreErrorCode > 0) {
                result.add(FotaErrorCode(FotaPreErrorCodeVfe345.ERR_INVALID_REQUEST.errorCode))
            }

            if (FotaPreErrorCodeVfe345.ERR_PROG_PRECONDITION_UDS_ECU.errorCode and fotaPreErrorCode > 0) {
                result.add(FotaErrorCode(FotaPreErrorCodeVfe345.ERR_PROG_PRECONDITION_UDS_ECU.errorCode))
            }

            // Returns the collected entries in check order.
            return result
        }
    }
}
