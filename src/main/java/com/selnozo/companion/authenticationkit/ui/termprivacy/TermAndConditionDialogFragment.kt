/*
 * Shows terms and conditions, or a data privacy policy, in a WebView and enables agreeing only
 * once the user has reached the end of the text and ticked the checkbox. The companion show sets
 * the type, listeners and cancelable flag on a new instance before showing it. onViewCreated then
 * builds the views, observes the view model and asks it for privacy data or terms, whose text
 * arrives through LiveData and is loaded into the WebView. Reaching the end is detected in two
 * ways: a delayed check for content that fits without scrolling, and the WebView's scroll callback
 * for longer content.
 */
package com.selnozo.companion.authenticationkit.ui.termprivacy

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.authenticationkit.databinding.DialogFragmentTermAndConditionsBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.core.utils.TextUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Dialog fragment for displaying term and conditions.
 */
@AndroidEntryPoint
class TermAndConditionDialogFragment :
    Hilt_TermAndConditionDialogFragment<DialogFragmentTermAndConditionsBinding>(
        DialogFragmentTermAndConditionsBinding::inflate
    ), WebViewScroll.OnScrollChangedCallback {
    companion object {
        private const val TAG = "TermAndConditionDialogFragment"
        /**
         * Delay in milliseconds between loading the HTML and checking whether it still scrolls, so
         * the check runs after the WebView has had time to render the page.
         */
        private const val WEB_VIEW_SCROLL_TIMEOUT = 1_200L

        /**
         * Shows the term and condition dialog.
         *
         * @param fm The fragment manager to show the dialog in.
         * @param cancelable Whether the dialog is cancelable.
         * @param termAndConditionType The type of term and condition to fetch.
         * @param privacyType The type of data privacy to show.
         * @param onDeny The callback to be invoked when the user denies.
         * @param onAgree The callback to be invoked when the user agrees.
         * @return The shown dialog.
         */
        fun show(
            fm: FragmentManager,
            cancelable: Boolean = false,
            termAndConditionType: String = "SIGN_UP",
            privacyType: DataPrivacyType? = null,
            onDeny: (() -> Unit)? = null,
            onAgree: (() -> Unit)? = null,
        ) = TermAndConditionDialogFragment().apply {
            // These values are stored on the instance before show(fm, TAG), so they are already in
            // place when onViewCreated reads them.
            setCancelableState(cancelable)
            this.termAndConditionType = termAndConditionType
            this.privacyType = privacyType
            setOnDenyListener(onDeny)
            setOnAgreeListener(onAgree)
            show(fm, TAG)
        }
    }

    /**
     * Passed to setCancelable in setupDialogProperties while the views are set up.
     */
    private var cancelableFlag = false
    private val viewModelDelegate by viewModels<TermAndConditionDialogViewModel>()
    override fun getViewModel(): BaseViewModel = viewModelDelegate
    private var termAndConditionType = "SIGN_UP"
    private var onAgreeListener: (() -> Unit)? = null
    private var onDenyListener: (() -> Unit)? = null
    private var privacyType: DataPrivacyType? = null

    /**
     * Main-looper handler that runs the delayed scroll check on the UI thread, where the binding
     * may be touched.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val scrollCheckRunnable = Runnable {
        checkWebViewScrollState()
    }

    fun setCancelableState(value: Boolean) {
        cancelableFlag = value
    }

    fun setOnAgreeListener(function: (() -> Unit)?) {
        onAgreeListener = function
    }

    fun setOnDenyListener(function: (() -> Unit)?) {
        onDenyListener = function
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending scroll check so it cannot run against the binding after the view is
        // destroyed.
        handler.removeCallbacks(scrollCheckRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()

        // A privacy type takes precedence, so termAndConditionType is used only when privacyType
        // is null.
        if (hasPrivacyType()) {
            viewModelDelegate.fetchDataPrivacy(privacyType!!)
        } else {
            viewModelDelegate.fetchTermCondition(termAndConditionType)
        }
    }

    private fun hasPrivacyType(): Boolean {
        return privacyType != null
    }

    /**
     * Wraps HTML content with the app's style CSS.
     */
    private fun styleContent(content: String): String {
        return TextUtils.wrapHtmlWithFont(requireContext(), content)
    }

    private fun observeViewModel() {
        viewModelDelegate.content.observe(viewLifecycleOwner) {
            showContent(it)
        }

        viewModelDelegate.getResultLiveData().observe(viewLifecycleOwner) {
            onTermsAccepted(it)
        }
    }

    private fun showContent(content: String) {
        // Empty content shows the error text and leaves the WebView unloaded.
        if (content.isEmpty()) {
            showError()
            return
        }

        binding.tvError.gone()

        // Add style CSS to the content when showing a data privacy policy
        var htmlContent = content
        var error: Exception? = null

        // Only privacy content is wrapped with the app's font styling. If wrapping throws, the
        // unstyled content is kept and only a log line is written; error is set only when logging
        // itself throws.
        try {
            if (hasPrivacyType()) {
                htmlContent = styleContent(content)
            }
        } catch (ex: Exception) {
            try {
                timber.log.Timber.e("Can't add style css to WebView content")
            } catch (logEx: Exception) {
                error = logEx
            }
        }

        if (error == null) {
            try {
                binding.webView.apply {
                    // Set this fragment as the scroll callback handler
                    setOnScrollChangedCallback(this@TermAndConditionDialogFragment)

                    // Set background to transparent
                    setBackgroundColor(Color.TRANSPARENT)

                    // Loads the string as UTF-8 HTML with an empty base URL.
                    loadDataWithBaseURL(
                        "",
                        htmlContent,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
                // Cancelling before posting means a new content emission replaces any pending
                // check, so only one check is queued at a time.
                handler.removeCallbacks(scrollCheckRunnable)

                // Check if content fits without scrolling
                handler.postDelayed(scrollCheckRunnable, WEB_VIEW_SCROLL_TIMEOUT)
                return
            } catch (ex: Exception) {
                error = ex
            }
        }

        // Reached only when logging failed or configuring or loading the WebView threw.
        showError()
        Timber.d(error)
    }

    private fun showError() {
        binding.tvError.show()
    }

    private fun onTermsAccepted(isAccepted: Boolean?) {
        // Only true agrees and dismisses; false or null leaves the dialog open.
        if (isAccepted == true) {
            onAgreeListener?.invoke()
            dismiss()
        }
    }

    private fun setupViews() {
        setupDialogProperties()
        binding.run {
            updateAgreeButton()

            // Set proper title based on privacy type
            val titleRes = if (privacyType == DataPrivacyType.ChargingServicePolicy) {
                privacyType?.titleResId ?: viewModelDelegate.getTitleResId()
            } else {
                viewModelDelegate.getTitleResId()
            }
            tvTitle.setLocalize(titleRes)

            // Set checkbox text
            checkbox.text =
                checkbox.context.localized().getString(viewModelDelegate.getButtonLabelRes())

            webView.apply {
                setBackgroundColor(Color.TRANSPARENT)
            }

            btnAgree.setDebouncedClickListener { onAgreeClick(it) }
            btnDeny.setDebouncedClickListener { onDenyClick(it) }
            checkbox.setOnCheckedChangeListener { _, isChecked -> onCheckChanged(isChecked) }
        }
    }

    private fun onAgreeClick(view: View) {
        // For privacy types agreement goes through acceptTerms, and dismissal waits for the result
        // LiveData in onTermsAccepted; otherwise the agree callback runs and the dialog closes at
        // once.
        if (hasPrivacyType()) {
            viewModelDelegate.acceptTerms()
        } else {
            onAgreeListener?.invoke()
            dismiss()
        }
    }

    private fun onDenyClick(view: View) {
        onDenyListener?.invoke()
        dismiss()
    }

    private fun onCheckChanged(isChecked: Boolean) {
        // Ticking before reaching the end shows the need-read hint, then sets the checkbox back to
        // scrolledToEnd, i.e. false. That fires this listener again with false, which only
        // refreshes the button, so the hint stays visible.
        if (isChecked) {
            updateNeedReadVisibility()
            binding.checkbox.isChecked = scrolledToEnd
        }
        updateAgreeButton()
    }

    /**
     * Starts false and is only ever set to true, by the delayed check or by the scroll callback.
     */
    private var scrolledToEnd = false

    private fun updateAgreeButton() {
        binding.apply {
            // Both conditions are required. For example, reading to the end without ticking leaves
            // the button disabled.
            btnAgree.isEnabled = scrolledToEnd && checkbox.isChecked
        }
    }

    /**
     * Sets the dialog's cancelable state.
     */
    private fun setupDialogProperties() {
        // Set cancelable state based on configuration
        setCancelable(cancelableFlag)
    }

    /**
     * Checks if the WebView content can be scrolled and updates UI accordingly.
     */
    private fun checkWebViewScrollState() {
        // canScrollVertically(1) is false when nothing more lies below, whether the page fits or
        // is already scrolled to the bottom.
        if (!binding.webView.canScrollVertically(1)) {
            // Content fits without scrolling
            scrolledToEnd = true
            updateNeedReadVisibility()
        }
        // The checkbox is enabled once this check has run, whatever its result.
        binding.checkbox.isEnabled = true
    }

    override fun onWebViewScrolled(
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
        isScrolledToEnd: Boolean
    ) {
        // Only marks the text as read and never clears the flag, so scrolling back up keeps
        // agreement possible.
        if (isScrolledToEnd) {
            scrolledToEnd = true
            updateNeedReadVisibility()
        }
    }

    private fun updateNeedReadVisibility() {
        // The hint shows only while the box is checked and the end has not been reached. It hides
        // as soon as scrolledToEnd becomes true.
        binding.tvNeedRead.visibility = if (!scrolledToEnd && binding.checkbox.isChecked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
