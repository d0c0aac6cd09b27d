/*
 * Charge point status; its names include every string DepotStatus.fromRawValue matches.
 */
package com.selnozo.companion.globalkit.model.navigation

enum class EvseStatus {
    AVAILABLE, BLOCKED, CHARGING, INOPERATIVE, OUTOFORDER, PLANNED, REMOVED, RESERVED, UNKNOWN
}
