package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.usecase.VerifyPaymentAfterSuccessUseCase

interface ChargingTransactionRepository {
    fun verifyPayment(param: VerifyPaymentAfterSuccessUseCase.Param): Completable
    /**
     * Both identifiers are nullable, so implementations must accept null for either argument.
     */
    fun getBillStatus(billId: String?, billTypeBe: String?): Single<*>
    fun clearPendingTransaction(): Completable
}
