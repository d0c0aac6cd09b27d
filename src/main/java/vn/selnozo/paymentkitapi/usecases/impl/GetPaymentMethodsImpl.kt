/*
 * Returns PaymentMethodRepo.getPaymentMethods() directly; the None parameter carries nothing, and
 * the return type is inferred from the repository's declared type.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.GetPaymentMethods
import vn.selnozo.paymentkitapi.usecases.base.UseCase

internal class GetPaymentMethodsImpl @Inject constructor(
    private val paymentMethodRepo: PaymentMethodRepo
) : GetPaymentMethods {

    override fun invoke(params: UseCase.None) = paymentMethodRepo.getPaymentMethods()

}
