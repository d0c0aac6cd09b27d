/*
 * Locks a bill by forwarding the Param to PaymentMethodRepo.lockBill and returning its
 * Completable; the class keeps no state between calls.
 */
package vn.selnozo.paymentkitapi.usecases.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.paymentkitapi.repositories.PaymentMethodRepo
import vn.selnozo.paymentkitapi.usecases.LockBillUseCase

class LockBillUseCaseImpl @Inject constructor(private val paymentMethod: PaymentMethodRepo) : LockBillUseCase {
    override fun invoke(params: LockBillUseCase.Param): Completable {
        return paymentMethod.lockBill(params)
    }
}
