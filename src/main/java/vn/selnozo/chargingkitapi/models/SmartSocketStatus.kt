/*
 * Enum of smart-socket states, each paired with its string value; it is parcelable so it can
 * travel inside the session models.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class SmartSocketStatus(val value: String) : Parcelable {
    ChargingCompleted("CHARGE_COMPLETED"),
    Completed("COMPLETED"),
    Charging("CHARGING"),
    Error("ERROR"),
    Init("INIT"),
    Unknown("UNKNOWN");

    companion object {
        /**
         * Matches exact strings only, so null, lowercase or unrecognized text all yield Unknown
         * and never throw.
         */
        fun fromValue(value: String?): SmartSocketStatus {
            return when (value) {
                ChargingCompleted.value -> ChargingCompleted
                Completed.value -> Completed
                Charging.value -> Charging
                Error.value -> Error
                Init.value -> Init
                else -> Unknown
            }
        }
    }
}
