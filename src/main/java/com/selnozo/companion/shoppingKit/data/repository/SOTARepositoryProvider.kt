/*
 * Implements the SOTA repository over the SOTA API. Each call is wrapped in a cold Kotlin Flow, or
 * an Rx Single for the current plan, so no request runs until collection or subscription. Null
 * bodies are replaced with default DTOs, empty lists or null before mapping, so a missing body
 * does not fail the stream. Exceptions thrown by the API call still reach the collector.
 */
package com.selnozo.companion.shoppingKit.data.repository

import com.selnozo.companion.shoppingKit.domain.request.PurchaseSotaPackageRequest
import com.selnozo.companion.shoppingKit.data.model.SotaProductDetail
import com.selnozo.companion.shoppingKit.data.model.sota.SOTAPurchaseData
import com.selnozo.companion.shoppingKit.data.model.sota.SotaPackage
import com.selnozo.companion.shoppingKit.domain.api.SotaApi
import com.selnozo.companion.shoppingKit.domain.response.sota.PaymentSotaDTO
import com.selnozo.companion.shoppingKit.domain.response.sota.SotaProductDetailDTO
import com.selnozo.companion.shoppingKit.domain.response.sota.SotaPlanDto
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SOTARepositoryProvider @Inject constructor(private val api: SotaApi): SOTARepository {

    override fun getSotaListPackageBySID(market: String, sid:String, userId: String): Flow<List<SotaProductDetail>> {
        return flow {
            val response = api.getProducts(market, sid, userId).data ?: emptyList()
            val list = response.map {
                SotaProductDetail.fromDto(it)
            }
            emit(list)
        }
    }

    override fun getSotaPackageDetail(packageId: String, market: String): Flow<SotaProductDetail> {
        return flow {
            // A null body is mapped from a default-constructed DTO, so collectors get a model
            // built from those defaults instead of an error.
            val response = api.getProductDetail(packageId, market).data ?: SotaProductDetailDTO()
            val sotaPackage = SotaProductDetail.fromDto(response)
            emit(sotaPackage)
        }
    }

    override fun purchasePackageSOTA(dataPurchase: List<PurchaseSotaPackageRequest>): Flow<SOTAPurchaseData> {
        return flow {
            val response = api.purchasePackage(dataPurchase).data ?: PaymentSotaDTO()
            val purchaseData = SOTAPurchaseData.fromDto(response)
            emit(purchaseData)
        }
    }

    override fun getSIDNumber(vinCode: String): Flow<String?> {
        return flow {
            val response = api.getVinSid(vinCode).data
            emit(response?.sid)
        }
    }

    /**
     * rxSingle runs the suspending call on subscription. A null body yields a plan carrying only
     * the requested VIN code.
     */
    override fun getCurrentPlan(vinCode: String): Single<SotaPlanDto> = rxSingle {
        api.getCurrentPlan(vinCode).data ?: SotaPlanDto(vincode = vinCode)
    }

    override fun getPackagesFlow(): Flow<List<SotaPackage>> = flow {
        emit(api.getPackages().data.orEmpty().map { SotaPackage.fromDto(it) })
    }

    /**
     * Delegates to getPackagesFlow, so each collection sends a fresh request and emits once; it
     * does not watch for later changes.
     */
    override fun observePackages(): Flow<List<SotaPackage>> = getPackagesFlow()

    override fun getPackageById(packageId: String): Flow<SotaPackage?> = flow {
        emit(api.getPackage(packageId).data?.let { SotaPackage.fromDto(it) })
    }

    /**
     * The API result is discarded. Unit is emitted only after the call returns without throwing.
     */
    override fun cancelPackage(packageId: String): Flow<Unit> = flow {
        api.cancelPackage(packageId)
        emit(Unit)
    }

    override fun acceptConsent(): Flow<Unit> = flow {
        api.acceptConsent()
        emit(Unit)
    }
}
