package vn.selnozo.chargingkit.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.datasources.remote.models.request.ChargingPaymentSuccessRequest
import vn.selnozo.chargingkit.datasources.remote.transformers.toChargingBill
import vn.selnozo.chargingkitapi.models.ChargingBill
import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.VerifyPaymentAfterSuccessUseCase

/**
 * Each operation forwards to ChargingApiClient; only the bill lookup reshapes the response.
 */
class ChargingTransactionRepositoryImpl(
    private val api: ChargingApiClient
) : ChargingTransactionRepository {
    override fun verifyPayment(param: VerifyPaymentAfterSuccessUseCase.Param): Completable {
        return api.confirmPaymentSuccess(ChargingPaymentSuccessRequest.from(param))
    }

    override fun getChargingBillDetail(billId: String, billTypeBe: String): Single<ChargingBill> {
        // A null data field maps to a default ChargingBill() instead of an error, so subscribers
        // always receive a bill.
        return api.getChargingBillDetail(billId, billTypeBe)
            .map { it.data?.toChargingBill()?.run { this } ?: ChargingBill() }
    }

    override fun clearPendingTransaction(): Completable {
        return api.startHomeCharging()
    }
}
