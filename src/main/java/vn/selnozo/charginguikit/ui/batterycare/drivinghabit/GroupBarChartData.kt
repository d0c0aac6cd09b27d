/*
 * Describes a grouped bar chart's state: Empty shows nothing, while Success carries the range,
 * total time, threshold and untyped value lists.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit

import vn.selnozo.chargingkitapi.models.battery.TimePeriodEnum

sealed interface GroupBarChartData {
    object Empty : GroupBarChartData

    data class Success(
        val timeRange: TimePeriodEnum?,
        val totalTime: Int?,
        val threshold: Float,
        val values: List<*>,
        val xAxisValues: List<*>
    ) : GroupBarChartData
}
