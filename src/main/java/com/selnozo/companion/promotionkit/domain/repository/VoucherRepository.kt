package com.selnozo.companion.promotionkit.domain.repository

import com.selnozo.companion.promotionkit.domain.model.ItemVoucherApply
import com.selnozo.companion.promotionkit.domain.model.PointRedeemItem
import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.model.VoucherDetail
import com.selnozo.companion.promotionkit.domain.model.VoucherItem
import com.selnozo.companion.promotionkit.domain.model.VoucherStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface VoucherRepository {
    /**
     * Starts as VFPoint.empty until a point is fetched.
     */
    val vFPoint: StateFlow<VFPoint>

    fun observeVFPoint(): StateFlow<VFPoint>

    /**
     * The vouchers that points can be redeemed for.
     */
    fun getVouchersToRedeem(): Flow<List<PointRedeemItem>>

    /**
     * The vehicles the user drives as primary driver.
     */
    fun getPrimaryDriverVehicles(): List<Vehicle>

    /**
     * The vehicles the user owns.
     */
    fun getOwnedVehicles(): List<Vehicle>

    fun filterVouchers(vinCodes: List<String>, vinCodesHasPromotion: List<String>, vouchersSelected: List<VoucherItem>, campaignTags: List<String>): Flow<List<ItemVoucherApply>>

    /**
     * Emits the total page count with the page's vouchers.
     */
    fun getVouchersPage(page: Int, size: Int, vinCode: String?, voucherStatus: VoucherStatus?): Flow<Pair<Int, List<VoucherItem>>>

    fun redeemVouchers(vinCode: String, listPointRedeem: List<PointRedeemItem>): Flow<Unit>

    /**
     * The detail of one voucher.
     */
    fun getVoucherDetail(code: String, sourceId: String?): Flow<VoucherDetail>

    fun clearVFPoint()

    /**
     * Suspends until the point is fetched, and a failure is thrown to the caller.
     */
    suspend fun fetchVFPoint(): VFPoint
}
