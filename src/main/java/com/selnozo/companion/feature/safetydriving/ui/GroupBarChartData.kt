/*
 * State handed to GroupBarChartView.setData: either no data, or bar values with their time range
 * and x-axis labels.
 */
package com.selnozo.companion.feature.safetydriving.ui

import com.selnozo.companion.feature.safetydriving.data.model.TimeRange

sealed interface GroupBarChartData {

    object Empty : GroupBarChartData

    data class Success(
        val timeRange: TimeRange,
        val values: List<Float>,
        val xAxisValues : List<String>
    ) : GroupBarChartData

}
