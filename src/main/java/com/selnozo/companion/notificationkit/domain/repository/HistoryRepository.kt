/*
 * Declares history operations as Flows. They cover paged fetches filtered by time bounds and
 * category ids, deletion either by id or by category and date range, and a category list in a
 * given language.
 */
package com.selnozo.companion.notificationkit.domain.repository

import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notificationkit.domain.model.HistoryCategory
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * The vehicle's notification history: pages of it, its categories, and deletion.
 */
interface HistoryRepository {
    fun getHistory(
        vehicleId: String,
        language: String,
        fromTime: Long?,
        toTime: Long?,
        categoryIds: Array<String>,
        page: Int,
        pageSize: Int,
    ): Flow<List<Notification>>

    fun deleteHistory(vehicleId: String, historyIds: Array<String>): Flow<Boolean>

    /**
     * Unlike deleteHistory, this takes a device id and Date bounds rather than ids, and categories
     * may be null.
     */
    fun deleteHistoryByType(
        categories: List<HistoryCategory>?,
        vehicleId: String,
        deviceId: String,
        fromDate: Date?,
        toDate: Date?,
    ): Flow<Boolean>

    fun getCategoryList(vehicleId: String, language: String): Flow<List<HistoryCategory>>
}
