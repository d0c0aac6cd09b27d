/*
 * Shows terms and conditions HTML from the view model in a scroll-tracking web view, and lets the
 * user continue to registration only after reaching the end of the text and ticking the checkbox.
 * The terms type comes from the navigation arguments and defaults to SIGN_UP. It sets the toolbar
 * title and decides whether the checkbox, title and Next button are shown at all. Each network
 * state callback asks the view model to load terms for that type. Observed text is loaded into the
 * web view, and a delayed check on the main handler then marks terms that need no scrolling as
 * read and enables the checkbox.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentTermAndConditionsBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.core.utils.localehelper.getLocale
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TermAndConditionFragment : Hilt_TermAndConditionFragment<FragmentTermAndConditionsBinding>(
    FragmentTermAndConditionsBinding::inflate
), WebViewScroll.OnScrollChangedCallback {

    private val termViewModel by viewModels<TermAndConditionViewModel>()
    private val navigatorArgs by navArgs<TermAndConditionFragmentArgs>()

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set to true once the end of the terms is seen, either by the delayed check or by a scroll
     * callback, and nothing sets it back to false.
     */
    private var termsScrolledToEnd = false
    private val scrollCheckTask = Runnable {
        checkScrolledToBottom()
    }

    // Terms short enough to fit without scrolling count as read.
    private fun checkScrolledToBottom() {
        if (viewBinding.webView.canScrollVertically(1).not()) {
            termsScrolledToEnd = true
            updateReadHintVisibility()
        }
        // This runs on every delayed check, so the checkbox becomes usable even when the terms
        // still need scrolling.
        viewBinding.checkbox.isEnabled = true
    }

    private val navArgs: TermAndConditionFragmentArgs get() = navigatorArgs
    private val termAndConditionType: String
        get() {
            return navArgs.termAndConditionType ?: "SIGN_UP"
        }
    private val termVm get() = termViewModel


    private fun observeTermText() {
        termVm.termCondition.observeNonNullOnce(viewLifecycleOwner) { data ->
            updateTermText(data)
        }
    }

    private fun updateTermText(textTerm: String) {
        viewBinding.tvError.gone()
        try {
            viewBinding.webView.setOnScrollChangedCallback(this)
            viewBinding.webView.setBackgroundColor(0x00000000)
            viewBinding.webView.loadDataWithBaseURL("",textTerm, "text/html", "UTF-8", null)
            mainHandler.removeCallbacks(scrollCheckTask)
            // Clearing first leaves only one pending check if new text arrives. The 1200 ms delay
            // lets the page load before its scroll range is measured.
            mainHandler.postDelayed(scrollCheckTask, 1200)
        } catch (e: Exception) {
            viewBinding.tvError.show()
            Timber.d(e)
        }
    }

    private fun setupViews() {
        viewBinding.apply {
            tvTitle.setText(termVm.getTitleResId())
            checkbox.setText(termVm.getButtonLabelResId())
            // For IN_APP the checkbox, title and Next button are hidden, so only the terms text
            // remains.
            btnNext.isVisible = termAndConditionType != "IN_APP"
            checkbox.isVisible = termAndConditionType != "IN_APP"
            tvTitle.isVisible = termAndConditionType != "IN_APP"
            btnNext.setDebouncedClickListener { _ ->
                val directions = if (termVm.isAccountRegisterGlEnabled()) {
                    TermAndConditionFragmentDirections.actionToGlRegisterUserInfo()
                } else {
                    TermAndConditionFragmentDirections.actionToRegister()
                }
                findNavController().navigate(directions)
            }
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    updateReadHintVisibility()
                    // If the end was not reached, this unticks the box again. That calls the
                    // listener again with false and keeps Next disabled, while the read hint shown
                    // just before stays visible.
                    checkbox.isChecked = termsScrolledToEnd
                }
                updateNextButtonEnabled()
            }
        }
    }

    private fun updateReadHintVisibility() {
        val shouldShowReadHint = !termsScrolledToEnd && viewBinding.checkbox.isChecked

        // For example, a ticked box with the terms not yet scrolled gives true and shows the hint.
        // Once the terms are scrolled, the hint is hidden.
        viewBinding.tvNeedRead.visibility = if (shouldShowReadHint) View.VISIBLE else View.GONE
    }

    private fun updateNextButtonEnabled() {
        viewBinding.btnNext.isEnabled = termsScrolledToEnd &&
                viewBinding.checkbox.isChecked
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        val builder =
            ToolbarConfiguration.Builder().setHasBackButton(true).setHasRefreshLayout(false)
        return builder.build()
    }

    override fun getViewModel(): BaseViewModel {
        return termVm
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a pending check so it cannot touch the view binding after the view is destroyed.
        mainHandler.removeCallbacks(scrollCheckTask)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // IN_APP and FOTA use the view model's title. Every other type, including the SIGN_UP
        // default, uses the register string.
        @StringRes val titleRes: Int = when (termAndConditionType) {
            "IN_APP",
            "FOTA" -> {
                termVm.getTitleResId()
            }

            else -> {
                R.string.common_register
            }
        }

        getToolbar()?.setTitleText(getString(titleRes))
        setupViews()
        observeTermText()
    }

    override fun onNetworkState(networkState: NetworkState) {
        super.onNetworkState(networkState)
        // Terms are requested again on every network state callback, with the language code of the
        // current locale.
        termVm.loadTermCondition(
            networkState, termAndConditionType, requireContext().getLocale().language
        )
    }

    override fun onWebViewScrolled(l: Int, t: Int, oldL: Int, oldT: Int, scrollEnd: Boolean) {
        if (scrollEnd) {
            // This only sets the latch and updates the hint. Next is checked again on the next
            // checkbox change, not here.
            termsScrolledToEnd = true
            updateReadHintVisibility()
        }
    }
}
