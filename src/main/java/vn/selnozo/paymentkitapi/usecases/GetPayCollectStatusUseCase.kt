package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.models.PayCollectStatusModel
import vn.selnozo.paymentkitapi.usecases.base.UseCase

/** Whether the QR transfer of a transaction has been collected. */
interface GetPayCollectStatusUseCase : UseCase<GetPayCollectStatusUseCase.Param, Single<PayCollectStatusModel>> {
    data class Param(val transactionId: String, val billType: String)
}
