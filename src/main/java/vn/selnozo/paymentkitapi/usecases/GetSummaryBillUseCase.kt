package vn.selnozo.paymentkitapi.usecases

import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkitapi.models.BillSummaryModel
import vn.selnozo.paymentkitapi.models.SummaryVoucherModel
import vn.selnozo.paymentkitapi.usecases.base.UseCase

/** The bills chosen for payment with their totals, after the applied vouchers. */
interface GetSummaryBillUseCase : UseCase<GetSummaryBillUseCase.Param, Single<BillSummaryModel>> {
    data class Param(val summaryVoucher: SummaryVoucherModel)
}
