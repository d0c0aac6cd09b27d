/*
 * Shows a terms document as HTML in a scroll-aware web view and lets the user confirm only after
 * reaching its end and ticking the checkbox. Each network state change asks the view model to load
 * the terms. Its termText feeds the web view and schedules a delayed check for content too short
 * to scroll. The scroll callback and that check set the shared scrolledToEnd flag, which drives
 * the error text and the confirm button. A successful confirm opens the main screen and finishes
 * the activity.
 */
package com.selnozo.companion.authentication.ui.signup.termandcondition.batteryaoutopayment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentTermAutoPaymentBinding
import com.selnozo.companion.authentication.ui.signup.termandcondition.TermAndConditionFragmentArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.observeNonNull
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.core.utils.DataPrivacyType
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TermAutoPaymentFragment :
    BaseFragment<FragmentTermAutoPaymentBinding>(FragmentTermAutoPaymentBinding::inflate),
    WebViewScroll.OnScrollChangedCallback {

    private val viewModel by viewModels<TermAutoPaymentViewModel>()
    private val args by navArgs<TermAndConditionFragmentArgs>()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only ever set to true here, so reaching the end once counts for the rest of this fragment's
     * life, even after the terms are reloaded.
     */
    private var scrolledToEnd: Boolean = false

    /**
     * Falls back to "SIGN_UP" when the argument is null; only logged in this class.
     */
    private val termAndConditionType: String
        get() = args.termAndConditionType ?: "SIGN_UP"

    private val dataPrivacyType: DataPrivacyType?
        get() {
            val arguments = arguments ?: return null
            // The typed getParcelable overload exists from API 33. Older versions use the untyped
            // call with a safe cast, so a value of another type gives null.
            return if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("KEY_DATA_PRIVACY_TYPE", DataPrivacyType::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<Parcelable>("KEY_DATA_PRIVACY_TYPE") as? DataPrivacyType
            }
        }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    // Content that fits without scrolling counts as fully read; the checkbox is enabled afterwards.
    private val scrollCheckRunnable = Runnable {
        // A false result for direction 1 means the view cannot scroll further down, so the whole
        // text is already visible.
        if (!binding.webView.canScrollVertically(1)) {
            scrolledToEnd = true
            updateErrorInfo()
        }
        // Runs whether or not the content scrolls, so the checkbox becomes usable only after the
        // first delayed check.
        binding.cbTermAndCondition.isEnabled = true
    }

    override fun getToolbarConfiguration() =
        ToolbarConfiguration.Builder()
            .setEnabled(true).setHasBackButton(false).build()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        bindListeners()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending check so it cannot touch the binding after the view is gone.
        handler.removeCallbacks(scrollCheckRunnable)
    }

    override fun onNetworkState(networkState: NetworkState) {
        super.onNetworkState(networkState)
        viewModel.loadTermCondition(dataPrivacyType, networkState)
    }

    override fun onWebViewScrolled(
        l: Int,
        t: Int,
        oldL: Int,
        oldT: Int,
        scrollEnd: Boolean
    ) {
        // Only a true value is recorded, so scrolling back up never clears the flag.
        if (scrollEnd) {
            scrolledToEnd = true
            updateErrorInfo()
        }
    }

    private fun observeViewModel() {
        viewModel.termCondition.observeNonNull(viewLifecycleOwner) { textTerm ->
            binding.tvError.hide()
            try {
                binding.webView.apply {
                    this.setOnScrollChangedCallback(this@TermAutoPaymentFragment)
                    this.setBackgroundColor(Color.TRANSPARENT)
                    // The terms are an HTML string, loaded with an empty base URL.
                    this.loadDataWithBaseURL("", textTerm, "text/html", "UTF-8", null)
                }
                // Cancelling first means repeated termText emissions leave a single check, run
                // 1200 ms after the latest load so the page can lay out before its scroll range is
                // measured.
                handler.removeCallbacks(scrollCheckRunnable)
                handler.postDelayed(
                    scrollCheckRunnable,
                    1200L
                )
            } catch (exception: Exception) {
                // If setting up or loading the web view throws, the error text is shown instead.
                binding.tvError.show()
                Timber.d(exception)
            }
        }

        viewModel.saveResult.observe(viewLifecycleOwner, Observer { completed ->
            if (completed == true) {
                iNavigator.navigateToMain(requireContext())
                activity?.finish()
            }
        })
    }

    private fun bindListeners() {
        binding.btnConfirm.setOnSafeClickListener {
            viewModel.acceptAutoPaymentTerm()
        }

        binding.cbTermAndCondition.setOnCheckedChangeListener { _, isChecked ->
            updateErrorInfo()
            updateConfirmButton(
            )
            if (isChecked) {
                // Ticking before the end is reached sets the box back to false. That change runs
                // this listener again with isChecked false, which recomputes the button state from
                // the unchecked box; the read-all-terms message is then shown again.
                binding.cbTermAndCondition.isChecked = scrolledToEnd
                if (!scrolledToEnd) {
                    binding.tvErrorInfo.isVisible = true
                    binding.tvErrorInfo.setText(R.string.CA10201_please_read_all_term)
                }
            }
        }
    }

    private fun setupToolbar() {
        Timber.d("---> termAndConditionType: $termAndConditionType")
        Timber.d("---> dataPrivacyType: $dataPrivacyType")
        // Without a data privacy type, the title uses the common empty text resource.
        getToolbar()?.setTitleText(getString(dataPrivacyType?.titleResId ?: R.string.common_empty_text))
    }

    private fun updateErrorInfo() {
        // For example, scrolledToEnd false with the box checked shows the error; any other
        // combination hides it.
        val showError = !scrolledToEnd && binding.cbTermAndCondition.isChecked
        binding.tvErrorInfo.isVisible = showError
        if (showError) {
            binding.tvErrorInfo.setText(R.string.CA10201_please_read_all_term)
        }
    }

    private fun updateConfirmButton() {
        binding.btnConfirm.isEnabled = scrolledToEnd && binding.cbTermAndCondition.isChecked
    }
}
