/*
 * Shows a bottom-sheet dialog that loads a data-privacy policy as HTML through its view model,
 * shows it in a scrolling web view, and lets the user accept only after the content has been
 * scrolled to the end. The companion's create sets the configuration fields on a new instance and
 * shows it. onViewCreated then sizes the sheet, wires the buttons and starts observing. Two paths
 * mark the text as read: the web view's scroll callback, and a delayed check posted after the
 * content is bound. An accepted consent runs onAgree and dismisses; ignoring skips the reminder,
 * dismisses and then runs onIgnore.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.singleconsent

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.authentication.databinding.DialogFragmentChargingPolicyBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showToast
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll
import com.selnozo.companion.core.extensions.hideView
import com.selnozo.companion.core.extensions.setMargins
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.extensions.showView
import com.selnozo.companion.core.utils.DataPrivacyType
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import kotlin.math.roundToInt

@AndroidEntryPoint
class ChargingPolicyDialogFragment :
    Hilt_ChargingPolicyDialogFragment<DialogFragmentChargingPolicyBinding>(
        DialogFragmentChargingPolicyBinding::inflate
    ),
    WebViewScroll.OnScrollChangedCallback {

    companion object {

        fun create(
            fm: FragmentManager,
            cancelable: Boolean = false,
            @StringRes titleResId: Int? = null,
            hasCenterTitle: Boolean = false,
            hasCenterDesBottom: Boolean = false,
            isShowBtnClose: Boolean = false,
            onAgree: (() -> Unit)? = null,
            onIgnore: (() -> Unit)? = null,
            hasActionChange: Boolean = false,
            percentHeight: Float? = null,
            dataPrivacyType: DataPrivacyType
        ): ChargingPolicyDialogFragment {
            val dialog = ChargingPolicyDialogFragment().apply {
                this.dialogCancelable = cancelable
                this.titleResId = titleResId
                this.hasCenterTitle = hasCenterTitle
                this.hasCenterDesBottom = hasCenterDesBottom
                this.showCloseButton = isShowBtnClose
                this.hasActionChange = hasActionChange
                // A null height fraction falls back to 96% of the visible display height.
                this.percentHeight = percentHeight ?: 0.96f
                this.onAgree = onAgree
                this.onIgnore = onIgnore
                this.dataPrivacyType = dataPrivacyType
            }
            // The fragment is shown before it is returned, so callers receive an instance that is
            // already being added.
            dialog.show(fm, "ChargingPolicyDialogFragment")
            return dialog
        }

        /**
         * The terms dashboard's form: a term opened to read (isViewMode, or no accept button) has
         * no agree row; otherwise accepting calls onAccepted.
         */
        fun create(
            manager: FragmentManager,
            @StringRes titleRes: Int,
            isCancelable: Boolean,
            dataPrivacy: DataPrivacyType,
            isViewMode: Boolean,
            showAcceptButton: Boolean,
            onAccepted: (() -> Unit)? = null,
        ) = create(
            manager, isCancelable, titleRes, onAgree = onAccepted,
            hasActionChange = showAcceptButton && !isViewMode, dataPrivacyType = dataPrivacy
        )
    }

    // region === Fields & ViewModel ===
    var dialogCancelable: Boolean = false
    var titleResId: Int? = null
    var showCloseButton: Boolean = false
    var hasCenterTitle: Boolean = false
    var hasCenterDesBottom: Boolean = false
    var hasActionChange: Boolean = false
    var percentHeight: Float = 0.96f
    /**
     * Must be set, as create does, before onViewCreated runs, because observeViewModel and the
     * click handlers read it.
     */
    lateinit var dataPrivacyType: DataPrivacyType

    /**
     * Gates acceptance in onAgreeClick; the code here only ever sets it to true, never back to
     * false.
     */
    private var scrolledToEnd: Boolean = false

    var onAgree: (() -> Unit)? = null
    var onIgnore: (() -> Unit)? = null

    /**
     * Bound to the main looper so the delayed scroll check touches views on the UI thread.
     */
    private val scrollHandler = Handler(Looper.getMainLooper())
    private val scrollCheckRunnable = Runnable {
        checkScrollEnd()
    }

    private val viewModel by viewModels<ChargingPolicyDialogViewModel>()
    // endregion

    // region === ViewModel & Observers ===
    private fun observeViewModel() {
        // Loads only when the view model holds no HTML yet, so a recreated view reuses text the
        // view model already fetched.
        if (viewModel.result.value.isNullOrEmpty()) {
            viewModel.loadPolicyText(dataPrivacyType)
        }

        viewModel.result.observe(viewLifecycleOwner) { html ->
            bindPolicyContent(html)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showError(message)
        }

        viewModel.consentUpdated.observe(viewLifecycleOwner) { isUpdated ->
            onAcceptedChanged(isUpdated)
        }
    }

    private fun bindPolicyContent(html: String?) {
        // Null or empty HTML shows the error text and hides the web view, yet an empty string is
        // still loaded below.
        binding.tvError.setVisible(html.isNullOrEmpty())
        binding.webView.setVisible(html.isNullOrEmpty().not())

        try {
            binding.webView.apply {
                setOnScrollChangedCallback(this@ChargingPolicyDialogFragment)
                setBackgroundColor(Color.TRANSPARENT)
                loadDataWithBaseURL(
                    /* baseUrl = */ "",
                    /* data = */ html ?: "",
                    /* mimeType = */ "text/html",
                    /* encoding = */ "UTF-8",
                    /* historyUrl = */ null
                )
            }
            // Any pending check is cancelled first so repeated results never stack checks. A new
            // one is posted only when the action bar is shown. It runs 500 ms after loading, so
            // text too short to scroll counts as read.
            scrollHandler.removeCallbacks(scrollCheckRunnable)
            if (hasActionChange) {
                scrollHandler.postDelayed(scrollCheckRunnable, 500)
            }
        } catch (e: Exception) {
            binding.tvError.showView()
            Timber.d(e)
        }
    }

    private fun showError(message: String?) {
        // The error text is visible only for a non-empty message, and a toast repeats that
        // message.
        binding.tvError.setVisible(message.isNullOrEmpty().not())
        message?.let { requireContext().showToast(it, ToastType.BottomFailed) }
    }

    private fun onAcceptedChanged(isAccepted: Boolean?) {
        // Null or false is ignored; only a confirmed update closes the dialog.
        if (isAccepted == true) {
            onAgree?.invoke()
            dismiss()
        }
    }
    // endregion

    // region === UI Logic ===
    private fun checkScrollEnd() {
        // canScrollVertically(1) is false when the view cannot move further down, meaning the end
        // is already on screen.
        if (binding.webView.canScrollVertically(1).not()) {
            scrolledToEnd = true
            updateNeedReadVisibility()
        }
    }

    // region === Button Handlers ===
    private fun setupButtons() {
        binding.apply {
            ivClose.setOnClickListener { onCloseClick(it) }

            btnAgree.setOnSafeClickListener { onAgreeClick(this, it) }

            btnIgnore.setOnSafeClickListener { onIgnoreClick(it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Unread content only reveals the hint; success comes back later through consentUpdated, not
     * from this call.
     */
    private fun onAgreeClick(binding: DialogFragmentChargingPolicyBinding, view: View) {
        if (scrolledToEnd) {
            viewModel.acceptConsent(dataPrivacyType)
        } else {
            binding.tvNeedRead.showView()
        }
    }

    /**
     * Order matters: the reminder is skipped and the dialog is dismissed before the caller's
     * onIgnore runs.
     */
    private fun onIgnoreClick(view: View) {
        viewModel.skipReminderAtCharging()
        dismiss()
        onIgnore?.invoke()
    }
    // endregion

    // region === Dialog Sizing & Layout ===
    private fun applyLayout() {
        isCancelable = dialogCancelable
        dialog?.window?.let { window ->
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rect.height()
            // For example, a 2000 px visible frame with the default 0.96 gives a 1920 px maximum
            // height for the container.
            val desiredHeight = (screenHeight * percentHeight).roundToInt()
            binding.containerLayout.setMaxHeightPx(desiredHeight)
            // Title, action bar and bottom text are set up only when the dialog has a window,
            // inside this block.
            configureTitle()
            binding.llBottom.setVisible(hasActionChange)
            configureDesBottom()
        }
    }

    private fun configureTitle() {
        binding.tvTitle.setVisible(titleResId != null)
        titleResId?.let {
            binding.tvTitle.setLocalize(it)
            binding.ivClose.setVisible(showCloseButton)
        } ?: run {
            if (showCloseButton) {
                binding.tvTitle.text = ""
                binding.tvTitle.showView()
                binding.ivClose.showView()
                binding.ivClose.setMargins()
            } else {
                binding.ivClose.hideView()
            }
        }
        if (hasCenterTitle) {
            binding.tvTitle.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            binding.tvTitle.gravity = Gravity.START or Gravity.TOP
        }
    }

    private fun configureDesBottom() {
        if (hasCenterDesBottom) {
            binding.desBottomText.gravity = Gravity.CENTER_HORIZONTAL
        } else {
            binding.desBottomText.gravity = Gravity.START or Gravity.TOP
        }
    }

    private fun updateNeedReadVisibility() {
        // Hides the "need to read" hint once the end has been reached.
        binding.tvNeedRead.visibility = if (scrolledToEnd.not()) View.VISIBLE else View.GONE
    }
    // endregion

    // region === Lifecycle ===
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Layout and buttons are set up before observing, so content arriving right away finds the
        // views already configured.
        super.onViewCreated(view, savedInstanceState)
        applyLayout()
        setupButtons()
        observeViewModel()
    }

    override fun getViewModel(): BaseViewModel = viewModel
    // endregion
    // endregion

    // region === WebView Callback ===
    override fun onWebViewScrolled(
        l: Int,
        t: Int,
        oldL: Int,
        oldT: Int,
        scrollEnd: Boolean
    ) {
        // Only the scrollEnd flag from WebViewScroll matters; the offsets are ignored.
        if (scrollEnd) {
            scrolledToEnd = true
            updateNeedReadVisibility()
        }
    }
    // endregion
}
