/*
 * Loads payment methods and requests pay URLs for bills, exposing results to the UI through
 * LiveData. Fetched methods and ones handed to publishSortedMethods are sorted the same way before
 * reaching paymentMethodsState. Both pay calls check the device IP and bill list, run their use
 * case inside track, and post a GetPayUrlResult holding either the URL or an error code and
 * message. Call setProgressType before a pay request to change the progress it shows.
 */
package vn.selnozo.paymentkitui.ui.paynow.transactionConfirm

import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.managers.BuildConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import timber.log.Timber
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.usecases.GetPaymentMethods
import vn.selnozo.paymentkitapi.usecases.PayAll
import vn.selnozo.paymentkitapi.usecases.PayNow
import vn.selnozo.paymentkitapi.usecases.base.UseCase
import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel
import vn.selnozo.paymentkitui.ui.utils.IPAddress
import javax.inject.Inject

@HiltViewModel
open class TransactionViewModel @Inject constructor(
    private val getPaymentMethods: GetPaymentMethods,
    private val payNow: PayNow,
    private val payAll: PayAll,
    private val buildConfigManager: BuildConfigManager,
) : BasePaymentViewModel() {

    /**
     * A LiveEvent, so each pay result is delivered to observers once rather than replayed.
     */
    val payUrlEvent = LiveEvent<GetPayUrlResult?>()

    // Helper function to sort payment methods
    private fun sortPaymentMethods(methods: List<PaymentMethodModel>): List<PaymentMethodModel> {
        // Both sorts are stable, so the last one wins and ties keep descending id order: ids 1, 3,
        // 2 where only 1 has the higher defaultFlag give 1, 3, 2.
        return methods.sortedByDescending { it.id }.sortedByDescending { it.defaultFlag }
    }

    // paymentMethods: List<PaymentMethodModel>, success: Boolean
    val paymentMethodsState = MutableLiveData<Pair<List<PaymentMethodModel>, Boolean>>()

    /**
     * The type argument sets the progress for this fetch only; setProgressType does not affect it.
     */
    fun getPaymentMethods(type: ProgressType = ProgressType.ProgressDialog) {
        track(
            getPaymentMethods
                .invoke(UseCase.None())
                .observeOnMain()
                .doOnSuccess { paymentMethods ->
                    val sortedPaymentMethods = sortPaymentMethods(paymentMethods)
                    // Results are observed on the main thread, so the value can be set directly;
                    // true marks a successful load.
                    paymentMethodsState.value = Pair(sortedPaymentMethods, true)
                }
                .doOnError {
                    // On failure, an empty list with false lets observers tell an error apart from
                    // a successful empty load.
                    paymentMethodsState.value = Pair(ArrayList(), false)
                },
            type
        )
    }

    /** The progress shown while a pay URL is requested. */
    private var progressType: ProgressType = ProgressType.ProgressDialog

    /**
     * Read when a pay request starts, so it only affects requests made after this call.
     */
    fun setProgressType(type: ProgressType) {
        progressType = type
    }

    /**
     * Delegates to the build config manager.
     */
    fun isFeatureEnabled(): Boolean = buildConfigManager.isFeatureEnabled()

    fun payAllBills(
        billIds: List<String>?, amount: Double,
        tokenExpired: String,
        tokenNumber: String,
        locale: Locale?
    ) {

        val ip = IPAddress.getLocalIpAddress()
        // On a missing IP or an empty bill list, the method returns without posting to
        // payUrlEvent.
        if (ip == null || billIds.isNullOrEmpty()) {
            Timber.d("ip = null or billIds is null or empty or service type = null")
            return
        }
        // A null locale sends an empty language; Locale("vi", "VN") sends "vi-VN".
        val language = locale?.toLanguageTag() ?: ""

        track(
            payAll.invoke(
                PayAll.Param(
                    billIds,
                    amount,
                    tokenExpired, tokenNumber, ip, language
                )
            ).observeOnMain().doOnSuccess { getResultResponse ->
                payUrlEvent.value = GetPayUrlResult(payUrl = getResultResponse.url)
            },
            progressType
        ) {
            // The lambda passed to track builds an error result from its argument's code and
            // error.
            payUrlEvent.value = GetPayUrlResult(errorCode = it.code, errorMessage = it.error)
        }
    }

    fun payNowBill(
        billIds: List<String>?, amount: Double,
        tokenExpired: String,
        tokenNumber: String,
        serviceType: String,
        orderInfo: String?,
        secureHash: String?,
        merchantId: String?,
        locale: Locale?
    ) {
        // Uses the same guard as payAllBills and likewise posts nothing when it fails.
        if (IPAddress.getLocalIpAddress() == null || billIds.isNullOrEmpty()) {
            Timber.d("ip = null or billIds is null or empty or service type = null")
            return
        }
        val ip = IPAddress.getLocalIpAddress()!!
        val language = locale?.toLanguageTag() ?: ""

        // merchantId, orderInfo and secureHash are passed through even when null; on success the
        // use case's result itself becomes the pay URL.
        track(
            payNow
                .invoke(
                    PayNow.Param(
                        billIds, amount, tokenExpired, tokenNumber, merchantId, serviceType,
                        ip, language, orderInfo, secureHash
                    )
                )
                .observeOnMain()
                .doOnSuccess { result ->
                    payUrlEvent.value = GetPayUrlResult(payUrl = result)
                },
            progressType
        ) {
            payUrlEvent.value = GetPayUrlResult(errorCode = it.code, errorMessage = it.error)
        }
    }

    // Publishes the given payment methods sorted, without fetching them
    fun publishSortedMethods(paymentMethods: List<PaymentMethodModel>) {
        // Always marked successful, since no fetch happens that could fail.
        paymentMethodsState.value = Pair(sortPaymentMethods(paymentMethods), true)
    }
}
