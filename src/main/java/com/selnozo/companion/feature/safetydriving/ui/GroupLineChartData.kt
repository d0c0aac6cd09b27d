/*
 * Describes what the group line chart shows: either nothing, or chart values with their axis
 * labels, a score and a ranking.
 */
package com.selnozo.companion.feature.safetydriving.ui

import com.selnozo.companion.feature.safetydriving.data.model.Ranking

sealed interface GroupLineChartData {
    object Empty : GroupLineChartData
    data class Success(
        val values: List<Float>,
        val xAxisValues: List<String>,
        val score: Double,
        val ranking: Ranking,
    ): GroupLineChartData
}
