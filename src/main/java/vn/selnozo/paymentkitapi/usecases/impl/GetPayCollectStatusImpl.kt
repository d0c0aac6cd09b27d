/*
 * Passes the pay-collect status Param unchanged to PaymentMethodRepo.getPayCollectStatus, so the
 * return type is taken from that repository method.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.GetPayCollectStatusUseCase

class GetPayCollectStatusImpl(paymentMethod: PaymentMethodRepo) : GetPayCollectStatusUseCase {

    private val paymentMethodRepo = paymentMethod

    override fun invoke(params: GetPayCollectStatusUseCase.Param) =
        paymentMethodRepo.getPayCollectStatus(params)
}
