/*
 * Shows terms text fetched by the view model in a web view and lets the user accept it only after
 * the text has been scrolled to its end. Terms are requested each time the network becomes
 * available, and the LiveData observer shows them. After a load, a delayed check marks a short
 * text as read and enables the checkbox, while scroll callbacks mark a longer one as read. The
 * read flag and the checkbox together drive the hint and the Next button, and Next posts an
 * acceptance result under one of two request keys, chosen by the navigation arguments, before
 * going back.
 */
package com.selnozo.companion.settings.ui.fota.vf89.termandcondition

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.settings.ui.fota.fe34.termandcondition.TermResult
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentFotaTermAndConditions89Binding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class FotaTermAndCondition89Fragment :
    Hilt_FotaTermAndCondition89Fragment<FragmentFotaTermAndConditions89Binding>(FragmentFotaTermAndConditions89Binding::inflate),
    WebViewScroll.OnScrollChangedCallback {

    private val navArgs: FotaTermAndCondition89FragmentArgs by navArgs()
    private val viewModel: FotaTermAndCondition89ViewModel by viewModels()
    /**
     * Set once the end has been reached, by a scroll callback or by the delayed check; nothing in
     * this fragment resets it.
     */
    private var isScrolledToEnd = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posted after each successful load, so the web view has time to lay out the content before
     * its scroll range is measured.
     */
    private val scrollCheckRunnable = Runnable {
        checkIfScrolledToEnd()
    }

    override fun getViewModel(): BaseViewModel {
        return this.viewModel
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_vehicle_software_update)
            .build()
    }

    override fun onDestroyView() {
        // Drops the pending scroll check, which would otherwise touch the binding after the view
        // is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        updateBindings()
        setupListeners()
        observeTermResult()
    }

    override fun updateNetworkBanner(networkState: NetworkState) {
        super.updateNetworkBanner(networkState)
        // Only a transition to AVAILABLE fetches terms; other states leave the shown content
        // unchanged.
        when (networkState) {
            NetworkState.AVAILABLE -> {
                viewModel.getTerm()
            }

            else -> {}
        }
    }

    private fun observeTermResult() {
        // A result the view model already holds, for example after the view is recreated, triggers
        // a reload when its success is true, before the observer shows it.
        viewModel.termResult.value?.let { termResult ->
            if (termResult.success) {
                viewModel.getTerm()
            }
        }

        viewModel.termResult.observe(viewLifecycleOwner) {
            showTermContent(it)
        }
    }

    private fun showTermContent(termResult: TermResult) {
        // A failed result changes nothing here, so the web view and the error text keep their
        // previous state.
        if (termResult.success) {
            viewBinding.tvError.gone()
            try {
                viewBinding.webView.apply {
                    setOnScrollChangedCallback(this@FotaTermAndCondition89Fragment)
                    setBackgroundColor(Color.TRANSPARENT)
                    // A null text loads as an empty page.
                    loadDataWithBaseURL(
                        "",
                        termResult.textTerm.orEmpty(),
                        "text/html",
                        "UTF-8",
                        null
                    )
                }

                // Each successful result posts another check, and checks that are still pending
                // are not removed.
                handler.postDelayed(scrollCheckRunnable, 1200)
            } catch (e: Exception) {
                viewBinding.tvError.show()
                Timber.d(e)
            }
        }
    }

    private fun checkIfScrolledToEnd() {
        viewBinding.webView.apply {
            // Direction 1 asks whether content remains below, so a short text with no scroll range
            // counts as read at once.
            if (!canScrollVertically(1)) {
                isScrolledToEnd = true
                updateReadHintVisibility()
            }
        }
        // The checkbox is enabled even when the end was not reached, so accepting still depends on
        // isScrolledToEnd.
        viewBinding.checkbox.isEnabled = true
    }

    private fun isOpenBySchedule(): Boolean = navArgs.isOpenBySchedule

    private fun setupListeners() {
        viewBinding.btnNext.setDebouncedClickListener {
            onNextClicked(it)
        }

        viewBinding.checkbox.setOnCheckedChangeListener { _, checked ->
            onAcceptCheckedChanged(checked)
        }
    }

    private fun onNextClicked(view: View) {
        // Schedule mode also returns timeSchedule from the arguments under its own request key.
        if (isOpenBySchedule()) {
            setFragmentResult(
                "REQUEST_KEY_RESULT_ACCEPT_TERM_FOR_SCHEDULE",
                bundleOf(
                    "BUNDLE_KEY_RESULT_ACCEPT_TERM_FOR_SCHEDULE" to true,
                    "BUNDLE_KEY_TIME_SCHEDULE" to navArgs.timeSchedule
                )
            )
        } else {
            setFragmentResult(
                "REQUEST_KEY_RESULT_ACCEPT_TERM",
                bundleOf("BUNDLE_KEY_RESULT_ACCEPT_TERM" to true)
            )
        }
        // The result is set before leaving this screen.
        onBackPressed()
    }

    private fun onAcceptCheckedChanged(checked: Boolean) {
        if (checked) {
            // The hint is updated while the box is still checked, so it appears when the end has
            // not been reached.
            updateReadHintVisibility()
            // Accepting is only allowed once the whole text has been scrolled through
            viewBinding.checkbox.isChecked = isScrolledToEnd
        }
        // Forcing the box back to false runs the listener again with checked false, so this line
        // also runs in that nested call. For unread text the result is: hint shown, box unchecked,
        // Next disabled.
        updateNextButtonState()
    }

    private fun updateBindings() {
        viewBinding.tvTitle.text = getString(viewModel.titleRes)
        viewBinding.checkbox.text = getString(viewModel.versionCode)
    }

    private fun updateReadHintVisibility() {
        // Visible only while the box is checked and the end is not reached. Unchecking does not
        // refresh the hint, so after a rejected check it stays shown.
        viewBinding.tvNeedRead.showOrGone(
            !isScrolledToEnd && viewBinding.checkbox.isChecked
        )
    }

    private fun updateNextButtonState() {
        // Next needs both reading and accepting, and unchecking the box later disables it again.
        viewBinding.btnNext.isEnabled = isScrolledToEnd && viewBinding.checkbox.isChecked
    }

    override fun onWebViewScrolled(
        l: Int,
        t: Int,
        oldL: Int,
        oldT: Int,
        scroll: Boolean
    ) {
        // The offsets are ignored. Only a true flag marks the text as read, and the checkbox is
        // not checked for the user.
        if (scroll) {
            isScrolledToEnd = true
            updateReadHintVisibility()
        }
    }
}
