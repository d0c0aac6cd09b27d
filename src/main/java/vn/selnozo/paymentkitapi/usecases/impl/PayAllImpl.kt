/*
 * Runs a pay-all request through PaymentMethodRepo.payAll and returns its Single of PaymentModel,
 * whereas PayNowImpl's Single carries only a string.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.models.PaymentModel
import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.PayAll

internal class PayAllImpl @Inject constructor(
    private val paymentMethod: PaymentMethodRepo
) : PayAll {

    override fun invoke(params: PayAll.Param): Single<PaymentModel> = paymentMethod.payAll(params)

}
