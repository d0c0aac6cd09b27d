/*
 * Backs a card payment screen. It asks GenerateOrderId for an add-card URL and cancels
 * transactions through CancelPaymentUseCase, then publishes both outcomes on two SingleLiveData
 * fields that the screen reads through the getters. It also writes and removes a per-user
 * transaction record in shared preferences. The record's key is a fixed prefix plus the current
 * user's displayName. Rx work goes through the base class's tracking helpers, which show the
 * progress dialog by default.
 */
package vn.selnozo.paymentkitui.ui.aspayment

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.validity.currentValue
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import vn.selnozo.paymentkitapi.models.PaymentMethodModel
import vn.selnozo.paymentkitapi.usecases.CancelPaymentUseCase
import vn.selnozo.paymentkitapi.usecases.GenerateOrderId
import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel
import vn.selnozo.paymentkitui.ui.utils.IPAddress

@HiltViewModel
class AsPaymentViewModel @Inject constructor(
    private val generateOrderId: GenerateOrderId,
    private val userManager: IUserManager,
    private val preferences: AppSharedPreference,
    private val cancelPaymentUseCase: CancelPaymentUseCase,
) : BasePaymentViewModel() {

    /**
     * Set only when generateOrderId succeeds, so a failed or skipped request leaves the previous
     * value in place.
     */
    private val addCardUrl = SingleLiveData<String>()
    /**
     * Written only by notifyPaymentCompleted, notifyPaymentError and resetPaymentResult.
     */
    private val paymentResult = SingleLiveData<Pair<Boolean, String?>>() // success, errorCode

    private fun notifyPaymentCompleted() {
        paymentResult.value = true to null
    }

    private fun notifyPaymentError(error: ViewModelState.Error) {
        paymentResult.value = false to error.code
    }

    /**
     * Reads displayName, not an email field, and is null when currentValue gives no user.
     */
    private fun getCurrentUserEmail(): String? = userManager.userRelay.currentValue()?.displayName

    fun cancelPayment(transactionId: String) {
        // Completion publishes (true, null), and an error publishes (false, error.code) through
        // the onError hook of trackCompletable.
        cancelPaymentUseCase(transactionId)
            .observeOnMain()
            .doOnComplete { notifyPaymentCompleted() }
            .trackCompletable(onError = { notifyPaymentError(it) })
    }

    fun clearTransactionId(email: String? = null) {
        // An explicit email wins over the current user's displayName. With neither, the method
        // returns without touching preferences.
        val userEmail = email ?: getCurrentUserEmail() ?: return
        preferences.remove("ONEPAY_TRANSACTION_ID" + userEmail)
    }

    fun fetchAddCardUrl(locale: Locale) {
        // Without a local IP address nothing is requested. The locale is sent as a language tag,
        // for example Locale("vi", "VN") becomes "vi-VN", and the card type is always VISA.
        IPAddress.getLocalIpAddress()?.let { ipAddress ->
            locale.toLanguageTag().let { language ->
                generateOrderId(
                    GenerateOrderId.Param(
                        ip = ipAddress,
                        localeCode = language,
                        cardType = PaymentMethodModel.PaymentCardType.VISA
                    )
                ).observeOnMain().doOnSuccess { addCardUrl.value = it }.trackSingle()
            }
        }
    }

    fun getPaymentResult() = paymentResult

    // SingleLiveData never delivers null, so this clears a pending result without notifying.
    fun resetPaymentResult() {
        paymentResult.value = null
    }

    fun getAddCardUrl() = addCardUrl

    fun saveTransactionId(transactionId: String, transactionTime: Long) {
        // The value joins the id and the time with a pipe, so "T1" and 1000 give "T1|1000". It
        // uses the same key that clearTransactionId removes.
        preferences.put(
            "ONEPAY_TRANSACTION_ID" + getCurrentUserEmail(), "$transactionId|$transactionTime"
        )
    }
}
