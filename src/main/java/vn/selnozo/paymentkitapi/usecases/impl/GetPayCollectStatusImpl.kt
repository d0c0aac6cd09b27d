/*
 * Passes the pay-collect status Param unchanged to PaymentMethodRepo.getPayCollectStatus, so the
 * return type is taken from that repository method.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.GetPayCollectStatusUseCase

class GetPayCollectStatusImpl @Inject constructor(paymentMethod: PaymentMethodRepo) : GetPayCollectStatusUseCase {

    private val paymentMethodRepo = paymentMethod

    override fun invoke(params: GetPayCollectStatusUseCase.Param) =
        paymentMethodRepo.getPayCollectStatus(params)
}
