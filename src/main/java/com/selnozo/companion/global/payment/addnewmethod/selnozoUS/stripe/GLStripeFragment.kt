/*
 * Shows a hosted card-entry page in a WebView and turns its final navigation into an app result.
 * The redirect URL and transaction id come from the navigation arguments and are read in onCreate,
 * before any view exists. When the page navigates to the success path, the view model reports the
 * transaction, and its result LiveData drives onCardAddResult, which may show a snackbar and
 * publish a fragment result before going back. When it navigates to the failure path, the fragment
 * shows a failure snackbar and goes back at once.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS.stripe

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
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.global.R
import com.selnozo.companion.global.base.GLBasePaymentFragment
import com.selnozo.companion.global.databinding.FragmentGlStripeBinding
import timber.log.Timber

@SuppressLint("SetJavaScriptEnabled")
class GLStripeFragment :
    GLBasePaymentFragment<GLStripeViewModel, FragmentGlStripeBinding>(FragmentGlStripeBinding::inflate) {

    companion object

    // hides the Stripe checkout overview panel
    private fun WebView.hideOverviewElement() {
        loadUrl("javascript:(function() {document.querySelector('[class=\"App-Overview\"]').style.display = 'none'; })()")
    }

    private val navArgs by navArgs<GLStripeFragmentArgs>()
    private var redirectUrl: String? = null
    private var transactionId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "redirect" key becomes "" in fromBundle, which setupViews treats the same as
        // null.
        redirectUrl = navArgs.redirect
        transactionId = navArgs.transactionId
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) = Unit

    override fun setupObservers() {
        requireViewModel().resultLiveData.observe(viewLifecycleOwner) {
            onCardAddResult(it)
        }
    }

    override fun setupViews() {

        // With no URL, nothing is loaded and neither result path can ever fire.
        if (redirectUrl.isNullOrEmpty()) return
        viewBinding.let {
            // avoid layout behind statusbar

            it.root.setPadding(0, requireContext().getStatusBarHeight(), 0, 0)
            // JavaScript must be on for the hosted page and for the javascript: URL injected in
            // onPageFinished.
            it.wvStripe.settings.javaScriptEnabled = true
            it.wvStripe.loadUrl(redirectUrl.toString())
            it.wvStripe.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // This runs after every finished page, so the panel is hidden again after each
                    // in-page redirect.
                    view!!.hideOverviewElement()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val status = request?.url?.path
                    if (status == "/payment/stripe-success") {
                        requireViewModel().reportTransaction(true, transactionId)
                        // Returning true keeps the WebView from loading the result page itself.
                        return true
                    }
                    if (status == "/payment/stripe-false") {
                        showAddCardFailed()
                        onBackPressed()
                        return true
                    }
                    // Any other URL keeps loading inside the WebView.
                    return false
                }

            }
        }


    }

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setEnabled(false)
        .setHasRefreshLayout(false)
        .setShowMenu(false)
        .setCustomToolbar(R.id.custom_toolbar)
        .setTitleRes(vn.selnozo.paymentkitui.R.string.CA20702_add_creditdebit_card)
        .build()

    override fun displayError(error: ViewModelState.Error) {
        Timber.e("displayError: $error")
        // Errors marked not to notify are only logged.
        if (!error.shouldNotify) return
        activity?.showActivitySnackBar(
            message = error.error,
            type = SnackbarType.Failed,
        )
    }


    /**
     * A null or false result goes back without a snackbar, so a failed report shows no failure
     * message here.
     */
    private fun onCardAddResult(result: Boolean?) {
        if (result == true) {
            showAddCardSuccess()
            // The same string is both the request key and the bundle key that a listening screen
            // reads.
            setFragmentResult("GL_PAYMENT_METHOD_CHANGE", bundleOf("GL_PAYMENT_METHOD_CHANGE" to true))
        }
        onBackPressed()
    }

    private fun showAddCardSuccess() {
        activity?.showActivitySnackBar(
            messageRes = R.string.CA20701_card_added_successfully,
            type = SnackbarType.Success,
        )
    }

    private fun showAddCardFailed() {
        activity?.showActivitySnackBar(
            messageRes = R.string.CA20703_failed_to_add_card_glb,
            type = SnackbarType.Failed,
        )
    }
}
