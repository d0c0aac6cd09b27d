/*
 * Shows a campaign's FOTA terms as HTML in a scroll-tracking web view and lets the user agree only
 * once the terms count as read. onContentViewCreated runs setupViews, which reads the arguments
 * and wires the checkbox into checkedRelay, and then observeViewModel, which loads the terms.
 * termsReadRelay becomes true when the web view scrolls to its end, or when it cannot scroll
 * further down 1200 ms after loading. A successful agreement flags the activity as switching and
 * leaves the screen.
 */
package com.selnozo.companion.settings.ui.fota.fe34.termandcondition

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll
import com.selnozo.companion.core.extensions.bindToRelay
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.settings.FotaActivity
import com.selnozo.settings.databinding.FragmentFotaTermAndConditionsBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class FotaTermAndConditionFragment :
    Hilt_FotaTermAndConditionFragment<FragmentFotaTermAndConditionsBinding>(
        FragmentFotaTermAndConditionsBinding::inflate,
    ), WebViewScroll.OnScrollChangedCallback {

    private lateinit var key: String
    private lateinit var campaignId: String
    /**
     * Kept so onStop can cancel the delayed scroll check posted after the terms load.
     */
    private var handler: Handler? = null
    private val viewModel: FotaTermAndConditionViewModel by viewModels()
    /**
     * Stays true only until the first observeViewModel call, so the terms load and observers
     * attach once per fragment instance; later view creations only republish the last term result.
     */
    private var firstLoad = true

    private fun readArguments() {
        // Both arguments must be present as Strings, because these casts throw otherwise.
        campaignId = arguments?.get("key_campaign_id") as String
        key = arguments?.get("key_key_for_term_fota") as String
        Timber.d("---> campaignId: %s, key: %s", campaignId, key)
    }

    private fun observeViewModel() {
        if (!firstLoad) {
            viewModel.republishTermResult()
            return
        }
        firstLoad = false
        viewModel.loadTerm(campaignId, key)
        viewModel.isAgreeEnabled.observeNonNullOnce(this, ::onNextEnabledChanged)
        viewModel.termsReadRelay.subscribe {
            // Hides the hint on every emission of the relay, whatever value it carries.
            viewBinding.tvNeedRead.visibility = View.GONE
        }
        viewModel.termResult.observeNonNullOnce(this, ::onTermResult)
        viewModel.agreeTermResult.observeNonNullOnce(this, ::onAgreeTermResult)
    }

    private fun onNextEnabledChanged(enabled: Boolean) {
        viewBinding.btnNext.isEnabled = enabled
    }

    private fun onTermResult(termResult: TermResult) {
        if (termResult.success) {

            viewBinding.tvError.gone()
            try {
                viewBinding.webView.setOnScrollChangedCallback(this@FotaTermAndConditionFragment)
                viewBinding.webView.apply {
                    setBackgroundColor(0)
                    loadDataWithBaseURL(
                        "",
                        termResult.textTerm ?: "",
                        "text/html",
                        "UTF-8",
                        null
                    )
                    val handler = Handler(Looper.getMainLooper())
                    this@FotaTermAndConditionFragment.handler = handler
                    // The scroll range is measured only after 1200 ms, once the page has had time
                    // to lay out.
                    handler.postDelayed({ checkCanScroll(this) }, 1200)
                }
            } catch (e: Exception) {
                viewBinding.tvError.show()
                Timber.d(e)
            }
        }
    }

    private fun checkCanScroll(webView: WebViewScroll) {
        // Direction 1 asks whether the view can still scroll down; false means the content fits or
        // is already at its end, so the terms count as read.
        val canScrollingUp = webView.canScrollVertically(1)
        Timber.d("---> canScrollingUp: $canScrollingUp")
        if (!canScrollingUp) {
            viewModel.termsReadRelay.accept(true)
        }
        // The checkbox is enabled whether or not the terms were read, because setupViews enforces
        // the reading.
        viewBinding.checkbox.isEnabled = true
    }

    private fun onAgreeTermResult(agreeTermResult: AgreeTermResult) {
        if (agreeTermResult.success) {
            (activity as? FotaActivity)?.switching = true
            handleBack(false)
        }
    }

    private fun setupViews() {
        viewBinding.tvTitle.text = getString(viewModel.getTermsTitleRes())
        viewBinding.checkbox.text = getString(viewModel.getTermsButtonLabelRes())
        // Must run before observeViewModel, which passes campaignId and key to loadTerm.
        readArguments()
        viewBinding.btnNext.setDebouncedClickListener(::onNextClicked)
        viewBinding.checkbox.checkedChanges().map {
            // A check is undone while termsReadRelay is not true, and the hint reappears;
            // unchecking passes through unchanged.
            if (it) {
                viewBinding.tvNeedRead.isGone =
                    viewModel.termsReadRelay.value == true
                viewBinding.checkbox.isChecked =
                    viewModel.termsReadRelay.value == true
            }
            // Emits the checkbox state after that correction, so checkedRelay sees true only once
            // the terms were read.
            return@map viewBinding.checkbox.isChecked
        }.bindToRelay(viewModel.checkedRelay)
    }

    private fun onNextClicked(view: View) {
        viewModel.submitAgreement(campaignId, key)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(com.selnozo.settings.R.string.feature_name_vehicle_software_update).build()
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onStop() {
        // A null token removes every pending callback, so checkCanScroll cannot run after the
        // fragment stops.
        handler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
    }

    override fun updateNetworkBanner(networkState: NetworkState) {
        super.updateNetworkBanner(networkState)
        if (networkState == NetworkState.AVAILABLE) {
            // Each AVAILABLE state triggers another loadTerm with the same arguments, in addition
            // to the first load in observeViewModel.
            viewModel.loadTerm(campaignId, key)
        }
    }

    override fun onWebViewScrolled(l: Int, t: Int, oldl: Int, oldt: Int, scrollEnd: Boolean) {
        // Only a scroll that reaches the end marks the terms read; earlier scroll positions are
        // ignored.
        if (scrollEnd) {
            viewModel.termsReadRelay.accept(true)
        }
    }

    companion object

}
