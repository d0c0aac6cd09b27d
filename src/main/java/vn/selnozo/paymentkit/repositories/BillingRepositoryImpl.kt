/*
 * Turns billing use-case parameters into BillingApi requests and maps the response envelopes into
 * domain models through RxJava types. Each method makes exactly one API call; Single results map
 * the envelope's data field, while auto payment returns the API's Completable as is. Summary bills
 * are flattened into a BillSummaryModel with per-bill positions, and both SOTA reads fail with
 * NoSuchElementException when the conversion yields null. The class holds no state beyond the
 * injected API.
 */
package vn.selnozo.paymentkit.repositories

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.paymentkit.datasources.remote.BillingApi
import vn.selnozo.paymentkit.datasources.remote.request.SotaSummaryBillRequest
import vn.selnozo.paymentkit.datasources.remote.responses.SotaBillDetailDto
import vn.selnozo.paymentkit.datasources.remote.responses.SotaBillDto
import vn.selnozo.paymentkitapi.models.SotaBill
import vn.selnozo.paymentkitapi.models.SotaBillDetail
import vn.selnozo.paymentkitapi.request.SotaSubscribeRequest
import vn.selnozo.paymentkitapi.usecases.GetSummarySotaBillUseCase
import vn.selnozo.paymentkitapi.usecases.SubscribeSotaPackageUseCase
import vn.selnozo.paymentkit.datasources.remote.transformers.toAppliedVoucherInfo
import vn.selnozo.paymentkit.datasources.remote.transformers.toBillModel
import vn.selnozo.paymentkit.datasources.remote.transformers.toSummaryBillRequest
import vn.selnozo.paymentkitapi.models.BillSummaryModel
import vn.selnozo.paymentkitapi.repositories.BillingRepository
import vn.selnozo.paymentkitapi.usecases.AutoPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.GetSummaryBillUseCase

internal class BillingRepositoryImpl @Inject constructor(private val billingApi: BillingApi) : BillingRepository {

    @ExperimentalStdlibApi
    override fun getSummaryBill(param: GetSummaryBillUseCase.Param): Single<BillSummaryModel> {
        return billingApi.getSummaryBills(param.summaryVoucher.toSummaryBillRequest())
            .map { response ->
                val billingList = response.data
                // A missing data block or item list becomes an empty list, so the model is then
                // built with no bills and every total left null.
                val bills = billingList?.items.orEmpty()
                val totalAmount = billingList?.totalAmount
                val totalPenalty = billingList?.totalPenalty
                val totalBillAmount = billingList?.billFinalAmount
                val discountAmount = billingList?.totalDiscountAmount
                val totalAmountBeforeApplyVoucher = billingList?.subTotal
                // Stays null, not empty, when the response carries no voucher list.
                val appliedVoucherInfo =
                    billingList?.appliedVoucherInfo?.map { it.toAppliedVoucherInfo() }
                // Each bill's position is its index in the response order, set before sorting by
                // vehicleId, so position keeps the server order while the list is vehicle-ordered;
                // for items A (vehicle 5) and B (vehicle 2), A gets 0, B gets 1, and the result is
                // [B, A]. indexOf matches by equality, so equal items share the index of the first
                // match.
                val billModels = bills.map { it.toBillModel().apply { position = bills.indexOf(it) } }.sortedBy { it.vehicleId }

                BillSummaryModel(billModels, totalAmount, totalPenalty, discountAmount, totalBillAmount, totalAmountBeforeApplyVoucher, appliedVoucherInfo)
            }
    }

    override fun autoPayment(param: AutoPaymentUseCase.Param): Completable {
        // Uses the same voucher-to-request conversion as getSummaryBill, so both calls send an
        // identical request for the same voucher.
        return billingApi.requestAutoPayment(param.summaryVoucher.toSummaryBillRequest())
    }

    override fun subscribeSotaPackage(param: SubscribeSotaPackageUseCase.Param): Single<Any> {
        // Callers only wait for success, so a missing data field becomes Unit.
        return billingApi.subscribeSotaPackage(SotaSubscribeRequest(param.packageId, param.pricingId))
            .map { it.data ?: Unit }
    }

    override fun getSummarySotaBill(param: GetSummarySotaBillUseCase.Param): Single<SotaBill> {
        val request = SotaSummaryBillRequest(
            packageId = param.packageId,
            pricingId = param.pricingId,
            tokenNumber = param.tokenNumber,
            eContractId = param.eContractId,
            cardId = param.cardId
        )
        // A response without data is an error, since there is no order to pay.
        return billingApi.getSummarySotaBill(request).map { response ->
            SotaBillDto.toSotaBill(response.data)
                ?: throw NoSuchElementException("SOTA summary bill has no data")
        }
    }

    override fun getSotaBillDetailHistory(billId: String): Single<SotaBillDetail> {
        return billingApi.getSotaBillDetail(billId).map { response ->
            SotaBillDetailDto.toSotaBillDetail(response.data)
                ?: throw NoSuchElementException("SOTA bill $billId has no data")
        }
    }
}
