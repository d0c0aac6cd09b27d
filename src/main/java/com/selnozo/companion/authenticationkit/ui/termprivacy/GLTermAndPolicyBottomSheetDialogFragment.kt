/*
 * Shows a bottom sheet that renders terms or privacy HTML in a WebView, taking the HTML either
 * directly from the caller or by fetching it through the view model for a privacy type. showDialog
 * stores its arguments in fields, then show() attaches the sheet. Once the view exists,
 * prepareContent installs the WebView client and onContentReady asks the view model for content
 * and observes its error, loading and HTML streams. Incoming HTML is optionally wrapped with font
 * styling and loaded into the WebView. The loading view hides when the page finishes, and any
 * failure shows the error text.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import com.selnozo.companion.authenticationkit.databinding.FragmentTermAndPolicyBottomSheetBinding
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.startExternalIntent
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.core.utils.TextUtils

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class GLTermAndPolicyBottomSheetDialogFragment :
    Hilt_GLTermAndPolicyBottomSheetDialogFragment<FragmentTermAndPolicyBottomSheetBinding>(
        FragmentTermAndPolicyBottomSheetBinding::inflate
    ) {
    companion object {
        fun showDialog(
            manager: FragmentManager,
            titleResId: Int,
            privacyType: DataPrivacyType? = null,
            webViewContent: String? = null,
            needAddStyle: Boolean = true
        ) {
            // The values are set on the instance before show(), so they are in place when
            // onContentReady reads them; a non-empty webViewContent takes precedence over
            // privacyType in the view model.
            val dialog = GLTermAndPolicyBottomSheetDialogFragment()
            dialog.setLocalizeResId(titleResId)
            dialog.webViewContent = webViewContent
            dialog.privacyType = privacyType
            dialog.needAddStyle = needAddStyle
            dialog.show(manager, "GLTermAndPolicyBottomSheetDialogFragment")
        }
    }

    private var webViewContent: String? = null
    private var privacyType: DataPrivacyType? = null
    val viewModel: GLTermAndPolicyBottomSheetDialogViewModel by viewModels()
    private var needAddStyle = true

    /**
     * Loading starts before the observers attach, but LiveData hands the latest value to a new
     * observer, so HTML published synchronously on the direct-content path still reaches
     * loadContent.
     */
    override fun onContentReady() {
        viewModel.loadContent(privacyType, webViewContent)
        viewModel.errorEvent.observe(viewLifecycleOwner, ::handleErrorState)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::updateLoadingVisibility)
        viewModel.webContentLiveData.observe(viewLifecycleOwner, ::loadContent)
    }

    override fun prepareContent() {
        // The loading view stays visible until the WebView reports onPageFinished.
        viewModel.setLoading(true)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                viewModel.setLoading(false)
            }

            // Every link tapped inside the page opens through an external intent; returning true
            // stops the WebView from navigating itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                val uri = request.url
                val intent = Intent(Intent.ACTION_VIEW, uri)
                this@GLTermAndPolicyBottomSheetDialogFragment.startExternalIntent(intent)
                return true
            }
        }
    }

    private fun handleErrorState(error: Boolean?) {
        // Null or false is ignored; true shows the error text and hides the loading view.
        if (error == true) {
            binding.tvError.show()
            binding.loadingView.gone()
        }
    }

    private fun updateLoadingVisibility(loading: Boolean) {
        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun loadContent(content: String) {
        // Empty HTML shows the error text but leaves the loading view unchanged.
        if (content.isEmpty()) {
            binding.tvError.show()
            return
        } else {
            try {
                // Styling failures fall back to the unstyled content
                val newContent = try {
                    if (needAddStyle) addStyleToContent(content) else content
                } catch (ignored: Exception) {
                    Timber.w("Can't add style css to WebView content")
                    content
                }
                with(binding.webView) {
                    // A transparent background lets the sheet's own background show behind the
                    // page.
                    setBackgroundColor(Color.TRANSPARENT)
                    loadDataWithBaseURL("", newContent, "text/html", "UTF-8", null)
                }
            } catch (e: Exception) {
                // Failures outside the styling step, such as the WebView call throwing, show the
                // error text and are logged.
                showLoadError(e)
            }
        }
    }

    private fun showLoadError(e: Exception) {
        binding.tvError.show()
        Timber.e(e)
    }

    private fun addStyleToContent(content: String): String {
        return TextUtils.wrapHtmlWithFont(requireContext(), content)
    }
}
