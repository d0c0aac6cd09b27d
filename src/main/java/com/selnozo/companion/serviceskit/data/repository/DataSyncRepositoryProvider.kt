package com.selnozo.companion.serviceskit.data.repository

import javax.inject.Inject

import com.selnozo.companion.serviceskit.data.api.DataSyncApi
import okhttp3.RequestBody
import timber.log.Timber

class DataSyncRepositoryProvider @Inject constructor(private val dataSyncApi: DataSyncApi) : DataSyncRepository {

    /**
     * Sends {"syncCalendar": isOn}. Any exception is logged and not rethrown.
     */
    override suspend fun syncCalendarSetting(isOn: Boolean) {
        try {
            val request = mapOf("syncCalendar" to isOn)
            dataSyncApi.updateCalendarSetting(request)
        } catch (e: Exception) {
            Timber.e("[HERE-27] ====> syncCalendarSetting.error = ${e.localizedMessage}")
        }
    }

    /**
     * type and requestBody go to syncData unchanged. Failures are logged and rethrown, so the
     * caller knows the calendar was not sent.
     */
    suspend fun syncCalendar(type: String?, requestBody: RequestBody?) {
        try {
            dataSyncApi.syncData(type!!, requestBody!!)
        } catch (e: Exception) {
            Timber.e("[HERE-20] ====> syncCalendar.error = ${e.localizedMessage}")
            throw e
        }
    }
}
