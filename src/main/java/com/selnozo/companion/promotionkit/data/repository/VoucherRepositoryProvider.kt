/*
 * Implements the voucher repository by calling VoucherApi for points, redeemable items, voucher
 * pages, voucher details and apply candidates, and by reading the vehicle manager's latest vehicle
 * list. Apart from fetchVFPoint, the voucher calls return cold flows that send their request only
 * when collected and emit one value, so API or mapping exceptions reach the collector. A single
 * MutableStateFlow holds the point balance: fetchVFPoint writes it, clearVFPoint resets it to
 * empty, and observeVFPoint and vFPoint expose that same instance. filterVouchers merges server
 * results with the caller's current selection and groups them per vehicle.
 */
package com.selnozo.companion.promotionkit.data.repository

import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.promotionkit.data.api.VoucherApi
import com.selnozo.companion.promotionkit.data.model.request.RedeemRequest
import com.selnozo.companion.promotionkit.data.model.request.VouchersApplyRequest
import com.selnozo.companion.promotionkit.data.model.request.VouchersRequest
import com.selnozo.companion.promotionkit.domain.model.ItemVoucherApply
import com.selnozo.companion.promotionkit.domain.model.PointRedeemItem
import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.model.VoucherDetail
import com.selnozo.companion.promotionkit.domain.model.VoucherItem
import com.selnozo.companion.promotionkit.domain.model.VoucherStatus
import com.selnozo.companion.promotionkit.domain.model.VoucherType
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VoucherRepositoryProvider @Inject constructor(
    private val voucherApi: VoucherApi,
    private val vehicleManager: IVehicleManager
) : VoucherRepository {

    /**
     * Parses the metadata's string form as JSON and reads totalPage. Unparseable metadata or a
     * missing key yields 0; for example, null metadata becomes the text "null", which JSONObject
     * rejects.
     */
    private fun getTotalPage(response: BaseResponse<*>?): Int {
        return try {
            JSONObject(response?.metadata.toString()).getInt("totalPage")
        } catch (ex: JSONException) {
            0
        }
    }

    /**
     * Starts as the empty point and is the only mutable state in the class.
     */
    private val pointState = MutableStateFlow(VFPoint.empty)
    /**
     * Any failure other than cancellation also overwrites the shared state with the empty point, so observers see it
     * reset.
     */
    override suspend fun fetchVFPoint(): VFPoint {
        val result = try {
            // A null mapping result also falls back to the empty point.
            VFPoint.fromDto(voucherApi.getVfPoint().data) ?: VFPoint.empty
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it is not treated as a failure and swallowed.
            throw e
        } catch (e: Exception) {
            VFPoint.empty
        }
        pointState.value = result
        return result
    }

    override fun getVouchersToRedeem(): Flow<List<PointRedeemItem>> = flow {
        // A null data field emits an empty list rather than nothing.
        val data = voucherApi.getRedeemList().data?.map {
            PointRedeemItem.fromDto(it)
        } ?: emptyList()
        emit(data)
    }

    override fun getPrimaryDriverVehicles(): List<Vehicle> {
        // Uses the relay's current value with no waiting, so a missing value gives an empty list.
        return vehicleManager.vehicleConfigRelay.currentValue()
            ?.filter { it.isPrimaryDriver() } ?: emptyList()
    }

    override fun redeemVouchers(
        vinCode: String, listPointRedeem: List<PointRedeemItem>
    ): Flow<Unit> = flow {
        // Items for which fromPointRedeemItem returns null are dropped from the request.
        val redeemSelectedModels = listPointRedeem.mapNotNull { RedeemRequest.Redeem.fromPointRedeemItem(it) }
        val request = RedeemRequest(vinCode, redeemSelectedModels)
        val response = voucherApi.redeemVoucher(request)
        response.data?.point
        emit(Unit)
    }

    override fun clearVFPoint() {
        pointState.value = VFPoint.empty
    }

    override fun getVouchersPage(
        page: Int, size: Int, vinCode: String?, voucherStatus: VoucherStatus?
    ): Flow<Pair<Int, List<VoucherItem>>> = flow {
        // Absent filters are sent as null lists, not empty ones, and the voucher type is always
        // VEHICLE.
        val arrVinCode = if (vinCode != null) listOf(vinCode) else null
        val arrStatus = if (voucherStatus != null) listOf(voucherStatus.keyBE) else null
        val request = VouchersRequest(
            VoucherType.VEHICLE.keyBE, page, size, arrVinCode, arrStatus
        )
        val response = voucherApi.listVouchers(request)
        val dataList = response.data?.map {
            VoucherItem.fromDto(it)!!
        } ?: emptyList()
        // For metadata {"totalPage":3} this emits (3, items).
        val totalPage = getTotalPage(response)
        emit(Pair(totalPage, dataList))
    }

    override fun getVoucherDetail(code: String, sourceId: String?): Flow<VoucherDetail> = flow {
        val dto = voucherApi.getVoucherDetail(code, sourceId).data
        val voucherDetail = VoucherDetail.fromDto(dto)!!
        emit(voucherDetail)
    }

    override fun observeVFPoint(): StateFlow<VFPoint> {
        // Returns the same instance as vFPoint.
        return pointState
    }

    override val vFPoint: StateFlow<VFPoint>
        get() = pointState

    override fun getOwnedVehicles(): List<Vehicle> {
        return vehicleManager.vehicleConfigRelay.currentValue()
            ?.filter { it.isOwnershipRole() } ?: emptyList()
    }

    override fun filterVouchers(
        vinCodes: List<String>,
        vinCodesHasPromotion: List<String>,
        vouchersSelected: List<VoucherItem>,
        campaignTags: List<String>
    ): Flow<List<ItemVoucherApply>> = flow {
        val requestData = VouchersApplyRequest(
            vinCodes, campaignTags
        )
        val response = voucherApi.listVouchersForApply(
            requestData
        )
        Timber.d("---> vouchersSelected: ${vouchersSelected.toJson2()}")
        // Each returned voucher gets hasPromotion when its vinCode is listed, and is marked
        // selected when campaignCode, code and vinCode all match an item in vouchersSelected.
        val dataResponseList = response.data?.map { dto ->
            VoucherItem.fromDto(dto)!!.apply {
                if (vinCode != null && vinCodesHasPromotion.contains(vinCode)) {
                    hasPromotion = true
                }
                vouchersSelected.forEach {
                    if (it.campaignCode == campaignCode && it.code == code && it.vinCode == vinCode
                    ) {
                        Timber.d("---> campaignCode:${it.campaignCode}, code: ${it.code}, ")
                        isSelected = true
                        // The previous quantity is kept only when at least one use remains and it
                        // fits. For example, 3 remaining with 2 selected keeps 2, while a null
                        // remaining count becomes 0 and leaves the server's quantity in place,
                        // though the voucher is still selected.
                        val maxValid = remainingAmountOfUse ?: 0
                        val currentValue = it.quantitySelected
                        if (maxValid >= 1 && currentValue <= maxValid) {
                            quantitySelected = currentValue
                        }
                    }
                }
            }
        } ?: emptyList()
        // nhóm dto response theo vinCode, sau đó sort voucher đã chọn lên đầu và tạo UI model
        if (dataResponseList.isEmpty()) {
            emit(emptyList())
        } else {
            val resultList = mutableListOf<ItemVoucherApply>()
            // A sorted map orders the vehicle groups by vinCode ascending.
            val groupedVouchers = dataResponseList.groupBy { it.vinCode!! }.toSortedMap()
            groupedVouchers.keys.forEach { vinCode ->
                val vouchers = groupedVouchers[vinCode] ?: emptyList()
                val listSorted =
                    vouchers.sortedByDescending { item -> item.isSelected } //nếu có voucher được chọn thì sort lên đầu
                // The group's marketing name and promotion flag come from the first voucher after
                // sorting.
                val firstItem = listSorted.firstOrNull()
                // Because selected vouchers come first, this is one less than the selected count,
                // or -1 when none are selected. The flag below is true only when more than three
                // are selected.
                val indexSelected = listSorted.indexOfLast { it.isSelected }
                resultList.add(
                    ItemVoucherApply(
                        firstItem?.marketingName,
                        vinCode,
                        listSorted,
                        indexSelected > 2,
                        firstItem?.hasPromotion ?: false
                    )
                )
            }
            emit(resultList)
        }
    }

    companion object
}
