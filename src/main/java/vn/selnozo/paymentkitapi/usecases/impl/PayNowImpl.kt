/*
 * Starts an immediate payment by delegating the Param to PaymentMethodRepo.payNow; the returned
 * Single emits the repository's string result.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.PayNow

internal class PayNowImpl @Inject constructor(
    private val paymentMethod: PaymentMethodRepo
) : PayNow {

    override fun invoke(params: PayNow.Param): Single<String> = paymentMethod.payNow(params)

}
