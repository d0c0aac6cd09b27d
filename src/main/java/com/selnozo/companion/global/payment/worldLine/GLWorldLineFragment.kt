/*
 * Hosts a WebView that loads the redirect page from the navigation args and watches its
 * navigations for three result paths. On the success path, the view model reports the transaction,
 * and its outcome drives this fragment. A reported success shows a snackbar, then either finishes
 * the activity with result code 172 or posts a fragment result and goes back. A failed report just
 * goes back. On the abort path, the fragment goes back; on the failure path, it shows a snackbar
 * and then goes back. onCreate copies the args into fields that setupViews and the observer later
 * read.
 */
package com.selnozo.companion.global.payment.worldLine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showActivitySnackBar
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.global.R
import com.selnozo.companion.global.base.GLBasePaymentFragment
import com.selnozo.companion.global.databinding.FragmentGlWorldLineBinding
import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
class GLWorldLineFragment :
    GLBasePaymentFragment<GLWorldLineViewModel, FragmentGlWorldLineBinding>(
        FragmentGlWorldLineBinding::inflate
    ) {

    private val args: GLWorldLineFragmentArgs by navArgs()
    private var redirectUrl: String? = null
    private var finishResult: Boolean = false
    private var transactionId: String? = null

    override fun setupObservers() {
        // Tied to the view lifecycle, so results are not delivered after the view is destroyed.
        requireViewModel().resultLiveData.observe(this@GLWorldLineFragment.viewLifecycleOwner) {
            if (it == true) {
                showSuccessSnackbar()

                // finishResult comes from the navigation args and picks between closing the whole
                // activity and returning only to the previous screen.
                if (finishResult) {
                    activity?.setResult(172)
                    activity?.finish()
                } else {
                    // The request key and the bundle key are the same string, and the value is
                    // always true here.
                    setFragmentResult(GL_PAYMENT_METHOD_CHANGE, bundleOf(GL_PAYMENT_METHOD_CHANGE to true))
                    onBackPressed()
                }
            } else {
                onBackPressed()
            }
        }
    }

    private fun showSuccessSnackbar() {
        activity?.showActivitySnackBar(
            R.string.CA20701_card_added_successfully,
            snackbarType = SnackbarType.Success
        )
    }

    override fun displayError(error: ViewModelState.Error) {
        Timber.e("displayError: $error")
        // Errors not flagged for notification are only logged.
        if (!error.shouldNotify) {
            return
        }
        activity?.showActivitySnackBar(
            message = error.error,
            type = SnackbarType.Failed
        )
    }

    override fun setupViews() {
        // With a null or empty redirect, nothing is loaded and no client is installed, so the
        // WebView stays blank.
        if (!redirectUrl.isNullOrEmpty()) {
            viewBinding.webView.settings.javaScriptEnabled = true
            viewBinding.webView.loadUrl(redirectUrl!!)
            viewBinding.webView.webViewClient = object : WebViewClient() {
                // Payment result pages are intercepted by their path
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Only the URL path is compared, so a URL whose path is
                    // /payment/worldline-success matches whatever its host or query. Returning
                    // true stops the WebView from loading a matched page, and false lets every
                    // other page load normally.
                    return when (request?.url?.path) {
                        WORLD_LINE_SUCCESS -> {
                            // transactionId may be null or empty; the view model sends null as an
                            // empty string.
                            requireViewModel().reportTransaction(true, transactionId)
                            true
                        }

                        WORLD_LINE_ABORT -> {
                            onBackPressed()
                            true
                        }

                        WORLD_LINE_FAILURE -> {
                            showFailureSnackbar()
                            onBackPressed()
                            true
                        }

                        else -> false
                    }
                }
            }
        }
    }

    private fun showFailureSnackbar() {
        activity?.showActivitySnackBar(
            R.string.CA20703_failed_to_add_card_glb,
            snackbarType = SnackbarType.Failed
        )
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        redirectUrl = args.redirect
        finishResult = args.finishResult
        transactionId = args.transactionId
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view still exists, before the base class tears it down.
        requireView().hideKeyboard()
        super.onDestroyView()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setHasBackButton(true)
            .setTitleRes(R.string.CA20701_add_credit_debit)
            .build()

    companion object {
        private const val WORLD_LINE_SUCCESS = "/payment/worldline-success"
        private const val WORLD_LINE_ABORT = "/payment/worldline-abort"
        private const val WORLD_LINE_FAILURE = "/payment/worldline-false"
        private const val GL_PAYMENT_METHOD_CHANGE = "GL_PAYMENT_METHOD_CHANGE"
    }
}
