/*
 * Shows a terms or privacy text for the privacy type passed as a navigation argument, rendered as
 * HTML in a WebView. When the view is created, the WebView client is installed first. Then the
 * view model is asked to load the text and its LiveData is observed, so each new value goes
 * through showTerms. A pull to refresh repeats the load. Link taps are handed to the system as
 * view intents, and the toolbar title comes from the privacy type or, if that is null, from the
 * view model.
 */
package com.selnozo.companion.authentication.ui.termandprivacy

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.authentication.databinding.FragmentGlDetailTermAndPolicyBinding
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.startIntent
import com.selnozo.companion.core.utils.TextUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class GLDetailTermAndPolicyFragment : BaseFragment<FragmentGlDetailTermAndPolicyBinding>(
    FragmentGlDetailTermAndPolicyBinding::inflate) {
    private val detailViewModel by viewModels<GLDetailTermAndPolicyViewModel>()
    private val navArgs by navArgs<GLDetailTermAndPolicyFragmentArgs>()

    override fun getViewModel(): GLDetailTermAndPolicyViewModel = detailViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupWebView()
        observeTerms()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        // This starts a new fetch, and the result arrives through the LiveData already observed in
        // observeTerms, so no second observer is added.
        detailViewModel.loadTerms(navArgs.privacyType)
    }

    private fun observeTerms() {
        detailViewModel.loadTerms(navArgs.privacyType)

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed,
        // and a recreated view receives the last value again.
        detailViewModel.getTerms().observe(viewLifecycleOwner, ::showTerms)
    }


    private fun showTerms(terms: String) {
        // An empty string hides the WebView instead of showing a blank page.
        if (terms.isEmpty()) {
            viewBinding.webView.gone()
            return
        }

        try {
            // Styling is optional: if adding the CSS throws, the unstyled HTML is loaded instead.
            val text = try {
                applyStyle(terms)
            } catch (e: Exception) {
                Timber.w("Can't add style css to WebView content")
                terms
            }

            viewBinding.webView.apply {
                show()
                setBackgroundColor(Color.TRANSPARENT)
                loadDataWithBaseURL("", text, "text/html", "UTF-8", null)
            }
        } catch (e: Exception) {
            viewBinding.webView.gone()
            Timber.d(e)
        }
    }

    private fun applyStyle(text: String) = TextUtils.addStyleCss(requireContext(), text)

    private fun setupWebView() {
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                viewBinding.scrollView.isVerticalScrollBarEnabled = true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                val uri = request.url
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startIntent(intent)
                // Returning true stops the WebView from navigating, so every link, whatever its
                // scheme, opens outside the app through an ACTION_VIEW intent.
                return true
            }
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(true)
            .setTitleRes(navArgs.privacyType.titleResId ?: detailViewModel.getTitleResId())
            .build()
    }
}
