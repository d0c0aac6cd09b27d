/*
 * Forwards the string to PaymentMethodRepo.removeToken and returns its Completable with no
 * validation, unlike CancelPaymentImpl, which calls deletePaymentMethod on the same repository.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.DeletePaymentMethods

internal class DeletePaymentMethodsImpl @Inject constructor(
    private val paymentMethodRepo: PaymentMethodRepo
) : DeletePaymentMethods {

    override fun invoke(param: String): Completable = paymentMethodRepo.removeToken(param)

}
