/*
 * Obtains an order id by handing the Param to PaymentMethodRepo.generateOrderId; the returned
 * Single emits that id string or the repository's error.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.GenerateOrderId

internal class GenerateOrderIdImpl @Inject constructor(
    private val paymentMethod: PaymentMethodRepo
) : GenerateOrderId {

    override fun invoke(params: GenerateOrderId.Param): Single<String> =
        paymentMethod.generateOrderId(params)

}
