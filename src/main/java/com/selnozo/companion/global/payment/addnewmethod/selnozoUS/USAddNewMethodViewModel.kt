/*
 * Checks a card form and turns the card into a Worldpay Access Checkout card session, then passes
 * that session link to the payment use case. submitPayment is the entry point. It shows a progress
 * dialog and runs the four field validators, each publishing its verdict on its own live data, and
 * stops if any fails. On a valid form it builds a client from remote-config values and requests a
 * CARD session. On success requestPayment puts the payment response into result; on a session
 * error sessionError is set instead.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.global.base.GLBasePaymentViewModel
import com.selnozo.companion.globalkit.model.request.GLWorldPayRequest
import com.selnozo.companion.globalkit.usecases.payment.GLPayment
import com.worldpay.access.checkout.client.api.exception.AccessCheckoutException
import com.worldpay.access.checkout.client.session.AccessCheckoutClientBuilder
import com.worldpay.access.checkout.client.session.listener.SessionResponseListener
import com.worldpay.access.checkout.client.session.model.CardDetails
import com.worldpay.access.checkout.client.session.model.SessionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class USAddNewMethodViewModel @Inject constructor(
        private val payment: GLPayment,
        private val userManager: IUserManager,
        private val remoteConfigManager: IRemoteConfigManager
) : GLBasePaymentViewModel() {

    /**
     * Holds the string returned by startWorldPayPayment and is exposed read-only through result.
     */
    private var _result = MutableLiveData<String>()
    val result: LiveData<String>
        get() = _result
    /**
     * Each of these receives one validator's verdict on every submit, so the screen can mark each
     * field on its own.
     */
    val cardNumberResult = SingleLiveData<ValidCardNumber>()
    val holderNameValid = SingleLiveData<Boolean>()
    val expDateResult = SingleLiveData<ValidExpDate>()
    val cvvValid = SingleLiveData<Boolean>()
    /**
     * Set to true when Access Checkout reports an error while generating the session.
     */
    val sessionError = SingleLiveData<Boolean>()

    /**
     * Compiles a new Regex from the brand's pattern on every call, so validateCardNumber may
     * compile up to eight per check.
     */
    private fun buildCardRegex(regex: CardRegex) = when (regex) {
        CardRegex.VISA_REGEX -> Regex(CardRegex.VISA_REGEX.value)
        CardRegex.MASTERCARD_REGEX -> Regex(CardRegex.MASTERCARD_REGEX.value)
        CardRegex.AMEX_REGEX -> Regex(CardRegex.AMEX_REGEX.value)
        CardRegex.JCB_REGEX -> Regex(CardRegex.JCB_REGEX.value)
        CardRegex.DISCOVER_REGEX -> Regex(CardRegex.DISCOVER_REGEX.value)
        CardRegex.DINNERS_REGEX -> Regex(CardRegex.DINNERS_REGEX.value)
        CardRegex.MAESTRO_REGEX -> Regex(CardRegex.MAESTRO_REGEX.value)
        CardRegex.UNIONPAY_REGEX -> Regex(CardRegex.UNIONPAY_REGEX.value)
    }

    private fun requestPayment(holderName: String, href: String?) {
        // The user's display name is sent as the customer id. It is null when the user relay holds
        // no value.
        val customerId = userManager.userRelay.value?.valueOrNull?.displayName
        val request = GLWorldPayRequest(cardHolderName = holderName, customerId = customerId, sessionHref = href)
        // trackSingle comes from the base view model. On success the response is cast to String?
        // and published through result.
        payment.startWorldPayPayment(request).doOnSuccess {
            _result.value = it as String?
        }.trackSingle()
    }

    /**
     * Luhn checksum on the digits read from the right. Digits at even positions are added as they
     * are, and those at odd positions are doubled, with 9 subtracted when n is 5 or more so the
     * doubled value drops below 10. Example: "18" reversed is "81", giving 8 plus 2*1 = 10, which
     * divides by 10, so it is valid.
     */
    private fun isLuhnValid(cardNumber: String): Boolean {
        val number = StringBuffer(cardNumber).reverse().toString()
        val length = number.length
        var oddSum = 0
        var evenSum = 0
        for (i in 0 until length) {
            val num = number[i]
            val n = Character.digit(num, 10)
            if (i % 2 == 0) {
                oddSum += n
            } else {
                evenSum += 2 * n
                if (n >= 5) {
                    evenSum -= 9
                }
            }
        }
        return (oddSum + evenSum) % 10 == 0
    }

    /**
     * Strips all whitespace, reports EMPTY, INCORRECT or CORRECT on cardNumberResult, and returns
     * true only for CORRECT. For example "4111 1111 1111 1111" is matched as "4111111111111111".
     */
    private fun validateCardNumber(cardNumber: String): Boolean {
        val cleanedCardNumber = StringBuilder()
        for (c in cardNumber) {
            if (!c.isWhitespace()) {
                cleanedCardNumber.append(c)
            }
        }

        val cleanedCardNumberStr = cleanedCardNumber.toString()
        var result = false

        // Input made only of whitespace also counts as EMPTY here.
        if (cleanedCardNumberStr.isEmpty()) {
            cardNumberResult.value = ValidCardNumber.EMPTY
        } else if (buildCardRegex(CardRegex.VISA_REGEX).matches(cleanedCardNumberStr) ||
                buildCardRegex(CardRegex.MASTERCARD_REGEX).matches(cleanedCardNumberStr) ||
                buildCardRegex(CardRegex.AMEX_REGEX).matches(cleanedCardNumberStr) ||
                buildCardRegex(CardRegex.JCB_REGEX).matches(cleanedCardNumberStr) ||
                buildCardRegex(CardRegex.DISCOVER_REGEX).matches(cleanedCardNumberStr) ||
                buildCardRegex(CardRegex.DINNERS_REGEX).matches(cleanedCardNumberStr) ||
                buildCardRegex(CardRegex.MAESTRO_REGEX).matches(cleanedCardNumberStr) ||
                buildCardRegex(CardRegex.UNIONPAY_REGEX).matches(cleanedCardNumberStr)
        ) {
            // A brand match alone is not enough: the number must also pass the Luhn check,
            // otherwise it is still INCORRECT.
            cardNumberResult.value = if (isLuhnValid(cleanedCardNumberStr)) {
                result = true
                ValidCardNumber.CORRECT
            } else {
                ValidCardNumber.INCORRECT
            }
        } else {
            cardNumberResult.value = ValidCardNumber.INCORRECT
        }

        return result
    }


    /**
     * Only the length is checked: any 3 or 4 characters pass.
     */
    private fun validateCvv(cvv: String): Boolean {
        val result = cvv.length == 3 || cvv.length == 4

        cvvValid.value = result
        return result
    }

    /**
     * Requires exactly two digits, a slash and two digits, such as "12/34", otherwise INCORRECT. A
     * matching date for which TimeUtils.isNotFutureMonth returns true is reported as EXPIRE. Only
     * the remaining case is CORRECT and returns true.
     */
    private fun validateExpDate(date: String): Boolean {
        val expDatePattern = "\\d{2}/\\d{2}"
        val regex = Regex(expDatePattern)
        val isValid = when {
            !regex.matches(date) -> {
                expDateResult.value = ValidExpDate.INCORRECT
                false
            }
            regex.matches(date) && TimeUtils.isNotFutureMonth(date) -> {
                expDateResult.value = ValidExpDate.EXPIRE
                false
            }
            else -> {
                expDateResult.value = ValidExpDate.CORRECT
                true
            }
        }
        return isValid
    }

    /**
     * All four validators run before the results are combined, so every field's live data updates
     * even when an earlier field fails. The negations cancel in the return, so the form passes
     * only when all four validators returned true.
     */
    private fun isFormValid(pan: String, expiryDate: String, cvc: String, holderName: String): Boolean {
        val isCardNumberValid = validateCardNumber(pan)
        val isExpDateValid = !validateExpDate(expiryDate)
        val isCvvValid = !validateCvv(cvc)
        val isHolderNameValid = !validateHolderName(holderName)

        return isCardNumberValid && !isExpDateValid && !isCvvValid && !isHolderNameValid
    }


    /**
     * Any non-empty name passes, including one made only of spaces.
     */
    private fun validateHolderName(holderName: String): Boolean {
        val result = holderName.isNotEmpty()
        holderNameValid.value = result
        return result
    }

    /**
     * The progress dialog is shown first. On an invalid form resetState is called and no session
     * is requested.
     */
    fun submitPayment(context: Context, lifecycleOwner: LifecycleOwner, pan: String, expiryDate: String, cvc: String, holderName: String) {
        showLoading(ProgressType.ProgressDialog)
        if (!isFormValid(pan, expiryDate, cvc, holderName)) {
            resetState()
            return
        }


        // Card details go only to the Access Checkout client. The holder name is kept for the
        // later payment request.
        val cardDetails = CardDetails.Builder()
                .pan(pan)
                .expiryDate(expiryDate)
                .cvc(cvc)
                .build()
        // Base URL and merchant id come from remote config, falling back to empty strings when
        // absent. The lifecycle owner is handed to the client along with the listener.
        val client = AccessCheckoutClientBuilder()
                .baseUrl(remoteConfigManager.generalConfig.worldpayBaseUrl.orEmpty())
                .merchantId(remoteConfigManager.generalConfig.worldpayMerchantId.orEmpty())
                .context(context)
                .sessionResponseListener(object : SessionResponseListener {
                    override fun onError(error: AccessCheckoutException) {
                        resetState()
                        sessionError.value = true
                    }

                    override fun onSuccess(sessionResponseMap: Map<SessionType, String>) {
                        // The CARD entry is the session link. If it is absent, requestPayment
                        // still runs with a null href.
                        val cardHref = sessionResponseMap[SessionType.CARD]
                        requestPayment(holderName, cardHref)
                    }
                })
                .lifecycleOwner(lifecycleOwner)
                .build()

        // Only a CARD session is requested, and the outcome arrives later through the listener
        // above.
        client.generateSessions(cardDetails, listOf(SessionType.CARD))
    }
}
