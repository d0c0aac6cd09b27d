/*
 * Adapts payment API responses into bill models. Detail lookups return coroutine flows, list and
 * status calls return RxJava Singles or Completables, and bill history is paged through Paging 3.
 * The only shared state is the address DTO held in the companion object, and no call depends on
 * another being made first.
 */
package com.selnozo.companion.globalkit.repository.implstub

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.selnozo.companion.globalkit.data.BillDataSource
import com.selnozo.companion.globalkit.data.persistent.model.BillingAddress
import com.selnozo.companion.globalkit.data.remote.GLPaymentApi
import com.selnozo.companion.globalkit.model.GLBillDetailModel
import com.selnozo.companion.globalkit.model.GLBillModel
import com.selnozo.companion.globalkit.model.request.GLUpdateBillingAddressRequest
import com.selnozo.companion.globalkit.model.response.BillingAddressDto
import com.selnozo.companion.globalkit.repository.GLBillRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Bill repository that forwards most calls to [GLPaymentApi] but always
 * returns a fixed sample billing address.
 */
class GLBillRepositoryImplStub(private val glPaymentApi: GLPaymentApi) : GLBillRepository {

    override fun getBillDetail(billId: String): Flow<GLBillDetailModel> =
        flow {
            val billDetail = glPaymentApi.getBillDetail(billId).data
            emit(GLBillDetailModel.fromDto(billDetail)!!)
        }

    override fun getOverdueBills(vinCode: String?): Single<List<GLBillModel>> =
        glPaymentApi.getOverdueBills(vinCode).map { res ->
            res.data?.items?.map {
                GLBillModel.fromOverdueBillDto(it)
            } ?: emptyList()
        }

    override fun getPagedBills(
        billType: List<String>?,
        vinCode: String?,
        startDate: Long?,
        endDate: Long?
    ): Flow<PagingData<GLBillModel>> {
        // Pager calls this factory whenever it needs a new source, such as after a refresh. Each
        // BillDataSource therefore starts fresh with the same filters and loads pages of 20.
        return Pager(PagingConfig(pageSize = 20)) {
            BillDataSource(
                glPaymentApi,
                billType,
                vinCode,
                startDate,
                endDate
            )
        }.flow
    }

    override fun getBillDetailChargingCredit(sessionId: String): Flow<GLBillDetailModel> =
        flow {
            val billDetail = glPaymentApi.getBillDetailChargingCredit(sessionId).data
            emit(GLBillDetailModel.fromDto(billDetail)!!)
        }

    override fun getBillingAddress(): Single<Pair<Boolean, BillingAddress?>> {
        // Single.just takes a value that is already built, so the DTO is converted when this
        // method is called, not on subscription. The Boolean is always true here.
        return Single.just(Pair(true, BillingAddress.fromDto(sampleBillingAddress)))
    }

    override fun updateBillingAddress(request: GLUpdateBillingAddressRequest): Completable =
        glPaymentApi.updateBillingAddress(request)

    override fun downloadBill(billId: String, fileType: String): Completable =
        glPaymentApi.downloadBill(billId, fileType)

    override fun loadCountryBilling(countryCode: String) = glPaymentApi.loadCountryBilling(countryCode)

    override fun checkUnpaidBill(vinCode: String?): Single<Boolean> {
        // This reuses the overdue-bills endpoint. It yields true only when the items list exists
        // and has at least one entry; null data or null items give false.
        return glPaymentApi.getOverdueBills(vinCode).map {
            it.data?.items?.isNotEmpty() ?: false
        }
    }

    override fun requestBillExport(
        vinCode: String?,
        startTimestamp: Long?,
        endTimestamp: Long?
    ): Completable {
        // The API expects the timestamps first and the VIN last, which differs from this method's
        // parameter order.
        return glPaymentApi.requestBillExport(startTimestamp, endTimestamp, vinCode)
    }

    override fun loadBillingOptions() = glPaymentApi.loadBillingOptions()

    override fun markBillsAsPaid(billIds: List<String>): Completable = glPaymentApi.markBillsAsPaid(billIds)

    private fun getOverdueDetailBill(billId: String): Flow<GLBillDetailModel> =
        flow {
            val billDetail = glPaymentApi.getOverdueDetailBill(billId).data
            emit(GLBillDetailModel.fromDto(billDetail)!!)
        }

    companion object {
        // Fixed address returned by getBillingAddress()
        private val sampleBillingAddress = BillingAddressDto(
            "9920",
            "Doe",
            "be02a8ce-5cd6-11ed-9b6a-0242ac120002",
            "United States",
            "1",
            "3856b390-5cdc-11ed-9b6a-0242ac120002",
            "Louisiana",
            "Irvine",
            null,
            "89464"
        )
    }
}
