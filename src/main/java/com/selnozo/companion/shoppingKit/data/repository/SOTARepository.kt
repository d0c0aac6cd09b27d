package com.selnozo.companion.shoppingKit.data.repository

import com.selnozo.companion.shoppingKit.domain.request.PurchaseSotaPackageRequest
import com.selnozo.companion.shoppingKit.data.model.SotaProductDetail
import com.selnozo.companion.shoppingKit.data.model.sota.SOTAPurchaseData
import com.selnozo.companion.shoppingKit.data.model.sota.SotaPackage
import com.selnozo.companion.shoppingKit.domain.response.sota.SotaPlanDto
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

interface SOTARepository {
    fun getSotaListPackageBySID(market: String, sid: String, userId: String): Flow<List<SotaProductDetail>>
    fun getSotaPackageDetail(packageId: String, market: String): Flow<SotaProductDetail>
    fun purchasePackageSOTA(dataPurchase: List<PurchaseSotaPackageRequest>): Flow<SOTAPurchaseData>

    /**
     * Emits null when the response carries no SID for the VIN, so callers must handle it.
     */
    fun getSIDNumber(vinCode: String): Flow<String?>

    /** The plan the vehicle holds now (product code and TBox version). */
    fun getCurrentPlan(vinCode: String): Single<SotaPlanDto>

    /** The packages offered to the selected vehicle, its own plans flagged (isMyPlan). */
    fun getPackagesFlow(): Flow<List<SotaPackage>>

    fun observePackages(): Flow<List<SotaPackage>>

    /** Emits null when the response carries no package. */
    fun getPackageById(packageId: String): Flow<SotaPackage?>

    fun cancelPackage(packageId: String): Flow<Unit>

    fun acceptConsent(): Flow<Unit>
}
