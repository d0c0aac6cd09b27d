/*
 * Declares the roadside assistance data operations, using RxJava types for one-shot requests and
 * streams and Flow for coroutine callers. Requests are addressed by VIN or by a sub id; sending
 * takes each request field as its own argument, while makeRsa takes a prebuilt request object.
 */
package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.domain.request.GLMakeRsaRequest
import com.selnozo.companion.serviceskit.domain.request.RSAInfoToUpdate
import com.selnozo.companion.serviceskit.domain.request.RsaSendDto
import com.selnozo.companion.serviceskit.domain.response.RSAImageInfoDto
import com.selnozo.companion.serviceskit.domain.response.RSARequestDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface RsaRepository {
    fun updateRsaInfo(subId: String, info: RSAInfoToUpdate): Single<BaseResponse<RSARequestDto>>
    fun deleteRequest(subId: String): Completable
    fun cancelRequest(subId: String): Completable
    /**
     * Both lookup keys default to null, so callers pass whichever of VIN or sub id they have; this
     * Single keeps the response envelope.
     */
    fun getRSARequestInfo(vinCode: String? = null, subId: String? = null): Single<BaseResponse<RSARequestDto>>
    /**
     * Same lookup for coroutine callers, emitting the bare DTO, which may be null.
     */
    fun getRSARequestInfoFlow(vinCode: String? = null, subId: String? = null): Flow<RSARequestDto?>
    /**
     * The raw Retrofit Response is kept, so HTTP status and headers reach the caller along with
     * the body.
     */
    fun observeRequests(): Observable<Response<BaseResponse<Map<String, String>>>>
    fun sendRsaRequest(
        vinCode: String,
        name: String,
        phoneNumber: String,
        lat: Double?,
        lng: Double?,
        locationText: String,
        licensePlate: String?,
        carServiceList: List<String>?,
        note: String?,
        imageList: ArrayList<String>?
    ): Single<BaseResponse<RsaSendDto>>

    /**
     * Paged history for one vehicle; pages come back as persistent RsaRequest models rather than
     * DTOs.
     */
    fun getListServiceHistory(page: Int, pageSize: Int, vinCode: String): Flow<List<RsaRequest>>
    fun makeRsa(makeRsaRequest: GLMakeRsaRequest): Single<BaseResponse<RsaSendDto>>
    fun uploadFiles(listFile: ArrayList<java.io.File>): Single<BaseResponse<ArrayList<RSAImageInfoDto>>>
}
