/*
 * Use case that takes a transaction id, a bill type and a nullable issue time, and returns a
 * Completable.
 */
package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.paymentkitapi.usecases.base.UseCase

interface CancelQrPaymentUseCase : UseCase<CancelQrPaymentUseCase.Param, Completable> {
    data class Param(
        val transactionId: String,
        val billType: String,
        val issuedDate: Long?,
    )
}
