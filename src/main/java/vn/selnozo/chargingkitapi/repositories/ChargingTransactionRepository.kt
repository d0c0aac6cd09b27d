package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingBill
import vn.selnozo.chargingkitapi.models.ChargingReminder
import vn.selnozo.chargingkitapi.usecase.SetChargingReminder
import vn.selnozo.chargingkitapi.usecase.VerifyPaymentAfterSuccessUseCase

interface ChargingTransactionRepository {
    fun verifyPayment(param: VerifyPaymentAfterSuccessUseCase.Param): Completable
    fun getChargingBillDetail(billId: String, billTypeBe: String): Single<ChargingBill>
    fun clearPendingTransaction(): Completable

    // The calls below have no callers in the app (their use cases are kept but unbound). They
    // default to an UnsupportedOperationException so the test double needs no change;
    // ChargingTransactionRepositoryImpl overrides them with the real requests.

    /** Confirms a charging start that is waiting on the user; completes when the server accepts. */
    fun confirmStartCharging(transactionId: String): Completable =
        Completable.error(UnsupportedOperationException("confirmStartCharging"))

    /** Id of the charging transaction that still waits for confirmation. */
    fun fetchConfirmingTransactionId(): Single<String> =
        Single.error(UnsupportedOperationException("fetchConfirmingTransactionId"))

    /** The current vehicle's charging reminder. */
    fun getChargingReminder(): Single<ChargingReminder> =
        Single.error(UnsupportedOperationException("getChargingReminder"))

    fun setChargingReminder(params: SetChargingReminder.Params): Completable =
        Completable.error(UnsupportedOperationException("setChargingReminder"))

    fun removeChargingReminder(reminderId: String): Completable =
        Completable.error(UnsupportedOperationException("removeChargingReminder"))
}
