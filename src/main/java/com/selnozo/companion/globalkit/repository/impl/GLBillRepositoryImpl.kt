/*
 * Adapts the payment API to the bill repository contract, mostly passing calls straight through
 * and reshaping a few responses. One-shot reads and writes stay as RxJava Single or Completable,
 * while bill details come as cold single-item Flows that call the API only when collected. The
 * bill list is a paged Flow fed by BillDataSource. The class holds no state beyond the API
 * reference.
 */
package com.selnozo.companion.globalkit.repository.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.selnozo.companion.globalkit.data.BillDataSource
import com.selnozo.companion.globalkit.data.persistent.model.BillingAddress
import com.selnozo.companion.globalkit.data.remote.GLPaymentApi
import com.selnozo.companion.globalkit.model.GLBillDetailModel
import com.selnozo.companion.globalkit.model.GLBillModel
import com.selnozo.companion.globalkit.model.request.GLUpdateBillingAddressRequest
import com.selnozo.companion.globalkit.repository.GLBillRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GLBillRepositoryImpl(
    private val glPaymentApi: GLPaymentApi
) : GLBillRepository {
    override fun checkUnpaidBill(vinCode: String?): Single<Boolean> {
        return glPaymentApi.o(vinCode).map {
            // This is true only when the nested list is non-null and non-empty; a null at either
            // level gives false.
            !it.a()?.a().isNullOrEmpty()
        }
    }

    override fun getBillingCountry(countryCode: String): Single<Any> {
        return glPaymentApi.q(countryCode)
    }

    override fun updateBillDates(
        vinCode: String?,
        startDate: Long?,
        endDate: Long?
    ): Completable {
        // The API takes the dates first and the vin code last, which is a different order from
        // this method's parameters.
        return glPaymentApi.v(startDate, endDate, vinCode)
    }

    /**
     * A fresh request runs on every collection, and the !! throws a NullPointerException into the
     * flow if the conversion yields null.
     */
    override fun getBillDetail(billId: String) = flow {
        val response = glPaymentApi.s(billId).a()
        val result = GLBillDetailModel.a(response)!!
        emit(result)
    }

    /**
     * Paging calls the factory again whenever it needs a new source, such as after invalidation,
     * so each source starts from the same filters and loads pages of 20.
     */
    override fun getBills(
        billType: List<String>?,
        vinCode: String?,
        startDate: Long?,
        endDate: Long?,
    ) = Pager(
        PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            BillDataSource(
                glPaymentApi,
                billType,
                vinCode,
                startDate,
                endDate,
            )
        },
    ).flow

    override fun getBillDetailChargingCredit(sessionId: String) = flow {
        val response = glPaymentApi.t(sessionId).a()
        val result = GLBillDetailModel.a(response)!!
        emit(result)
    }

    override fun getOverdueDetailBill(billId: String): Flow<GLBillDetailModel> = flow {
        val response = glPaymentApi.u(billId).a()
        val result = GLBillDetailModel.a(response)!!
        emit(result)
    }

    override fun getBillingAddress(): Single<Pair<Boolean, BillingAddress?>> {
        return glPaymentApi.h().map {
            val billingAddress = BillingAddress.a(it.a())
            // The first value is always true here.
            Pair(true, billingAddress)
        }
    }

    override fun updateBillingAddress(request: GLUpdateBillingAddressRequest): Completable {
        return glPaymentApi.i(request)
    }

    override fun getBillingTypes(): Single<Any> {
        return glPaymentApi.p()
    }

    override fun payBills(billIds: List<String>): Completable {
        return glPaymentApi.k(billIds)
    }

    override fun downloadBill(billId: String, fileType: String): Completable {
        return glPaymentApi.n(billId, fileType)
    }

    override fun getOverdueBills(vinCode: String?): Single<List<GLBillModel>> {
        // This makes the same call as checkUnpaidBill, but returns an empty list when either level
        // of the response is null.
        return glPaymentApi.o(vinCode).map { res ->
            res.a()?.a()?.map { item -> GLBillModel.b(item) } ?: emptyList()
        }
    }
}
