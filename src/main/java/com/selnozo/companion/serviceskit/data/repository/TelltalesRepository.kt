/*
 * Declares alert lookups for a vehicle: one alert by id, and the dashboard categories by VIN in
 * both a Single form and a Flow form.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.domain.response.AlertCategoryDto
import com.selnozo.companion.serviceskit.domain.response.AlertDetailDto
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

interface TelltalesRepository {
    fun getAlertDetail(alertID: String): Single<AlertDetailDto>
    fun getAlertDashboardRx(vinCode: String): Single<List<AlertCategoryDto>>
    fun getAlertDashboard(vinCode: String): Flow<List<AlertCategoryDto>>
}
