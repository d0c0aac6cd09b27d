/*
 * Lists three notification groups, GENERAL, VEHICLE and OTHER, with no extra data.
 */
package com.selnozo.companion.notificationkit.domain.model

enum class GroupNotify {
    GENERAL,
    VEHICLE,
    OTHER
}
