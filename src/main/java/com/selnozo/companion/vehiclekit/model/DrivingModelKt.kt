/*
 * Picks the driving records inside one week or month window, chosen by position from ItemDriving,
 * sorted by time.
 */
@file:JvmName("DrivingModelKt")

package com.selnozo.companion.vehiclekit.model

fun List<DrivingModel>.filterByPeriod(itemDriving: ItemDriving, position: Int): List<DrivingModel> {
    return try {
        val rangeStart: Long
        val rangeEnd: Long

        // Any tab type other than week is a 30-day month: a start of 1,000,000 gives an exclusive
        // end of 3,592,000 seconds.
        if (itemDriving.getTypeTab() == "week") {
            // An out-of-range position returns an empty list.
            rangeStart = itemDriving.getWeekList().getOrNull(position) ?: return arrayListOf()
            rangeEnd = rangeStart + 7 * 24 * 60 * 60
        } else {
            rangeStart = itemDriving.getMonthList().getOrNull(position) ?: return arrayListOf()
            rangeEnd = rangeStart + 30 * 24 * 60 * 60
        }

        filter { it.time in rangeStart until rangeEnd }
            .sortedBy { it.time }
            .toList()
    } catch (e: Exception) {
        // Any exception while reading the lists or filtering yields an empty result.
        emptyList()
    }
}
