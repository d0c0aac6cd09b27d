/*
 * Lists the charge points of a location named in the hosting activity's intent and lets the user
 * open one for charging or view its price. The fragment reads view-model state as a StateFlow of
 * UiState, which drives both the charging-credit banner and the list, and sends user requests back
 * as FetchTrigger actions. All state collection is bound to the view lifecycle scope, so it stops
 * when the view is destroyed. Market feature flags pick which connector views show, and view-only
 * mode changes the title.
 */
package com.selnozo.companion.global.navigation.chargepoint

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.distinctUntilChangedBy
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentSelectChargePointBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GLSelectChargePointFragment : Hilt_GLSelectChargePointFragment<FragmentSelectChargePointBinding>(FragmentSelectChargePointBinding::inflate) {

    @Inject
    lateinit var buildConfigMgr: BuildConfigManager

    private val viewModel: GLSelectChargePointViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Casts on every access, so it is only valid after bindList has installed the adapter; reading
     * it earlier fails on the null adapter.
     */
    private val chargePointAdapter: GLChargePointAdapter
        get() = viewBinding.chargePointList.adapter as GLChargePointAdapter

    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .setCarSwitch(false)
            .build()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setup(viewBinding, viewModel.state, viewModel.dispatch)
    }

    private fun setup(
        binding: FragmentSelectChargePointBinding,
        uiState: StateFlow<GLSelectChargePointViewModel.UiState>,
        uiAction: (GLSelectChargePointViewModel.UiAction) -> Unit
    ) {

        // Leave room for the status bar
        val systemSpace = requireContext().getStatusBarHeight()
        // Only the top inset is applied; the other three sides are forced to zero, replacing any
        // padding set in the layout.
        binding.root.setPadding(0, systemSpace, 0, 0)

        binding.btnBack.expandTouchArea()
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.toolbarTitle.setText(
            if (buildConfigMgr.isViewOnlyMode()) {
                R.string.CA50304_view_chargepoint
            } else {
                R.string.CA50304_select_chargepoint
            }
        )

        binding.btnRefresh.setOnClickListener {
            // The location id can be null when the fragment is detached or the extra is absent,
            // and is passed on unchanged.
            viewModel.dispatch(
                GLSelectChargePointViewModel.UiAction.FetchTrigger(
                    getLocationId(),
                    isRefresh = true
                )
            )
        }

        // Exactly one connector family is visible: with the type 1 feature on, type1 and
        // type1Combo show and the type2 pair is hidden, otherwise the reverse.
        val isType1 = buildConfigMgr.isFeatureEnabled(MarketFeatures.CHARGING_CONNECTOR_TYPE_1)
        binding.type1.isVisible = isType1
        binding.type1Combo.isVisible = isType1
        binding.type2.isVisible = !isType1
        binding.type2Combo.isVisible = !isType1

        with(binding.chargingCredits) {
            setOnClickListener {
                iNavigator.navigateToChargingCredits(requireContext())
            }

            uiState
                .onEach { state ->
                    val wallet = state.chargingCreditModel
                    // Without a wallet the banner is hidden and the credit text is left as it was.
                    if (wallet == null) {
                        isVisible = false
                        return@onEach
                    }

                    // A missing remaining credit is shown as zero in the wallet's currency unit.
                    val remainValue = wallet.remainingCredit ?: 0.0

                    // With a wallet, visibility follows isShowPromotion alone, yet the credit text
                    // is still refreshed while hidden.
                    isVisible = state.isShowPromotion
                    binding.remainingCredit.text = remainValue.formatCurrencyOf(
                        context, isShowCurrencySymbol = true, currencyCode = wallet.unit
                    )
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        bindList(binding, uiState, uiAction)
    }

    private fun bindList(
        binding: FragmentSelectChargePointBinding,
        uiState: StateFlow<GLSelectChargePointViewModel.UiState>,
        uiAction: (GLSelectChargePointViewModel.UiAction) -> Unit
    ) = binding.chargePointList.run {
        // A clicked item opens charging with that item and the location id; the price action opens
        // the charger detail for the item.
        adapter = GLChargePointAdapter(
            onItemClicked = {
                iNavigator.navigateToCharging(
                    requireContext(),
                    it,
                    null,
                    getLocationId()
                )
            },
            onSeePriceClicked = {
                iNavigator.navigateToChargerDetail(
                    requireContext(),
                    it
                )
            }
        )

        // The first load is no refresh; only the refresh button passes isRefresh = true.
        viewModel.dispatch(
            GLSelectChargePointViewModel.UiAction.FetchTrigger(
                locationId = getLocationId(),
                isRefresh = false
            )
        )

        // Only a changed chargePoints value is resubmitted, so updates to other fields such as
        // chargingCreditModel do not redraw the list; StateFlow emits its current value first, so
        // the list fills as soon as collection starts.
        uiState
            .distinctUntilChangedBy(GLSelectChargePointViewModel.UiState::chargePoints)
            .onEach(chargePointAdapter::submitList)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Returns null when the fragment has no activity or the intent lacks this extra.
     */
    private fun getLocationId() = activity?.intent?.getStringExtra("EXTRA_LOCATION_ID")

}
