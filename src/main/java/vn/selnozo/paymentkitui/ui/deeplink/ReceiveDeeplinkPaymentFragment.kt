/*
 * Turns an incoming payment deeplink into a payment, then hands off to the order detail screen.
 * processDeeplink reads bill fields from the host activity's intent URI and picks one of two
 * paths. Without a token it shows TransactionConfirmDialog, whose outcome arrives in
 * onTransactionResult. With a token it asks for account authentication and then has the view model
 * request a pay URL, which comes back through observePayUrlResult to onPayUrlResult, then
 * handleRedirectUrl and onPaymentStatus. Both paths share orderId and paymentResultCode, which
 * navigateToOrderDetail reads when it finishes the activity and builds the navigation bundle.
 */
package vn.selnozo.paymentkitui.ui.deeplink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.getStringByName
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.managers.IAccountAuthenticator.BiometricDialogType
import com.selnozo.companion.core.managers.IAccountAuthenticator.VFAuthenticationResult
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentReceiveDeeplinkPaymentBinding
import vn.selnozo.paymentkitui.model.OnePayResultDTO
import vn.selnozo.paymentkitui.ui.aspayment.model.AsPaymentStatus
import vn.selnozo.paymentkitui.ui.base.BasePaymentFragment
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.GetPayUrlResult
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionConfirmDialog
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionResult
import vn.selnozo.paymentkitui.ui.paynow.transactionConfirm.TransactionStatusResult
import vn.selnozo.paymentkitui.ui.utils.CreateOrder

private fun inflateBinding(it: LayoutInflater) =
    FragmentReceiveDeeplinkPaymentBinding.inflate(it)

