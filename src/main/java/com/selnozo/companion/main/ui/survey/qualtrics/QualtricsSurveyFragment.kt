/*
 * Shows a survey web page inside a fragment and drives the screen's loading indicator from the
 * page's load events. onCreate reads the SurveyData from the host activity's intent.
 * onContentViewCreated then sets the toolbar title, attaches the WebView client and loads the
 * survey URL, after the view model has added the language parameter. Each load first shows
 * progress through the view model. Progress is cleared when a page finishes or when a main-frame
 * request fails.
 */
package com.selnozo.companion.main.ui.survey.qualtrics

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.openLink
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentQualtricsSurveyBinding
import com.selnozo.companion.serviceskit.domain.model.SurveyData
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class QualtricsSurveyFragment :
    Hilt_QualtricsSurveyFragment<FragmentQualtricsSurveyBinding>(FragmentQualtricsSurveyBinding::inflate) {

    /**
     * The view model is created lazily with fragment scope, and all access goes through the
     * surveyViewModel getter.
     */
    private val viewModelDelegate: Lazy<QualtricsSurveyViewModel> = viewModels()

    /**
     * Stays null when the intent has no "survey_data" extra; in that case no title is set and no
     * page is loaded.
     */
    private var surveyData: SurveyData? = null

    private val surveyViewModel: QualtricsSurveyViewModel
        get() = viewModelDelegate.value

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            Timber.d("Survey onPageFinished URL: $url")
            // Loads started in shouldOverrideUrlLoading end here too, so the progress shown there
            // is cleared here.
            setProgressVisible(false)
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Only a main-frame failure clears the progress; failures of subresources such as
            // images or scripts are only logged.
            if (request?.isForMainFrame == true) setProgressVisible(false)
            Timber.e("Webview loading error " + error?.description)
        }

        // Phone, mail and SMS links are handed to the system; everything else loads in place.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Timber.d("Survey shouldOverrideUrlLoading URL: $url")
            return if (url.startsWith("tel:")
                || url.startsWith("mailto:")
                || url.startsWith("sms:")
                || url.startsWith("smsto:")
            ) {
                openLink(url)
                true
            } else {
                // Returning true after calling loadUrl keeps navigation inside this WebView, with
                // progress shown first.
                setProgressVisible(true)
                view.loadUrl(url)
                true
            }
        }
    }

    override fun getViewModel(): BaseViewModel? = surveyViewModel

    override fun applyLayoutDecorations(view: View) {
        view.setBackgroundColor(
            ContextCompat.getColor(view.context, R.color.color_background_survey)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadSurveyData()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.layout.setAnchor(viewBinding.viewBottom)
        surveyData?.let { surveyData ->
            getToolbar()?.setTitleText(getString(surveyData.titleSurvey))
        }

        val webView = viewBinding.webView
        webView.webViewClient = webViewClient
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.settings.javaScriptEnabled = true
        Timber.d("[Survey] -> " + webView.url)

        // Nothing loads if surveyData or its surveyUrl is null; otherwise the language parameter
        // is appended before loading.
        surveyData?.surveyUrl?.let { url ->
            setProgressVisible(true)
            val finalEndpoint: String = surveyViewModel.buildSurveyUrl(url)
            Timber.d("URL final to load survey is $finalEndpoint")
            webView.loadUrl(finalEndpoint)
        }
    }

    /**
     * Reads from the host activity's intent extras, not from fragment arguments; it runs in
     * onCreate, so the data is ready before onContentViewCreated.
     */
    private fun loadSurveyData() {
        surveyData = requireActivity().intent.extras?.let { args ->
            args.getParcelable<SurveyData>("survey_data")
        }
    }

    /**
     * true shows a ProgressDialog through the view model; false calls resetState, which is the
     * only way this screen clears it.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            surveyViewModel.showLoading(ProgressType.ProgressDialog)
        } else {
            surveyViewModel.resetState()
        }
    }

    /**
     * The survey toolbar is enabled and has no pull-to-refresh layout.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(true)
            .build()
    }
}
