/*
 * Background job that pulls updated error strings for a service from the server and stores them
 * locally. enqueue builds a one-time request carrying the service's raw value under the ERROR_CODE
 * key. doWork turns that value back into a Service, reads the version last stored for it through
 * ErrorDao, and asks the API for strings past that version. It then writes the returned entries
 * and the new version through ErrorDao.
 */
package com.selnozo.companion.error.worker

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.selnozo.companion.error.dao.ErrorDao
import com.selnozo.companion.error.entity.ErrorEntity
import com.selnozo.companion.error.entity.ErrorResponse
import com.selnozo.companion.error.entity.VersionEntity
import com.selnozo.companion.error.qualifier.VFSyncErrorService

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.IOException

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

@HiltWorker
class SyncErrorWork @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val errorDao: ErrorDao,
    @VFSyncErrorService
    private val retrofit: Retrofit
) : CoroutineWorker(appContext, params) {

    /**
     * Created on first use from the qualified Retrofit, so the proxy is built once per worker.
     */
    private val api by lazy { createApi() }

    override suspend fun doWork(): Result {
        val serviceRaw = inputData.getString("ERROR_CODE")
        // A missing or unknown value fails the work for good, with no retry.
        val service = Service.fromRawValue(serviceRaw)
            ?: return Result.failure()

        // With no stored version row, 0 is sent.
        val version = errorDao.getVersion(service.rawValue)?.version ?: 0

        return try {
            val response = api.fetchUpdatedStrings(version, service.rawValue)
            val result = response.data?.contentList?.toList().orEmpty()
            // A missing or non-numeric version, such as "v3", is saved as 0, so the next run asks
            // again from 0.
            val newVersion = response.data?.version?.toIntOrNull() ?: 0
            // Strings are written before the version, so a crash between the two calls leaves the
            // old version and the next run fetches again.
            errorDao.insertErrors(result.map { ErrorEntity.fromContent(it) })
            errorDao.insertVersion(VersionEntity(service.rawValue, newVersion))
            Result.success()
        } catch (e: IOException) {
            Result.failure()
        }
    }

    interface Api {
        /**
         * The leading slash makes Retrofit resolve this from the host root, dropping any path in
         * the base URL.
         */
        @GET("/notimgmt/api/v1/app/updated-string-id")
        suspend fun fetchUpdatedStrings(
            @Query("version") version: Int,
            @Query("service") service: String
        ): ErrorResponse
    }

    private fun createApi(): Api {
        return retrofit.create(Api::class.java)
    }

    enum class Service(val rawValue: String) {
        ERROR_CODE("ERROR_CODE");

        companion object {
            /**
             * Exact, case-sensitive match on rawValue; null matches nothing.
             */
            fun fromRawValue(value: String?): Service? = entries.find { it.rawValue == value }
        }
    }

    companion object {
        fun enqueue(
            context: Context,
            service: Service
        ) {
            val inputData = Data.Builder()
                .putString("ERROR_CODE", service.rawValue)
                .build()
            val work = OneTimeWorkRequest.Builder(SyncErrorWork::class.java)
                .setInputData(inputData)
                .addTag("SyncErrorWork")
                .build()
            val workManager = WorkManager.getInstance(context)
            // Work still queued or running under the tag is cancelled first, so this request
            // replaces it.
            workManager.cancelAllWorkByTag("SyncErrorWork")
            workManager.enqueue(work)
        }
    }
}
