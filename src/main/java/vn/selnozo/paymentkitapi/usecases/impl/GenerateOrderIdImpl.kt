package vn.selnozo.paymentkitapi.usecases.impl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.GenerateOrderId

internal class GenerateOrderIdImpl(
    private val paymentMethod: PaymentMethodRepo
) : GenerateOrderId {

    /**
     * The result is star-projected, so callers must cast the emitted value themselves.
     */
    override fun invoke(params: GenerateOrderId.Param): Single<*> =
        paymentMethod.generateOrderId(params)

}