@AndroidEntryPoint
class ReceiveDeeplinkPaymentFragment :
    Hilt_ReceiveDeeplinkPaymentFragment<ReceiveDeeplinkPaymentViewModel, FragmentReceiveDeeplinkPaymentBinding>({
        inflateBinding(
            it
        )
    }) {

    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    @Inject
    lateinit var appNavigator: INavigator

    // Taken from the deeplink's "orderId" query during parsing, before validation, so even a
    // rejected deeplink still passes it to the order detail screen.
    private var orderId: String? = null
    // Sent as "vpc_TxnResponseCode"; "-1" marks a failure that carried no code, and null marks a
    // cancel or no outcome.
    private var paymentResultCode: String? = null
    // Set false after the first onContentViewCreated, so a recreated view neither parses the
    // deeplink again nor starts a second payment.
    private var isFirstResume = true

    // Query values equal to this literal are treated as if the parameter were absent.
    private val undefinedValue = "undefined"
    private val defaultErrorCode = "-1"

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setEnabled(false).build()
    }

    override fun applyLayoutDecorations(view: View) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.transparent))
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is attached before processDeeplink can call requestPayUrl, so the posted
        // result has a receiver.
        if (isFirstResume) {
            observePayUrlResult()
            processDeeplink()
            isFirstResume = false
        }
    }

    private fun processDeeplink() {
        Timber.d("Receive deeplink payment")
        // With no URI the activity just finishes; nothing is navigated and no toast is shown.
        val data = requireActivity().intent?.data ?: run {
            requireActivity().finish()
            return
        }
        var billID: String? = null
        var billSignature: String? = null
        var billAmount: Double? = null
        var billTokenNumber: String? = null
        var billTokenExpired: String? = null
        var serviceType: String? = null
        var orderInfo: String? = null
        var merchantId: String? = null
        // queryParameterNames holds distinct names and getQueryParameter returns the first value,
        // so a repeated key keeps only its first occurrence; unknown keys are ignored.
        data.queryParameterNames.forEach {
            val queryValue = data.getQueryParameter(it)
            if (queryValue == undefinedValue) return@forEach
            // An unparsable amount such as "12a" becomes null and later fails the positive-amount
            // check.
            when (it) {
                "id" -> billID = queryValue
                "signature" -> billSignature = queryValue
                "amount" -> billAmount = queryValue?.toDoubleOrNull()
                "tokenNumber" -> billTokenNumber = queryValue
                "tokenExpired" -> billTokenExpired = queryValue
                "merchantId" -> merchantId = queryValue
                "orderInfo" -> orderInfo = queryValue
                "serviceType" -> serviceType = queryValue
                "orderId" -> orderId = queryValue
            }
        }
        // The signature is uppercased with the default locale before validation, and it is sent in
        // that form as secureHash.
        billSignature = billSignature?.uppercase(Locale.getDefault())
        // Missing, zero, negative or NaN amounts all fail, because (x ?: 0.0) > 0.0 is false for
        // each; for example, amount=0 goes straight to order detail with a null result code.
        if (billID == null || billSignature == null
            || serviceType == null
            || !((billAmount ?: 0.0) > 0.0)
        ) {
            navigateToOrderDetail(null)
            return
        }

        // If either token field is missing, the bill is confirmed through the dialog; only when
        // both are present does the biometric path run.
        if (billTokenExpired == null || billTokenNumber == null) {
            TransactionConfirmDialog.showForBill(
                fm = childFragmentManager,
                billIds = billID!!,
                serviceType = serviceType!!,
                totalAmount = billAmount,
                orderInfo = orderInfo,
                secureHash = billSignature,
                merchantId = merchantId,
                onCancelListener = { onTransactionDismissed() },
                callBack = { onTransactionResult(it) }
            )
            return
        }

        // A result other than AuthSuccess finishes the activity without navigating. The !!
        // operators in the callback rely on the checks above, because the lambda captures these
        // vars.
        accountAuthenticator.authenticate(
            fragment = this@ReceiveDeeplinkPaymentFragment,
            typeShowDialog = BiometricDialogType.RequestAuthentication(
                IAccountAuthenticator.AuthenticationMode.VerifyAccount
            ),
            callback = { authResult ->
                if (authResult !is VFAuthenticationResult.AuthSuccess) {
                    requireActivity().finish()
                    return@authenticate
                }
                viewModel.requestPayUrl(
                    listOf(billID!!),
                    billAmount!!,
                    billTokenExpired!!,
                    billTokenNumber!!,
                    serviceType!!,
                    orderInfo,
                    billSignature,
                    merchantId,
                    context?.getAppLocale()
                )
            }
        )
    }

    private fun onTransactionDismissed() {
        navigateToOrderDetail(null)
    }

    private fun onTransactionResult(transResult: TransactionResult) {
        //save result code for show toast and passing to order detail screen
        paymentResultCode = transResult.onePayResult?.responseCode
        Timber.d("Payment result code: ${transResult.status}")
        // Statuses other than the three handled ones do nothing here and leave the screen open.
        when (transResult.status) {
            TransactionStatusResult.Success -> {
                requireContext().showStyledToastRes(
                    R.string.common_msg_successfully,
                    ToastType.BottomSuccess
                )
                navigateToOrderDetail(transResult.onePayResult)
            }

            TransactionStatusResult.Failed -> {
                // A failure without a response code is recorded as "-1", so order detail still
                // receives a failure code.
                if (paymentResultCode == null) paymentResultCode = defaultErrorCode
                requireContext().showStyledToastRes(
                    R.string.common_msg_failed,
                    ToastType.BottomFailed
                )
                navigateToOrderDetail(transResult.onePayResult)
            }

            TransactionStatusResult.Cancelled -> {
                // A cancel clears any code set above, so order detail gets null.
                paymentResultCode = null
                navigateToOrderDetail(transResult.onePayResult)
            }

            else -> {}
        }
    }

    // The result code is read at call time, and the host activity is finished before navigating.
    // The bundle starts from CreateOrder.toBundle when a OnePay result exists, or is empty
    // otherwise; orderId and the code are put afterwards, so they override any keys of the same
    // name.
    private fun navigateToOrderDetail(onePayResult: OnePayResultDTO?) {
        val paymentStatus = paymentResultCode
        Timber.d("Navigate to order detail: $orderId, Payment status: $paymentStatus")
        requireActivity().finish()
        val bundle =
            onePayResult?.let { with(CreateOrder) { it.toBundle() } } ?: bundleOf()
        bundle.putString("orderId", orderId)
        bundle.putString("vpc_TxnResponseCode", paymentStatus)
        appNavigator.navigateToVehicleAccessories(
            requireContext(),
            bundle
        )
    }

    private fun observePayUrlResult() {
        viewModel.getPayUrlEvent().observe(viewLifecycleOwner) {
            onPayUrlResult(it)
        }
    }

    private fun onPayUrlResult(result: GetPayUrlResult) {
        // A null or empty URL, including the error results the view model posts, is logged with ""
        // for missing fields, toasted as failed and ends the activity without going to order
        // detail.
        if (result.payUrl.isNullOrEmpty()) {
            fLog.logEvent(
                FLogKey.PayFailed, mapOf(
                    "errorCode" to (result.errorCode ?: ""),
                    "errorMessage" to (result.errorMessage ?: ""),
                ),
            )
            requireContext().showStyledToastRes(
                R.string.common_msg_failed,
                ToastType.BottomFailed
            )
            requireActivity().finish()
        } else {
            handleRedirectUrl(result.payUrl) { onePayResult, status ->
                onPaymentStatus(onePayResult, status)
            }
        }
    }

    private fun onPaymentStatus(onePayResult: OnePayResultDTO?, status: AsPaymentStatus?) {
        // Only a null status is handled; a non-null status does nothing in this fragment.
        if (status == null) {
            paymentResultCode = onePayResult?.responseCode
            // Success, failed response and anything else (treated as cancel) each set the code
            // differently, and every branch ends in navigateToOrderDetail.
            if (onePayResult?.isSuccess() == true) {
                requireContext().showStyledToastRes(
                    R.string.common_msg_successfully,
                    ToastType.BottomSuccess
                )
            } else if (onePayResult?.isFailedResponse() == true) {
                if (paymentResultCode == null) paymentResultCode = defaultErrorCode
                // The string resource is looked up by name from the response code; for example,
                // code 99 looks for "onepay_error_99", and a missing one is logged as "".
                val errorCodeID =
                    requireContext().getStringByName("onepay_error_${onePayResult.responseCode}")
                fLog.logEvent(
                    FLogKey.PayFailed, mapOf(
                        "errorCode" to (onePayResult.responseCode ?: ""),
                        "errorMessage" to (errorCodeID ?: ""),
                    ),
                )
                requireContext().showStyledToastRes(
                    R.string.common_msg_failed,
                    ToastType.BottomFailed
                )
            } else {
                //Cancel
                fLog.logEvent(
                    FLogKey.PaymentCancel
                )
                paymentResultCode = null
            }
            navigateToOrderDetail(onePayResult)
        }
    }

    override fun displayError(error: ViewModelState.Error) {

    }
}
