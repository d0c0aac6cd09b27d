/*
 * Shows a consent dialog that loads HTML terms from a view model into a web view that reports
 * scrolling, and keeps the agree button disabled until two checkboxes are checked. The companion
 * showDialog creates the fragment, copies options into plain fields through setters, then shows
 * it. onViewCreated reads those fields to lay out the dialog, wire the buttons and start
 * observing. The terms checkbox can stay checked only after scrolledToEnd is set, either by the
 * web view's scroll callback or by a delayed check for content too short to scroll. Agree waits
 * for the view model's result before calling onAgree and dismissing, while ignore dismisses at
 * once.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.charging.fullconsent

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.DialogFragmentChargingConsentBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll
import com.selnozo.companion.core.extensions.addClickableSpan
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.highlight
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.core.extensions.visibleIf
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.DataPrivacyType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
class ChargingConsentDialogFragment :
    Hilt_ChargingConsentDialogFragment<DialogFragmentChargingConsentBinding>(
        DialogFragmentChargingConsentBinding::inflate
    ),
    WebViewScroll.OnScrollChangedCallback {
    /**
     * Applied to isCancelable in applyDialogLayout, and showDialog always passes false.
     */
    private var cancelable = false
    /**
     * Null hides the title row unless the close button is requested.
     */
    private var titleResId: Int? = null
    private var showCloseButton = false
    private var centerTitle = false
    private var centerBottomDescription = false
    /**
     * Shows llBottom and enables the delayed end-of-content check after content loads.
     */
    private var actionChange = false
    /**
     * Initial state of the terms checkbox; when true, the box toggles freely without the
     * read-to-end rule.
     */
    private var acceptTermAndCondition = false
    private var acceptPrivacyPolicy = false
    /**
     * Only ever set to true in this class, so once reached it stays reached.
     */
    private var scrolledToEnd = false
    /**
     * Fraction of the visible window frame used as max height, e.g. a 2000 px frame times 0.96
     * gives 1920 px.
     */
    private var heightPercent: Float = 0.96f

    @Inject
    lateinit var iNavigator: INavigator
    /**
     * Invoked only when agreeResult emits true, just before dismiss.
     */
    private var onAgree: (() -> Unit)? = null
    private var onIgnore: (() -> Unit)? = null

    /**
     * Bound to the main looper so the delayed check touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val scrollCheckTask = Runnable { checkIfScrolledToEnd() }

    private val viewModel: ChargingConsentDialogViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    private fun observeViewModel() {
        // Loads only when nothing is cached yet, so a recreated view reuses content the view model
        // already holds.
        if (viewModel.content.value == null) viewModel.loadChargingTerm()

        viewModel.content.observe(viewLifecycleOwner) { applyContent(it) }
        viewModel.errorStateResult.observe(viewLifecycleOwner) { applyError(it) }
        // A null or false result does nothing and the dialog stays open.
        viewModel.consentStateResult.observe(viewLifecycleOwner) { ok -> if (ok == true) { onAgree?.invoke(); dismiss() } }
    }

    private fun applyContent(content: String?) = with(viewBinding) {
        // Null or empty content shows the error text instead of the web view.
        tvError.visibleIf(content.isNullOrEmpty())
        webView.visibleIf(!content.isNullOrEmpty())
        try {
            webView.setOnScrollChangedCallback(this@ChargingConsentDialogFragment)
            webView.setBackgroundColor(0) // trong suốt
            // orEmpty turns a null into an empty page rather than passing null HTML.
            webView.loadDataWithBaseURL("", content.orEmpty(), "text/html", "UTF-8", null)
            // Kiểm tra trạng thái scroll theo flag
            handler.removeCallbacks(scrollCheckTask)
            // Removing first keeps at most one check pending; the 500 ms delay gives the page time
            // to lay out so canScrollVertically sees real content.
            if (actionChange) handler.postDelayed(scrollCheckTask, 500)
        } catch (e: Exception) {
            // Any failure while setting up the web view falls back to the error text and is
            // logged.
            tvError.visible(); Timber.d(e)
        }
    }

    private fun applyError(err: ViewModelState.Error?) = with(viewBinding) {
        // A null error hides the error text; a non-null one also goes to the base displayError.
        tvError.visibleIf(err != null)
        err?.let { displayError(it) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Layout runs before setupButtons so the initial isChecked set there happens before the
        // checked listener exists and does not trigger it.
        applyDialogLayout()
        setupButtons()
        observeViewModel()
    }

    private fun setupButtons() {
        with(viewBinding) {
            ivClose.expandTouchArea()
            ivClose.setOnClickListener { dismiss() }
            // Unless preaccepted, a check made before the end is reached is reverted to
            // scrolledToEnd, while unchecking is always allowed; the agree state is then
            // recomputed.
            cbTermAndCondition.setOnCheckedChangeListener { _, isChecked ->
                if (acceptTermAndCondition.not()) {
                    updateNeedReadHint()
                    if (isChecked) {
                        cbTermAndCondition.isChecked = scrolledToEnd
                        if (!scrolledToEnd) updateNeedReadVisibility()
                    }
                }
                updateAgreeButtonState()
            }
            // Agree does not dismiss here; dismissal follows the agreeResult observer.
            btnAgree.setOnSafeClickListener { viewModel.acceptChargingConsent() }
            // Order is view model, then dismiss, then the caller's callback.
            btnIgnore.setOnSafeClickListener { viewModel.doNotRemindAgain(); dismiss(); onIgnore?.invoke() }
        }
    }

    private fun applyDialogLayout() {
        isCancelable = cancelable
        dialog?.window?.let {
            val rect = Rect()
            it.decorView.getWindowVisibleDisplayFrame(rect)
            val maxHeightPx = (rect.height() * heightPercent).roundToInt()
            viewBinding.containerLayout.setMaxHeightPx(maxHeightPx)
            viewBinding.tvTitle.visibleIf(titleResId != null)
            // A title resource wins; with no title but a close button, an empty title is kept
            // visible to hold the close icon; otherwise the close icon is hidden.
            when {
                titleResId != null -> {
                    // The elvis default only satisfies the nullable type, since this branch
                    // already has a non-null id.
                    viewBinding.tvTitle.setLocalize(titleResId ?: 0)
                    viewBinding.ivClose.visibleIf(showCloseButton)
                }
                showCloseButton -> {
                    viewBinding.tvTitle.text = ""
                    viewBinding.tvTitle.visible()
                    viewBinding.ivClose.visible()
                    viewBinding.ivClose.expandTouchArea()
                }
                else -> {
                    viewBinding.ivClose.hide()
                }
            }
            if (centerTitle) viewBinding.tvTitle.gravity = Gravity.CENTER_HORIZONTAL
            else viewBinding.tvTitle.gravity = Gravity.START or Gravity.TOP

            viewBinding.llBottom.visibleIf(actionChange)

            if (centerBottomDescription) viewBinding.desBottomText.gravity = Gravity.CENTER_HORIZONTAL
            else viewBinding.desBottomText.gravity = Gravity.START or Gravity.TOP

            // Set here before the listener is attached, so the preaccepted state is applied
            // silently.
            viewBinding.cbTermAndCondition.isChecked = acceptTermAndCondition

            setupTermsCheckbox()
        }
    }

    private fun updateNeedReadHint() {
        // The hint shows only while the box is checked and the end has not been reached.
        val show = !scrolledToEnd && viewBinding.cbTermAndCondition.isChecked
        viewBinding.tvNeedRead.visibility = if (show) View.VISIBLE else View.GONE
        if (show) viewBinding.tvNeedRead.setText(R.string.CA10201_please_read_all_term)
    }

    /**
     * The parameter shadows the field, hence this.scrolledToEnd; only a true value is stored, a
     * false one is ignored.
     */
    override fun onWebViewScrolled(l: Int, t: Int, oldl: Int, oldt: Int, scrolledToEnd: Boolean) {
        if (scrolledToEnd) {
            this.scrolledToEnd = true
            updateNeedReadVisibility()
        }
    }

    private fun checkIfScrolledToEnd() = with(viewBinding) {
        // canScrollVertically(1) false means nothing remains below, which covers pages shorter
        // than the viewport.
        if (!webView.canScrollVertically(1)) {
            this@ChargingConsentDialogFragment.scrolledToEnd = true
            updateNeedReadVisibility()
        }
    }

    private fun updateNeedReadVisibility() = with(viewBinding) {
        // Unlike updateNeedReadHint, this ignores the checkbox and depends only on scrolledToEnd.
        tvNeedRead.visibility = if (scrolledToEnd) View.GONE else View.VISIBLE
    }

    private fun updateAgreeButtonState() = with(viewBinding) {
        val term = cbTermAndCondition.isChecked
        val policy = cbGreenPrivacyPolicy.isChecked
        // Both boxes are required; the privacy box has no read-to-end rule.
        btnAgree.isEnabled = term && policy
    }

    private fun setupTermsCheckbox() {
        // The highlighted name is inserted into the full sentence as a format argument, then
        // styled and made clickable by matching that same text.
        val green = requireContext().localized().getString(R.string.feature_tc_vgreen_privacy)
        val full = requireContext().localized().getString(R.string.feature_consent_vgreen_process_data, green)
        val termsContent = SpannableString(full).highlight(green).addClickableSpan(green) { openPrivacyPolicy() }

        with(viewBinding.cbGreenPrivacyPolicy) {
            isChecked = acceptPrivacyPolicy
            text = termsContent
            movementMethod = LinkMovementMethod.getInstance()
            // Chuyển sự kiện chạm vào link sang LinkMovementMethod
            setOnTouchListener { v, e ->
                if (e.action == MotionEvent.ACTION_UP && (this.movementMethod as LinkMovementMethod).onTouchEvent(v as TextView, termsContent, e)) true
                else false
            }
            // Runs after the default toggle, so the agree state sees the new checked value.
            setOnClickListener { updateAgreeButtonState() }
        }
    }

    private fun openPrivacyPolicy() {
        // Opens the privacy policy as a child dialog with fixed options and no-op callbacks.
        iNavigator.showDataPrivacy(
            childFragmentManager,
            R.string.feature_tc_vgreen_privacy,
            DataPrivacyType.ChargingServicePrivacyPolicy,
            false,
            true,
            0.8f,
            {},
            {}
        )
    }

    companion object {
        /**
         * Always non-cancelable; a null percentHeight falls back to 0.96f. The dialog is shown
         * under a fixed tag and the instance is returned.
         */
        fun showDialog(
            fm: FragmentManager,
            titleResId: Int? = null,
            hasCenterTitle: Boolean = false,
            hasCenterDesBottom: Boolean = false,
            isShowBtnClose: Boolean = false,
            acceptTermAndCondition: Boolean = false,
            acceptPrivacyPolicy: Boolean = false,
            onAgree: (() -> Unit)? = null,
            onIgnore: (() -> Unit)? = null,
            hasActionChange: Boolean = false,
            percentHeight: Float? = null,
        ): ChargingConsentDialogFragment {
            val dialog = ChargingConsentDialogFragment().apply {
                setCancelableOption(false)
                setTitleResId(titleResId)
                setCenterTitle(hasCenterTitle)
                setCenterBottomDescription(hasCenterDesBottom)
                setShowCloseButton(isShowBtnClose)
                setActionChange(hasActionChange)
                setAcceptTermAndCondition(acceptTermAndCondition)
                setAcceptPrivacyPolicy(acceptPrivacyPolicy)
                setHeightPercent(percentHeight ?: 0.96f)
                setOnAgree(onAgree)
                setOnIgnore(onIgnore)
            }

            dialog.show(fm, "ChargingConsentDialogFragment")
            return dialog
        }
    }

    /**
     * These values are read only in onViewCreated, so they must be set before the view is created.
     */
    fun setCancelableOption(value: Boolean) { cancelable = value }
    fun setTitleResId(resId: Int?) { titleResId = resId }
    fun setShowCloseButton(isShow: Boolean) { showCloseButton = isShow }
    fun setCenterTitle(isCenter: Boolean) { centerTitle = isCenter }
    fun setCenterBottomDescription(isCenter: Boolean) { centerBottomDescription = isCenter }
    fun setActionChange(isAction: Boolean) { actionChange = isAction }
    fun setAcceptTermAndCondition(isAccept: Boolean) { acceptTermAndCondition = isAccept }
    fun setAcceptPrivacyPolicy(isAccept: Boolean) { acceptPrivacyPolicy = isAccept }
    fun setOnAgree(listener: (() -> Unit)?) { onAgree = listener }
    fun setOnIgnore(listener: (() -> Unit)?) { onIgnore = listener }
    fun setHeightPercent(percent: Float) { heightPercent = percent }
}
