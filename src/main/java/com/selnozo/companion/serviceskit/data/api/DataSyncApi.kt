/*
 * Posts bulk sync payloads, keyed by a type query parameter, and calendar settings as request
 * bodies. Neither suspend call returns a value, so success means only a 2xx status, and any
 * failure status throws.
 */
package com.selnozo.companion.serviceskit.data.api

import com.selnozo.companion.corenetwork.qualifier.WriteTimeout
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface DataSyncApi {

    companion object {
    }

    // Endpoint cho sync data (POST)
    @WriteTimeout(duration = 60, TimeUnit.SECONDS)
    @POST("ccarcontent/api/v1/sync")
    suspend fun syncData(
        @Query("type") type: String,
        @Body requestBody: RequestBody
    )

    @POST("personalization/api/calendar-setting")
    suspend fun updateCalendarSetting(@Body params: Map<String, Boolean>)

}
