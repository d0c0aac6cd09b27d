/*
 * Declares the telltale alert calls of the ccar-diagnostic service. One call returns the
 * alert-category dashboard for a vinCode, in both an RxJava form and a suspend form on the same
 * path, and the other returns the detail of one alert by its ID.
 */
package com.selnozo.companion.serviceskit.data.api

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.serviceskit.domain.response.AlertCategoryDto
import com.selnozo.companion.serviceskit.domain.response.AlertDetailDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface TelltalesApi {

    /**
     * The leading slash makes Retrofit resolve these paths from the host root, ignoring any path
     * segment in the base URL.
     */
    @GET("/ccar-diagnostic/api/v1/c-app/telltales/alert-detail-info")
    fun getAlertDetail(@Query("alertID") alertId: String): Single<BaseResponse<AlertDetailDto>>

    @GET("/ccar-diagnostic/api/v1/c-app/telltales/alert-dashboard")
    fun getAlertDashboard(@Query("vinCode") vinCode: String): Single<BaseResponse<List<AlertCategoryDto>>>

    @GET("/ccar-diagnostic/api/v1/c-app/telltales/alert-dashboard")
    suspend fun getAlertDashboardCoroutine(@Query("vinCode") vinCode: String): BaseResponse<List<AlertCategoryDto>>
}
