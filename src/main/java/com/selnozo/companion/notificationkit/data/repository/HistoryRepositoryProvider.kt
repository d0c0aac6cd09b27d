/*
 * Serves notification history through cold flows: each method calls HistoryApi once per collection
 * and emits exactly one value. Fetched entries become Notification objects built with the
 * application context and the build's market, and raw category strings become HistoryCategory
 * values. Missing response data yields an empty list. API exceptions are not caught here, so they
 * reach whoever collects the flow.
 */
package com.selnozo.companion.notificationkit.data.repository

import android.content.Context
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notificationkit.data.api.HistoryApi
import com.selnozo.companion.notificationkit.domain.model.HistoryCategory
import com.selnozo.companion.notificationkit.domain.repository.HistoryRepository
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class HistoryRepositoryProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val historyApi: HistoryApi,
    private val buildConfigManager: BuildConfigManager,
) : HistoryRepository {
    override fun getHistory(
        vehicleId: String,
        language: String,
        fromTime: Long?,
        toTime: Long?,
        categoryIds: Array<String>,
        page: Int,
        pageSize: Int,
    ): Flow<List<Notification>> = flow {
        val response = historyApi.getHistory(
            userID = language,
            vinCode = vehicleId,
            startTime = fromTime,
            endTime = toTime,
            categories = categoryIds,
            pageIndex = page,
            pageSize = pageSize,
        )

        // A null data list becomes an empty list, so each successful call still emits exactly one
        // value.
        emit(
            response.data?.map {
                Notification.fromDto(
                    context = context,
                    currentMarket = buildConfigManager.market,
                    dto = it
                )
            } ?: emptyList()
        )
    }

    override fun deleteHistory(
        vehicleId: String,
        historyIds: Array<String>,
    ): Flow<Boolean> = flow {
        // The response is ignored, and true is emitted only after this call returns without
        // throwing.
        historyApi.deleteAppHistory(vehicleId, historyIds)
        emit(true)
    }

    override fun deleteHistoryByType(
        categories: List<HistoryCategory>?,
        vehicleId: String,
        deviceId: String,
        fromDate: Date?,
        toDate: Date?,
    ): Flow<Boolean> = flow {
        // A null category list stays null rather than becoming an empty array, and the optional
        // dates below become epoch milliseconds or null.
        val categoriesBody = categories?.map { it.value }?.toTypedArray()

        historyApi.deleteHistoryCategories(
            userID = deviceId,
            vinCode = vehicleId,
            startTime = fromDate?.time,
            endTime = toDate?.time,
            categories = categoriesBody
        )

        emit(true)
    }

    override fun getCategoryList(vehicleId: String, language: String): Flow<List<HistoryCategory>> = flow {
        val response = historyApi.getCategoryList(userID = language, vinCode = vehicleId)
        // Each raw category value goes through HistoryCategory.fromValue, and null data gives an
        // empty list.
        val categories = response.data
            ?.map { HistoryCategory.fromValue(it) }
            ?: emptyList()
        emit(categories)
    }
}
