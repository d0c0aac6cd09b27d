package vn.selnozo.chargingkitapi.usecase.impl

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingBill
import vn.selnozo.chargingkitapi.repositories.ChargingTransactionRepository
import vn.selnozo.chargingkitapi.usecase.GetChargingBillDetail

class GetChargingBillDetailImpl @Inject constructor(
    private val chargingTransactionRepository: ChargingTransactionRepository,
) : GetChargingBillDetail {
    override fun invoke(params: GetChargingBillDetail.Params): Single<ChargingBill> {
        // Named arguments keep the bill id and the bill type from being swapped if the signature
        // is reordered.
        return chargingTransactionRepository.getChargingBillDetail(
            billId = params.billId,
            billTypeBe = params.billTypeBe
        )
    }
}
