package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.paymentkitapi.models.SummaryVoucherModel
import vn.selnozo.paymentkitapi.usecases.base.UseCase

/** Asks the backend to pay the bills automatically with the default card. */
interface AutoPaymentUseCase : UseCase<AutoPaymentUseCase.Param, Completable> {
    data class Param(val summaryVoucher: SummaryVoucherModel)
}
