/*
 * Drives the SOTA package payment screen: it loads payment methods, keeps the chosen one, fetches
 * a summary bill for a package and turns it into at most one bill request. The first LiveData
 * below is shared state: loadPaymentMethods and setSelectedPaymentMethod write it, and
 * startPayment reads it. loadSotaBill fetches the bill without a token and only reports the
 * summary through billSummaryLiveData. startPayment needs a selected method with a token number;
 * it fetches the bill again with that token, passes the request, amount and method details to
 * PayAll, and reports either the pay URL or the error code and message through
 * payUrlResultLiveData.
 */
package vn.selnozo.paymentkitui.ui.billingList.summarysota

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.model.sota.SotaPackagePay
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.paymentkit.repositories.PaymentMethodRepoImpl
import vn.selnozo.paymentkitapi.models.BillSummaryRequestModel
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.models.SotaBill
import vn.selnozo.paymentkitapi.usecases.GetPaymentMethods
import vn.selnozo.paymentkitapi.usecases.GetSummarySotaBillUseCase
import vn.selnozo.paymentkitapi.usecases.PayAll
import vn.selnozo.paymentkitapi.usecases.base.UseCase
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.GetPayUrlResult
import vn.selnozo.paymentkitui.ui.utils.IPAddress

@HiltViewModel
class BillSummarySotaViewModel @Inject constructor(
    private val getPaymentMethods: GetPaymentMethods,
    private val payAllUseCase: PayAll,
    private val getSummarySotaBillUseCase: GetSummarySotaBillUseCase
) : BaseViewModel() {

    private val selectedPaymentMethodLiveData = MutableLiveData<PaymentMethodModel?>()
    /**
     * This is the same object as the private field, so observers see every selection change and
     * can also write to it directly.
     */
    val paymentMethodLiveData: MutableLiveData<PaymentMethodModel?> = selectedPaymentMethodLiveData
    val payUrlResultLiveData = SingleLiveData<GetPayUrlResult>()
    /**
     * The first value is the request list, which is empty when the bill fails the checks in
     * buildBillRequests; the second is the raw bill amount, which may be null even when the list
     * is empty.
     */
    val billSummaryLiveData = SingleLiveData<Pair<List<BillSummaryRequestModel>, Double?>>()

    /**
     * Holds the last list built by loadPaymentMethods and is null until that call first succeeds.
     */
    var paymentMethods: List<PaymentMethodModel>? = null

    /**
     * True before any method is chosen, and also after loadPaymentMethods finds an empty list and
     * clears the selection.
     */
    fun hasNoSelectedPaymentMethod() = selectedPaymentMethodLiveData.value == null

    /**
     * Maps a single [SotaBill] response into a list of [BillSummaryRequestModel].
     */
    fun buildBillRequests(sotaBill: SotaBill): List<BillSummaryRequestModel> {
        val requests = mutableListOf<BillSummaryRequestModel>()

        val amount = sotaBill.amount
        val orderId = sotaBill.orderId
        val signature = sotaBill.signature

        // A request is added only when the amount is positive and both orderId and signature are
        // non-empty, so the list has zero or one element; for example, amount 0.0 or an empty
        // signature gives an empty list, which startPayment then treats as a failure.
        if (amount != null && amount > 0 && !orderId.isNullOrEmpty() && !signature.isNullOrEmpty()) {
            requests.add(
                BillSummaryRequestModel(
                    orderId,
                    "SOTA",
                    signature,
                    null
                )
            )
        }

        return requests
    }
    /**
     * The Param fields are positional, so the named arguments used by both callers are turned into
     * Param order only here.
     */
    private fun fetchSummarySotaBill(
        packageId: String,
        pricingOptionId: String,
        tokenNumber: String?,
        eContractId: String?,
        cardId: String
    ): Single<SotaBill> = getSummarySotaBillUseCase(
        GetSummarySotaBillUseCase.Param(
            packageId,
            pricingOptionId,
            tokenNumber,
            eContractId,
            cardId
        )
    )

    /** Loads SOTA bill summary and updates LiveData for observers. */
    fun loadSotaBill(sotaPackagePay: SotaPackagePay?, cardId: String) {
        // A null package or package id makes the call do nothing, so no summary is reported; the
        // token is null here because only the preview amount is needed.
        sotaPackagePay?.id?.let { packageId ->
            val pricingOptionId = sotaPackagePay.pricingOption.id
            val eContractId = sotaPackagePay.eContract?.id

            fetchSummarySotaBill(
                packageId = packageId,
                pricingOptionId = pricingOptionId,
                tokenNumber = null,
                eContractId = eContractId,
                cardId = cardId
            ).subscribeOn(Schedulers.io())
                .doOnSuccess { sotaBill ->

                    val billRequests = buildBillRequests(sotaBill)
                    val amount = sotaBill.amount
                    // The amount is passed even when billRequests is empty, so observers can show
                    // a price they cannot pay.
                    billSummaryLiveData.postValue(Pair(billRequests, amount))
                }
                .let { trackSingle(it) }
        }
    }

    // -------------------------------------------
    // Payment Initialization
    // -------------------------------------------

    /**
     * Starts SOTA payment flow:
     * 1. Fetch the summary bill with final amount and signature
     * 2. Call payAllUseCase to initialize payment
     * 3. Notify observers with payment URL result
     */
    fun startPayment(sotaPackagePay: SotaPackagePay?, currentLocale: Locale) {
        sotaPackagePay?.id?.let { packageId ->
            val pricingOptionId = sotaPackagePay.pricingOption.id
            val eContractId = sotaPackagePay.eContract?.id
            // The method is read once, before the bill request, so changing the selection while
            // the request runs does not change the method used for this payment.
            val paymentMethod = selectedPaymentMethodLiveData.value
            // Without a selected method or token, return@let leaves before any request, so
            // observers get no result and no error.
            val tokenNumber = paymentMethod?.tokenNumber ?: return@let

            // The bill is fetched again with the selected card and token, so the amount and
            // signature sent to PayAll come from this response and not from the one loadSotaBill
            // received.
            fetchSummarySotaBill(
                packageId = packageId,
                pricingOptionId = pricingOptionId,
                tokenNumber = tokenNumber,
                eContractId = eContractId,
                cardId = paymentMethod.id.toString()
            ).subscribeOn(Schedulers.io())
                .flatMap { sotaBill ->
                    val billRequests = buildBillRequests(sotaBill)
                    // --- Prepare payment parameters ---
                    val finalAmount = sotaBill.amount
                    val ipAddress: String? = IPAddress.getLocalIpAddress()
                    // An exception thrown inside flatMap becomes the error of the resulting
                    // Single, so payAllUseCase is not called and the chain ends with that error
                    // instead.
                    if (ipAddress == null || billRequests.isEmpty() || finalAmount == null) {
                        Timber.e("LOG_SOTA: ipAddress:$ipAddress, finalAmount:$finalAmount")
                        throw NullPointerException("Oops...`data` must not be null")
                    }

                    // --- Initialize payment ---
                    payAllUseCase(
                        PayAll.Param(
                            billIds = billRequests.map { it.id },
                            amount = finalAmount,
                            tokenExpired = paymentMethod.tokenExpire,
                            tokenNumber = tokenNumber,
                            ipAddress = ipAddress,
                            localeCode = currentLocale.toLanguageTag()
                        )
                    )
                }.doOnSuccess {
                    // --- Notify observers with payment URL ---
                    payUrlResultLiveData.postValue(GetPayUrlResult(payUrl = it.url, transactionId = it.transactionId))
                }.let { single ->
                    trackSingle(single, onError = {
                        payUrlResultLiveData.postValue(
                            GetPayUrlResult(
                                errorCode = it.code,
                                errorMessage = it.error
                            )
                        )
                    })
                }
        }
    }


    // -------------------------------------------
    // Payment Method Handling
    // -------------------------------------------

    /**
     * Loads available payment methods. Keeps the current selection while the loaded list
     * is not empty; otherwise selects a default, then a usable, then the first method.
     */
    fun loadPaymentMethods(billCanPayByQrCode: Boolean) {
        // This is a snapshot taken before the request, and the success handler compares against it
        // rather than against the selection at the time the request completes.
        val currentSelectedPaymentMethod = selectedPaymentMethodLiveData.value
        getPaymentMethods(
            UseCase.None()
        ).doOnSuccess { pms ->
            val list = mutableListOf<PaymentMethodModel>().apply {
                // Only credit-card methods from the result are kept.
                addAll(pms.filter { it.type == PaymentMethodModel.PaymentCardType.VISA.type })
            }.toArrayList()
            // apply changes list itself, so finalList is the same list, with the default methods
            // appended after the cards; firstPayment and first() therefore scan the cards first.
            val finalList = list.apply {
                if (billCanPayByQrCode) addAll(PaymentMethodRepoImpl.DEFAULT_PAYMENT_METHODS)
            }

            paymentMethods = finalList

            // Keep the selected method; re-post it if it is still available
            if (currentSelectedPaymentMethod != null && !paymentMethods.isNullOrEmpty()) {
                // Methods are matched by id only. When an earlier selection exists and the list is
                // non-empty, the fallback below is never reached; if the id is missing from the
                // list, the selection is left unchanged.
                if (paymentMethods!!.any { it.id == currentSelectedPaymentMethod.id }) {
                    selectedPaymentMethodLiveData.postValue(currentSelectedPaymentMethod)
                }
                return@doOnSuccess
            }

            // Else, use default / first usable / first
            val defaultPayment = finalList.find { it.isDefault }
            val firstPayment = finalList.find { !it.isTokenExpired }
            when {
                // Branch order decides the choice: a default wins even when it is disabled. For
                // example, [A disabled and default, B] picks A; with no default and every entry
                // disabled, the first entry is picked.
                finalList.isEmpty() -> selectedPaymentMethodLiveData.postValue(null)
                defaultPayment != null -> selectedPaymentMethodLiveData.postValue(defaultPayment)
                firstPayment != null -> selectedPaymentMethodLiveData.postValue(firstPayment)
                else -> selectedPaymentMethodLiveData.postValue(finalList.first())
            }
        }.let { trackSingle(it, ProgressType.ProgressDialog) }
    }

    /** Updates the currently selected payment method. */
    fun setSelectedPaymentMethod(paymentMethod: PaymentMethodModel) {
        // The method is not checked against paymentMethods, so any model can be selected.
        selectedPaymentMethodLiveData.postValue(paymentMethod)
    }
}
