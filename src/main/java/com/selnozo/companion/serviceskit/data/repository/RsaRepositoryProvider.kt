/*
 * Implements the roadside assistance repository by forwarding each call to RsaApi. Most methods
 * return the API's Rx type unchanged, so subscription, threading and error handling stay with the
 * caller. The Flow methods wrap one API call in a cold flow that runs again on every collection
 * and emits one value with the response envelope removed.
 */
package com.selnozo.companion.serviceskit.data.repository

import javax.inject.Inject

import com.selnozo.companion.core.extensions.toMultipartBody
import com.selnozo.companion.serviceskit.data.api.RsaApi
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.domain.request.GLMakeRsaRequest
import com.selnozo.companion.serviceskit.domain.request.RSAInfoToUpdate
import com.selnozo.companion.serviceskit.domain.request.RsaSendRequest
import com.selnozo.companion.serviceskit.domain.request.RsaSendDto
import com.selnozo.companion.serviceskit.domain.response.RSAImageInfoDto
import com.selnozo.companion.serviceskit.domain.response.RSARequestDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import kotlinx.coroutines.flow.flow

class RsaRepositoryProvider @Inject constructor(private val rsaApi: RsaApi) : RsaRepository {
    override fun updateRsaInfo(subId: String, info: RSAInfoToUpdate): Single<BaseResponse<RSARequestDto>> {
        return rsaApi.updateRsaInfo(subId, info)
    }

    override fun deleteRequest(subId: String): Completable {
        return rsaApi.cancelRsa(subId)
    }

    override fun cancelRequest(subId: String): Completable {
        return rsaApi.completeRsa(subId)
    }

    override fun getRSARequestInfo(vinCode: String?, subId: String?): Single<BaseResponse<RSARequestDto>> {
        return rsaApi.getRsaInfo(vinCode, subId)
    }

    override fun getRSARequestInfoFlow(vinCode: String?, subId: String?): Flow<RSARequestDto?> {
        return flow {
            // Unlike getRSARequestInfo, the envelope is dropped here, so a missing data field
            // reaches the collector as null rather than as an error; exceptions from the API call
            // propagate to the collector.
            val response = rsaApi.getRsaInfoCoroutine(vinCode, subId)
            emit(response.data)
        }
    }

    override fun observeRequests(): Observable<Response<BaseResponse<Map<String, String>>>> {
        // Exposes the raw Retrofit Response so callers can inspect the HTTP status as well as the
        // map in the body.
        return rsaApi.getCarServices()
    }

    override fun sendRsaRequest(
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
    ): Single<BaseResponse<RsaSendDto>> {
        // The separate arguments are packed into RsaSendRequest by position, so their order here
        // must match that class's constructor; nullable coordinates and lists are passed on as
        // given, including null.
        return rsaApi.createRsa(
            RsaSendRequest(
                vinCode,
                name,
                phoneNumber,
                lat,
                lng,
                locationText,
                licensePlate,
                carServiceList,
                note,
                imageList
            )
        )
    }

    override fun getListServiceHistory(
        page: Int,
        pageSize: Int,
        vinCode: String
    ): Flow<List<RsaRequest>> {
        return flow {
            val response = rsaApi.getRsaHistoryCoroutine(page, pageSize, vinCode)
            // Each DTO is wrapped in the persistent RsaRequest model; a null data field yields an
            // empty list, so a missing page and an empty page look the same to the collector.
            emit(response.data?.map { dto ->
                RsaRequest(rsaRequestDto = dto)
            } ?: listOf())
        }
    }

    override fun makeRsa(makeRsaRequest: GLMakeRsaRequest): Single<BaseResponse<RsaSendDto>> {
        return rsaApi.createGlRsa(makeRsaRequest)
    }

    override fun uploadFiles(listFile: ArrayList<java.io.File>): Single<BaseResponse<ArrayList<RSAImageInfoDto>>> {
        // Every file is sent under the same multipart key, "files".
        return rsaApi.uploadRsaFiles(listFile.toMultipartBody(parameter = "files"))
    }
}
