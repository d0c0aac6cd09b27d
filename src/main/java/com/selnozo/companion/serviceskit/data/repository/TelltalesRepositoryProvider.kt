/*
 * Fetches vehicle alert data from TelltalesApi and strips the response envelope. The two Rx
 * methods treat a null data field as an error, while the Flow method substitutes an empty list, so
 * the same missing data looks different depending on which one the caller uses.
 */
package com.selnozo.companion.serviceskit.data.repository

import javax.inject.Inject

import com.selnozo.companion.serviceskit.data.api.TelltalesApi
import com.selnozo.companion.serviceskit.domain.response.AlertCategoryDto
import com.selnozo.companion.serviceskit.domain.response.AlertDetailDto
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TelltalesRepositoryProvider @Inject constructor(private val telltalesApi: TelltalesApi) : TelltalesRepository {
    override fun getAlertDetail(alertID: String): Single<AlertDetailDto> {
        // Throwing inside map turns a missing payload into onError with a NullPointerException
        // instead of a success value.
        return telltalesApi.getAlertDetail(alertID).map { response ->
            response.data ?: throw NullPointerException("HERE-33")
        }
    }

    override fun getAlertDashboardRx(vinCode: String): Single<List<AlertCategoryDto>> {
        return telltalesApi.getAlertDashboard(vinCode).map { response ->
            response.data ?: throw NullPointerException("HERE-27")
        }
    }

    override fun getAlertDashboard(vinCode: String): Flow<List<AlertCategoryDto>> {
        return flow {
            val response = telltalesApi.getAlertDashboardCoroutine(vinCode)
            val data = response.data ?: listOf()
            emit(data)
        }
    }
}
