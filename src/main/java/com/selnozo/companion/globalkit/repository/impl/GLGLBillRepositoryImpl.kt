/*
 * Exposes bill operations on top of the injected GLPaymentApi, its only state. Single-bill lookups
 * are cold Flows that call the API on collection, convert the DTO with GLBillDetailModel.fromDto
 * and emit one model. History is paged by a Pager over BillDataSource, and the other calls return
 * the API's Single or Completable, some mapped to booleans or models.
 */
package com.selnozo.companion.globalkit.repository.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.selnozo.companion.globalkit.data.BillDataSource
import com.selnozo.companion.globalkit.data.remote.GLPaymentApi
import com.selnozo.companion.globalkit.model.GLBillDetailModel
import com.selnozo.companion.globalkit.model.GLBillModel
import com.selnozo.companion.globalkit.model.request.GLUpdateBillingAddressRequest
import com.selnozo.companion.globalkit.repository.GLBillRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GLGLBillRepositoryImpl @Inject constructor(
    private val glPaymentApi: GLPaymentApi,
) : GLBillRepository {
    /**
     * Unlike getBillDetail this reads the battery-charging detail endpoint; the request runs only
     * when the flow is collected, and again for every new collector.
     */
    fun getOverdueDetailBill(billId: String): Flow<GLBillDetailModel> = flow {
        val response = glPaymentApi.getBatteryChargingBillDetail(billId)

        val billDetailDto = response.data

        // A null from fromDto makes !! throw NullPointerException, which ends the flow with that
        // error instead of emitting anything.
        val billDetail = GLBillDetailModel.fromDto(billDetailDto)!!

        emit(billDetail)
    }

    /**
     * Shares its endpoint with getOverdueBills but only reports whether any item exists: null
     * data, null items or an empty list all give false.
     */
    fun checkUnpaidBill(
        vinCode: String?
    ): Single<Boolean> = glPaymentApi.getBatteryChargingItems(vinCode = vinCode).map {
        it.data?.items?.isNotEmpty() ?: false
    }

    override fun getCountryBillingConfig(countryCode: String) = glPaymentApi.getCountryStates(countryCode)

    override fun getBillHistory(
        billType: List<String>?,
        vinCode: String?,
        startDate: Long?,
        endDate: Long?
    ): Flow<PagingData<GLBillModel>> {
        // The factory builds a fresh BillDataSource each time Paging invalidates the previous one,
        // since a PagingSource cannot be reused; each gets the same filters and pages of 20.
        return Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                BillDataSource(
                    glPaymentApi,
                    billType,
                    vinCode,
                    startDate,
                    endDate,
                )
            }).flow
    }

    override fun getBillsBySession(sessionId: String): Flow<GLBillDetailModel> = flow {
        val response = glPaymentApi.getChargingBillBySession(sessionId)
        val billDetailDto = response.data

        val billDetail = GLBillDetailModel.fromDto(billDetailDto)!!

        emit(billDetail)
    }

    override fun exportBills(
        vinCode: String?,
        startDate: Long?,
        endDate: Long?
    ): Completable {
        return glPaymentApi.exportChargingBills(startDate, endDate, vinCode)
    }

    override fun getBillDetail(billId: String): Flow<GLBillDetailModel> = flow {
        val response = glPaymentApi.getChargingBillDetail(billId)
        val billDetailDto = response.data
        val billDetail = GLBillDetailModel.fromDto(billDetailDto)!!
        emit(billDetail)
    }

    override fun updateBillingAddress(request: GLUpdateBillingAddressRequest): Completable {
        return glPaymentApi.updateBillingAddress(request)
    }

    override fun payBills(billIds: List<String>): Completable {
        return glPaymentApi.repayBills(billIds)
    }

    override fun getBillSummary() = glPaymentApi.getBillingAddress()

    /**
     * This and getBillSummary both end in the API's getBillingAddress call, so they return the
     * same result.
     */
    override fun getBillingAddress() = getBillSummary()

    override fun downloadBill(
        billId: String,
        fileType: String
    ): Completable {
        return glPaymentApi.exportBill(billId, fileType)
    }

    override fun getOverdueBills(vinCode: String?): Single<List<GLBillModel>> {
        // Each overdue item becomes a GLBillModel through fromOverdueDto; null data or items give
        // an empty list rather than an error.
        return glPaymentApi.getBatteryChargingItems(vinCode = vinCode).map { res ->
            res.data?.items?.map { bill ->
                GLBillModel.fromOverdueDto(bill)
            } ?: emptyList()
        }
    }

    override fun getCountries() = glPaymentApi.getCountries()

}
