/*
 * Maps the theft-alert state strings to three singleton subtypes.
 */
package com.selnozo.companion.core.utils.notification

sealed class TheftAlertState(val value: String) {
    object Activated : TheftAlertState("THEFT_ALERT_ACTIVATED")
    object Deactivated : TheftAlertState("THEFT_ALERT_DEACTIVATED")
    object Update : TheftAlertState("THEFT_ALERT_UPDATE")

    companion object {
        /**
         * Unlike ContentType.fromValue, a null or any unknown string throws
         * IllegalArgumentException, so callers must handle the exception.
         */
        fun fromValue(value: String?): TheftAlertState {
            return when (value) {
                Activated.value -> Activated
                Deactivated.value -> Deactivated
                Update.value -> Update
                else -> throw IllegalArgumentException("Invalid value")
            }
        }
    }
}
