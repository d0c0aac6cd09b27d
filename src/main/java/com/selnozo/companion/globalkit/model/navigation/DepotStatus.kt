/*
 * Collapses raw uppercase status strings into a smaller set of depot states through fromRawValue.
 */
package com.selnozo.companion.globalkit.model.navigation

enum class DepotStatus {
    Available, Busy, OutOfService, Maintaining, Planned, Unavailable;

    companion object {
        fun fromRawValue(rawValue: String?): DepotStatus {
            // Matching is exact and case-sensitive: INOPERATIVE, RESERVED and BLOCKED all give
            // OutOfService, while null, lowercase or unlisted strings give Unavailable.
            return when (rawValue) {
                "AVAILABLE" -> Available
                "CHARGING" -> Busy
                "INOPERATIVE" -> OutOfService
                "OUTOFORDER" -> Maintaining
                "PLANNED" -> Planned
                "RESERVED" -> OutOfService
                "BLOCKED" -> OutOfService
                else -> {
                    Unavailable
                }
            }
        }
    }
}
