package com.selnozo.companion.global.navigation.chargepoint

import android.os.Bundle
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

    override val baseViewModel: BaseViewModel
        get() = viewModel

    /**
     * Casts whatever adapter the list holds, so it is only valid after bindList assigns a
     * GLChargePointAdapter; reading it earlier throws.
     */
    private val chargePointAdapter: GLChargePointAdapter
        get() = getViewBinding().chargePointList.adapter as GLChargePointAdapter

    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .setCarSwitch(false)
            .build()

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setup(getViewBinding(), viewModel.uiState, viewModel.uiAction)
    }

    private fun setup(
        binding: FragmentSelectChargePointBinding,
        uiState: StateFlow<GLSelectChargePointViewModel.UiState>,
        uiAction: (GLSelectChargePointViewModel.UiAction) -> Unit
    ) {

        // Leave room for the status bar
        val systemSpace = requireContext().getStatusBarHeight()
        // Replaces all padding, so left, right and bottom become zero.
        binding.root.setPadding(0, systemSpace, 0, 0)

        binding.btnBack.expandTouchArea()
        binding.btnBack.setOnClickListener {
            navigateBack()
        }

        binding.toolbarTitle.setText(
            if (buildConfigMgr.isViewOnlyMode()) {
                R.string.CA50304_view_chargepoint
            } else {
                R.string.CA50304_select_chargepoint
            }
        )

        binding.btnRefresh.setOnClickListener {
            viewModel.uiAction(
                GLSelectChargePointViewModel.UiAction.FetchTrigger(
                    getLocationId(),
                    forceFetch = true
                )
            )
        }

        // Type 1 and Type 2 connector views are shown exclusively, never both.
        val isType1 = buildConfigMgr.isFeatureEnabled(MarketFeatures.CHARGING_CONNECTOR_TYPE_1)
        binding.type1.isVisible = isType1
        binding.type1Combo.isVisible = isType1
        binding.type2.isVisible = !isType1
        binding.type2Combo.isVisible = !isType1

        with(binding.chargingCredits) {
            setOnClickListener {
                navigator.navigateToChargingCredits(requireContext())
            }

            // Runs for each state emission on the view lifecycle scope, so it stops when the view
            // is destroyed.
            uiState
                .onEach { state ->
                    val wallet = state.chargingCredit
                    // A missing wallet hides the credits view whatever showChargingCredit says.
                    if (wallet == null) {
                        isVisible = false
                        return@onEach
                    }

                    // A wallet with no balance is shown as zero in its currency.
                    val remainValue = wallet.balance ?: 0.0

                    isVisible = state.showChargingCredit
                    binding.remainingCredit.text = remainValue.formatCurrencyOf(
                        context, currency = wallet.currency, showSymbol = true
                    )
                }
                .launchIn(viewLifecycleScope)
        }

        bindList(binding, uiState, uiAction)
    }

    private fun bindList(
        binding: FragmentSelectChargePointBinding,
        uiState: StateFlow<GLSelectChargePointViewModel.UiState>,
        uiAction: (GLSelectChargePointViewModel.UiAction) -> Unit
    ) = binding.chargePointList.run {
        adapter = GLChargePointAdapter(
            onOpenDetailClick = {
                navigator.navigateToCharging(
                    requireContext(),
                    it,
                    null,
                    getLocationId()
                )
            },
            onOpenLocationMapClick = {
                navigator.navigateToChargerDetail(
                    requireContext(),
                    it
                )
            }
        )

        // The first load does not force a fetch; only the refresh button passes forceFetch = true.
        viewModel.uiAction(
            GLSelectChargePointViewModel.UiAction.FetchTrigger(
                locationId = getLocationId(),
                forceFetch = false
            )
        )

        // Resubmits the list only when chargePoints changes, so credit-only state updates leave
        // the list alone. The bound reference reads the adapter once here, so the adapter must be
        // assigned above first.
        uiState
            .distinctUntilChangedBy(GLSelectChargePointViewModel.UiState::chargePoints)
            .onEach(chargePointAdapter::submitList)
            .launchIn(viewLifecycleScope)
    }

    /**
     * Null when the fragment has no activity or the intent lacks the extra; callers pass it on
     * unchanged.
     */
    private fun getLocationId() = activity?.intent?.getStringExtra("EXTRA_LOCATION_ID")

}
