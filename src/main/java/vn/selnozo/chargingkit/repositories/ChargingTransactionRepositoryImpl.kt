/*
 * Adapts the remote charging client to the transaction repository interface: each method makes
 * exactly one client call and, where the client returns a wrapped response, unwraps its data into
 * a domain model. Missing data is handled two ways. Bill detail falls back to an empty
 * ChargingBill, while the confirming transaction id and the reminder raise a
 * NoSuchElementException that errors the Single. Completable calls are passed through unchanged,
 * so their errors reach the caller exactly as the client emits them.
 */
package vn.selnozo.chargingkit.repositories

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.datasources.remote.models.request.ChargingPaymentSuccessRequest
import vn.selnozo.chargingkit.datasources.remote.transformers.toChargingBill
import vn.selnozo.chargingkit.datasources.remote.transformers.toChargingReminder
import vn.selnozo.chargingkit.repositories.transformers.toChargingReminderRequest
import vn.selnozo.chargingkitapi.models.ChargingReminder
import vn.selnozo.chargingkitapi.usecase.SetChargingReminder
import vn.selnozo.chargingkitapi.models.ChargingBill
import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.VerifyPaymentAfterSuccessUseCase

class ChargingTransactionRepositoryImpl @Inject constructor(
    private val api: ChargingApiClient
) : ChargingTransactionRepository {
    override fun verifyPayment(param: VerifyPaymentAfterSuccessUseCase.Param): Completable {
        return api.confirmPaymentSuccess(ChargingPaymentSuccessRequest.from(param))
    }

    /**
     * A null data field yields a default ChargingBill instead of an error, so subscribers never
     * see onError for a missing bill.
     */
    override fun getChargingBillDetail(billId: String, billTypeBe: String): Single<ChargingBill> {
        return api.getChargingBillDetail(billId, billTypeBe)
            .map { it.data?.toChargingBill()?.run { this } ?: ChargingBill() }
    }

    /**
     * Clearing the pending transaction is done solely through the client's startHomeCharging call.
     */
    override fun clearPendingTransaction(): Completable {
        return api.startHomeCharging()
    }

    override fun confirmStartCharging(transactionId: String): Completable =
        api.confirmStartCharging(transactionId)

    /**
     * No transaction waiting is an error, not an empty id.
     */
    override fun fetchConfirmingTransactionId(): Single<String> =
        api.getConfirmingTransactionId().map { response ->
            response.data?.takeIf { it.isNotEmpty() }
                ?: throw NoSuchElementException("no charging transaction waits for confirmation")
        }

    /**
     * Unlike bill detail, a null data field or a null conversion errors the Single, so callers
     * detect "no reminder" through onError.
     */
    override fun getChargingReminder(): Single<ChargingReminder> =
        api.getChargingReminder().map { response ->
            response.data?.toChargingReminder()
                ?: throw NoSuchElementException("no charging reminder set")
        }

    /**
     * The params are converted to the request body by toChargingReminderRequest before sending.
     */
    override fun setChargingReminder(params: SetChargingReminder.Params): Completable =
        api.setChargingReminder(params.toChargingReminderRequest())

    override fun removeChargingReminder(reminderId: String): Completable =
        api.removeChargingReminder(reminderId)
}
