package vn.selnozo.chargingkitapi.usecase.impl

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingBillDetail

class GetChargingBillDetailImpl(
    private val chargingTransactionRepository: ChargingTransactionRepository,
) : GetChargingBillDetail {
    override fun invoke(params: GetChargingBillDetail.Params): Single<*> {
        // Named arguments keep the transaction id and the bill number from being swapped if the
        // signature is reordered.
        return chargingTransactionRepository.getBillStatus(
            transactionId = params.transactionId,
            billNo = params.billNo
        )
    }
}
