/*
 * Maps a fixed set of string group codes to singleton subtypes, so callers can branch over the
 * known groups with an exhaustive when and turn incoming strings back into a group with fromValue.
 */
package com.selnozo.companion.notificationkit.model

sealed class GroupType(val value: String) {
    object CarActivity : GroupType("CAR_ACTIVITY")
    object Transaction : GroupType("TRANSACTION")
    object FromSelnozo : GroupType("FROM_SELNOZO")
    object Charging : GroupType("CHARGING")
    object History : GroupType("HISTORY")

    companion object {

        /**
         * Matching is exact and case-sensitive, and a null or unknown code returns null instead of
         * throwing.
         */
        fun fromValue(value: String?): GroupType? {
            return when (value) {
                CarActivity.value -> CarActivity
                Transaction.value -> Transaction
                FromSelnozo.value -> FromSelnozo
                Charging.value -> Charging
                History.value -> History
                else -> null
            }
        }
    }

}
