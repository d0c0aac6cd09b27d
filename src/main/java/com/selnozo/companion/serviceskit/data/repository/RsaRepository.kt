package com.selnozo.companion.serviceskit.data.repository

import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.domain.request.GLMakeRsaRequest
import com.selnozo.companion.serviceskit.domain.request.RSAInfoToUpdate
import com.selnozo.companion.serviceskit.domain.response.RSARequestDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

interface RsaRepository {
    /**
     * Results are star-projected, so callers must cast the emitted value themselves.
     */
    fun updateRsaInfo(subId: String, info: RSAInfoToUpdate): Single<com.selnozo.companion.core.base.BaseResponse<com.selnozo.companion.serviceskit.domain.response.RSARequestDto>>
    fun deleteRequest(subId: String): Completable
    fun cancelRequest(subId: String): Completable
    /**
     * Both keys default to null, so either may be given alone.
     */
    fun getRSARequestInfo(vinCode: String? = null, subId: String? = null): Single<*>
    fun getRSARequestInfoFlow(vinCode: String? = null, subId: String? = null): Flow<RSARequestDto?>
    fun observeRequests(): Observable<*>
    /**
     * Only vinCode, name, phoneNumber and locationText are required; every other field may be
     * null.
     */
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
    ): Single<*>

    /**
     * An absent page of results yields an empty list.
     */
    fun getListServiceHistory(page: Int, pageSize: Int, vinCode: String): Flow<List<RsaRequest>>
    fun makeRsa(makeRsaRequest: GLMakeRsaRequest): Single<*>
    fun uploadFiles(listFile: ArrayList<java.io.File>): Single<com.selnozo.companion.core.base.BaseResponse<ArrayList<com.selnozo.companion.serviceskit.domain.response.RSAImageInfoDto>>>
}
