/*
 * Hosts a WebView payment page whose mode comes from the launching activity's intent.
 * open_page_position 29 loads an add-card URL fetched by the view model, and 30 loads a payment
 * URL passed as KEY_URL. setupListeners stores the transaction id and configures the WebView,
 * whose client catches the gateway's return URL and either finishes AsPayActivity with a result
 * code or asks the view model to cancel the payment. The cancel outcome arrives through
 * getPaymentResult and is mapped to a finish code or a failure dialog. In mode 30, Back opens a
 * confirmation dialog that can also lead to cancelPayment.
 */
package vn.selnozo.paymentkitui.ui.aspayment

import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.getIntExtraOrNull
import com.selnozo.companion.core.extensions.getStringExtraOrNull
import com.selnozo.companion.core.extensions.toJson2
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import timber.log.Timber
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.FragmentAsPaymentBinding
import vn.selnozo.paymentkitui.extension.PaymentExtension
import vn.selnozo.paymentkitui.ui.AsPayActivity

@AndroidEntryPoint
class AsPaymentFragment : Hilt_AsPaymentFragment<AsPaymentViewModel, FragmentAsPaymentBinding>(
    FragmentAsPaymentBinding::inflate
) {

    /**
     * Uses the first locale of the current configuration, which is passed to fetchAddCardUrl in
     * mode 29.
     */
    private val locale: Locale
        get() = resources.configuration.locales[0]

    /**
     * These three properties re-read the activity intent on each access. They give null when the
     * fragment has no activity or the extra is absent.
     */
    private val openPagePosition: Int?
        get() = activity?.intent?.getIntExtraOrNull("open_page_position")

    private val urlExtra: String?
        get() = activity?.intent?.getStringExtraOrNull("KEY_URL")

    private val transactionId: String?
        get() = activity?.intent?.getStringExtraOrNull("KEY_TRANSACTION_ID")

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }


    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration
            .Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.CA20701_add_credit_debit)
            .setHasRefreshLayout(false)
            .build()
    }

    /**
     * In payment mode (30), Back opens the go-back dialog and skips default navigation. Any other
     * or missing mode falls through to super.
     */
    override fun handleBack(navigateUp: Boolean) {
        openPagePosition?.let {
            if (it == 30) {
                showGoBackDialog()
                return
            }
        }
        super.handleBack(navigateUp)
    }

    /**
     * Confirming asks the view model to cancel the stored transaction. Without a transaction id,
     * confirming triggers nothing.
     */
    private fun showGoBackDialog() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            titleRes = R.string.CA21602_warning,
            messageRes = R.string.CA21602_go_back_payment_gateway,
            positiveButtonRes = R.string.CA21602_yes_go_back,
            negativeButtonRes = R.string.CA50405_no_stay_here,
            onPositiveClick = { transactionId?.let { viewModel.cancelPayment(it) } },
        )
    }

    /**
     * Closing this dialog still finishes the activity with code 124, the same code used for a
     * non-cancel return in payment mode.
     */
    private fun showCancelFailedDialog() {
        OptionsStateDialogFragment.show(
            fragmentManager = childFragmentManager,
            titleRes = R.string.CA21602_cancel_payment_failed,
            messageRes = R.string.CA21602_cancel_payment_error,
            buttonRes = R.string.common_btn_close,
            onButtonClick = { (activity as? AsPayActivity)?.finishWithResultCode124() },
        )
    }

    override fun setupObservers() {
        viewModel.getAddCardUrl().observe(viewLifecycleOwner) { url ->
            onPageUrlChanged(url)
        }

        viewModel.getPaymentResult().observe(viewLifecycleOwner) { result ->
            this.onPaymentResult(result)
        }
    }

    private fun onPageUrlChanged(url: String?) {
        url?.let { viewBinding.webView.loadUrl(it) }
    }

    /**
     * A success finishes with 126, and the failure code 400352 finishes with 125. Every handled
     * case resets the stored result before acting.
     */
    private fun onPaymentResult(result: Pair<Boolean, String?>?) {
        if (result != null && result.first) {
            viewModel.resetPaymentResult()
            (activity as? AsPayActivity)?.finishWithResultCode126()
        } else if (result != null && !result.first && result.second == "400352") {
            viewModel.resetPaymentResult()
            (activity as? AsPayActivity)?.finishWithResultCode125()
        } else if (result == null || result.first || result.second != "offline" && result.second != "timeout") {
            viewModel.resetPaymentResult()
            showCancelFailedDialog()
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Mode 29 loads the page only once the view model delivers the URL to the observer in
        // setupObservers. Mode 30 loads the intent URL directly and leaves the page blank if no
        // URL was passed.
        when (openPagePosition) {
            29 -> {
                // Screen add payment card
                val toolbar = getToolbar()
                toolbar?.setTitleText(R.string.CA20701_add_credit_debit)
                viewModel.fetchAddCardUrl(locale)
            }

            30 -> {
                val toolbar = getToolbar()
                toolbar?.setTitleText(R.string.CA70108_payment)

                urlExtra?.let {
                    viewBinding.webView.loadUrl(
                        it,
                    )
                }
            }

            else -> {
                /* No-op */
            }
        }
    }

    override fun setupListeners() {
        // The id is saved with the current time only when it is non-empty; a null or empty id is
        // not stored.
        transactionId?.let { id ->
            if (id.isNotEmpty()) {
                viewModel.saveTransactionId(
                    transactionId = id,
                    transactionTime = System.currentTimeMillis(),
                )
            }
        }

        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.webChromeClient = WebChromeClient()
        viewBinding.webView.webViewClient = object : WebViewClient() {
            // The error callbacks only log after running WebViewClient's default handling.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                Timber.d("receivedError: request=%s, error=%s", request?.url, error?.errorCode.toString())
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                Timber.d("receivedHttpError: request=%s, error=%s", request?.url.toString(), errorResponse?.statusCode)
            }

            // Calling super keeps WebViewClient's default of cancelling the load on an SSL error;
            // this override only adds logging.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                Timber.d("receivedSslError: url=%s", error?.url)
            }

            // Only URLs containing the gateway return path are caught, and returning true stops
            // the WebView from loading them. Any other URL returns false and loads normally. For
            // example, .../payments/return?status=cancel calls finishActivity in mode 29, and in
            // mode 30 it starts cancelPayment, whose outcome reaches onPaymentResult.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Timber.d("---> request: ${request?.toJson2()}")
                // A null request gives the string "null", which fails the return-path check below.
                val url = request?.url.toString()
                Timber.d("---> url: $url")
                return if (url.contains("/ccarpayment/payments/return")) {
                    val uri = Uri.parse(url)
                    val status = PaymentExtension.getQueryValue(uri, "status")
                    Timber.d("---> status: $status")
                    when (openPagePosition) {
                        29 -> {
                            if (status == "cancel") {
                                // Cancel payment card
                                (activity as? AsPayActivity)?.finishActivity()
                            } else {
                                (activity as? AsPayActivity)?.finishWithResultCode123()
                            }
                        }

                        30 -> {
                            if (status == "cancel") {
                                transactionId?.let { viewModel.cancelPayment(it) }
                            } else {
                                (activity as? AsPayActivity)?.finishWithResultCode124()
                            }
                        }

                        else -> {
                            /* No-op */
                        }
                    }

                    true
                } else false
            }
        }
    }

    companion object
}
