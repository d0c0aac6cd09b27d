/*
 * Marks a payment method as primary by passing the Param to PaymentMethodRepo.setPrimary and
 * returning its Completable unchanged, with no extra checks.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.SetPrimary

internal class SetPrimaryImpl @Inject constructor(
    private val paymentMethodRepo: PaymentMethodRepo
) : SetPrimary {

    override fun invoke(params: SetPrimary.Param): Completable = paymentMethodRepo.setPrimary(params)

}
