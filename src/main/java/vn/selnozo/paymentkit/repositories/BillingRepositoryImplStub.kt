/*
 * Implements BillingRepository by forwarding most calls to BillingApi as RxJava Singles and
 * Completables, converting use-case parameters into request DTOs on the way in. The SOTA summary
 * bill is not fetched: it is built from a fixed DTO held in the companion object. getSummaryBill
 * is the only method that reshapes a response, mapping each bill, tagging it with its original
 * position and sorting the list by due date.
 */
package vn.selnozo.paymentkit.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import vn.selnozo.paymentkit.datasources.remote.BillingApi
import vn.selnozo.paymentkit.datasources.remote.responses.SotaBillDto
import vn.selnozo.paymentkit.datasources.remote.transformers.toAppliedVoucherInfo
import vn.selnozo.paymentkit.datasources.remote.transformers.toBillModel
import vn.selnozo.paymentkit.datasources.remote.transformers.toDto
import vn.selnozo.paymentkitapi.models.BillSummaryModel
import vn.selnozo.paymentkitapi.models.SotaBill
import vn.selnozo.paymentkitapi.repositories.BillingRepository
import vn.selnozo.paymentkitapi.request.SotaSubscribeRequest
import vn.selnozo.paymentkitapi.usecases.AutoPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.GetSummaryBillUseCase
import vn.selnozo.paymentkitapi.usecases.GetSummarySotaBillUseCase
import vn.selnozo.paymentkitapi.usecases.SubscribeSotaPackageUseCase

internal class BillingRepositoryImplStub(private val billingApi: BillingApi) : BillingRepository {

    /**
     * Only the vinCode and packageId of the parameter are sent.
     */
    override fun subscribeSotaPackage(param: SubscribeSotaPackageUseCase.Param): Single<Any> {
        return billingApi.subscribeSotaPackage(SotaSubscribeRequest(param.vinCode, param.packageId))
    }
    /**
     * The parameter is ignored, and toModel runs when this method is called rather than on
     * subscription, so a null result throws here instead of reaching the Single's error path.
     */
    override fun getSummarySotaBill(param: GetSummarySotaBillUseCase.Param): Single<SotaBill> {
        Timber.a.a("LOG_SOTA: --> call api getSummarySotaBill")
        // Returns a fixed sample bill instead of calling the API
        return Single.just(SotaBillDto.toModel(sotaBillStub)!!)
    }

    override fun getBill(billId: String): Single<Any> {
        TODO("Not yet implemented")
    }

    override fun getSummaryBill(param: GetSummaryBillUseCase.Param): Single<BillSummaryModel> {
        return billingApi.getSummaryBill(param.request.toDto()).map { response ->
            // Each bill keeps its position in the response before the list is sorted
            val bills = response.data?.billingList?.map { bill ->
                bill.toBillModel().apply {
                    // indexOf returns the first equal element, so bills that compare equal share
                    // one index. For example, a response of [A due 5, B due 2] gives A index 0 and
                    // B index 1, then sorts to [B, A].
                    index = response.data?.billingList?.indexOf(bill) ?: -1
                }
            }?.sortedBy { it.dueDate } ?: listOf()
            // When data is null, the bill list is empty and every total and the voucher list are
            // null.
            return@map BillSummaryModel(
                bills,
                response.data?.totalAmount,
                response.data?.totalPaidAmount,
                response.data?.totalDiscountAmount,
                response.data?.totalVatAmount,
                response.data?.totalRemainingAmount,
                response.data?.appliedVoucherInfos?.map { trend ->
                    trend.toAppliedVoucherInfo()
                }
            )
        }
    }

    override fun updateAutoPayment(param: AutoPaymentUseCase.Param): Completable {
        return billingApi.updateAutoPayment(param.request.toDto())
    }

    companion object {
        /**
         * This fixed DTO is read by getSummarySotaBill and is built once, when the class is
         * loaded.
         */
        private val sotaBillStub = SotaBillDto(
            "a3iBE000000LnP7YAK",
            "ydJhXGM8jF",
            "RLLV1AEB7NV003335",
            "VF8",
            "VF Connect Pro",
            "Package",
            "5000000.0",
            "U09UQV9DQVJfUEFZTUVOVDpPUF9WSU5GQVNUMTphM2hCRTAwMDAwMDlnekpZQVE6RTlCQUQ5NjYyODhEODg0OTRFRDc4NUNGMzA2QzMyMTFBOENCN0IzQkEzRDI4MUU3QzI3QzY4Q0FENDc2MjlGQQ=="
        )
    }
}
