package vn.selnozo.paymentkitapi.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import vn.selnozo.paymentkitapi.usecases.GenerateOrderId
import vn.selnozo.paymentkitapi.usecases.LockBillUseCase
import vn.selnozo.paymentkitapi.usecases.PayAll
import vn.selnozo.paymentkitapi.usecases.PayNow
import vn.selnozo.paymentkitapi.usecases.SetPrimary

interface PaymentMethodRepo {

    /**
     * Each Single<*> here is star-projected, so callers cast the emitted value themselves.
     */
    fun getPaymentMethods(): Single<*>

    fun payNow(params: PayNow.Param): Single<*>

    /**
     * The Completable methods here signal only success or failure and carry no result.
     */
    fun setPrimary(params: SetPrimary.Param):Completable

    /**
     * Takes the bare token number, where setPrimary takes a Param.
     */
    fun removeToken(tokenNumber: String): Completable

    fun generateOrderId(params: GenerateOrderId.Param): Single<*>

    fun deletePaymentMethod(params: String): Completable

    fun payAll(params: PayAll.Param):Single<*>

    fun lockBill(params: LockBillUseCase.Param): Completable
}
