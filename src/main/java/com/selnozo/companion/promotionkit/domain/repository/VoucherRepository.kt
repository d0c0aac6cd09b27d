package com.selnozo.companion.promotionkit.domain.repository

import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.model.VoucherStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface VoucherRepository {
    /**
     * The value is nullable, so collectors must handle null as well as a loaded point.
     */
    val vFPoint: StateFlow<VFPoint?>

    fun fetchVouchers(): Flow<*>

    fun getVouchers(): List<*>

    fun getCachedVouchers(): List<*>

    fun filterVouchers(vinCodes: List<String>, vinCodesHasPromotion: List<String>, vouchersSelected: List<*>, campaignTags: List<String>): Flow<*>

    fun getVouchersPage(page: Int, size: Int, vinCode: String?, voucherStatus: VoucherStatus?): Flow<*>

    fun getRedeemableVouchers(vinCode: String?, listPointRedeem: List<String?>?): Flow<*>

    fun redeemVoucher(code: String, sourceId: String): Flow<*>
    fun clearVFPoint()

    /**
     * Suspends until the point is fetched, and a failure is thrown to the caller.
     */
    suspend fun fetchVFPoint(): VFPoint
}
