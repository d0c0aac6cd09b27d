/*
 * Describes a grouped bar chart's state: Empty shows nothing, while Success carries the range,
 * total time, threshold and the value and label lists.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit

import vn.selnozo.chargingkitapi.models.battery.TimePeriodEnum

sealed interface GroupBarChartData {
    object Empty : GroupBarChartData

    data class Success(
        val period: TimePeriodEnum?,
        val distance: Int?,
        val threshold: Float,
        val values: List<Float>,
        val labels: List<String>
    ) : GroupBarChartData
}
