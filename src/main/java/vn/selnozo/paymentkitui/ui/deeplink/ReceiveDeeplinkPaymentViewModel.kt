/*
 * Requests a payment URL for a deeplinked bill and reports the outcome once through payUrlEvent.
 * requestPayUrl first needs a local IP address and non-empty bill IDs, then runs PayNow. On
 * success it posts a result wrapping the returned string. An error goes through onPayError into a
 * result that carries only an error code and message. The fragment observes getPayUrlEvent and
 * treats any result without a URL as a failure.
 */
package vn.selnozo.paymentkitui.ui.deeplink

import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.base.ViewModelState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.paymentkitapi.usecases.PayNow
import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.GetPayUrlResult
import vn.selnozo.paymentkitui.ui.utils.IPAddress

@HiltViewModel
class ReceiveDeeplinkPaymentViewModel @Inject constructor(
    private val payNow: PayNow
) : BasePaymentViewModel() {

    /**
     * A LiveEvent delivers each posted value once, so a recreated observer does not replay an old
     * pay result.
     */
    private val payUrlEvent = LiveEvent<GetPayUrlResult>()

    fun getPayUrlEvent(): LiveEvent<GetPayUrlResult> {
        return payUrlEvent
    }

    fun requestPayUrl(
        billIds: List<String>?,
        amount: Double,
        tokenExpired: String,
        tokenNumber: String,
        serviceType: String,
        orderInfo: String?,
        secureHash: String?,
        merchantId: String?,
        locale: Locale?,
    ) {
        val consumer = Consumer<String> {
            getPayUrlEvent().postValue(GetPayUrlResult(it))
        }
        // Without an IP address or bill IDs a result with no pay URL is posted, so the fragment
        // treats it as a failure.
        if (IPAddress.getLocalIpAddress() == null || billIds.isNullOrEmpty()) {
            Timber.d("ip = null or billIds is null or empty or service type = null")
            payUrlEvent.postValue(GetPayUrlResult())
            return
        }
        val ipAddress = IPAddress.getLocalIpAddress()!!
        // The language tag is built from the locale, for example vi-VN for Vietnamese in Vietnam,
        // and is "" when no locale is given.
        val langValue = locale?.toLanguageTag() ?: ""
        payNow.invoke(
            PayNow.Param(
                billIds, amount, tokenExpired, tokenNumber,
                merchantId,
                serviceType, ipAddress, langValue, orderInfo, secureHash
            )
        )
            .doOnSuccess(consumer)
            .trackSingle {
                onPayError(it)
            }
    }

    /**
     * Passes the error's code and message through, so the fragment can log them under PayFailed.
     */
    private fun onPayError(error: ViewModelState.Error) {
        payUrlEvent.postValue(
            GetPayUrlResult(
                errorCode = error.code,
                errorMessage = error.error
            )
        )
    }

}
