/*
 * Declares where driving-trend data comes from: a stream of daily trend figures with an average,
 * and a chart that pairs two adjacent periods of one driving item.
 */
package com.selnozo.companion.vehiclekit.data.repository

import com.selnozo.companion.vehiclekit.domain.response.ChartResponse
import com.selnozo.companion.vehiclekit.domain.response.DrivingTrendDto
import com.selnozo.companion.vehiclekit.model.ItemDriving
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface DrivingTrendRepository {

    val drivingTrend: Observable<DrivingTrendDto>

    fun getChart(itemDriving: ItemDriving, position: Int): Single<ChartResponse>
}
