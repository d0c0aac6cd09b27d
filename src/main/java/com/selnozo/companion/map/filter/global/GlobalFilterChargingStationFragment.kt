/*
 * Lets the user pick charging-station filters (status, plug type and connectors, charging speed,
 * access method) and hands the chosen options back to the hosting activity. Widget events go to
 * GlobalFilterChargingStationViewModel as UiAction values, its uiState is split per field into the
 * matching widgets, and an Apply destination finishes the activity with the filter payload as its
 * result. A stored boolean under GL_SAVE_FILTER_FOR_NEXT_TIME, defaulting to true, sets the
 * save-filter switch and decides which apply buttons show. onContentViewCreated wires views and
 * listeners, binds state and destinations, then asks for data.
 */
package com.selnozo.companion.map.filter.global

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.StateProcessingView.StateProcessType
import com.selnozo.companion.core.extensions.mapDistinct
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.FragmentGlobalFilterChargingStationBinding
import com.selnozo.companion.map.filter.global.GlobalFilterChargingStationViewModel.UiAction
import com.selnozo.companion.map.filter.global.GlobalFilterChargingStationViewModel.UiDestination
import com.selnozo.companion.map.filter.global.GlobalFilterChargingStationViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GlobalFilterChargingStationFragment : Hilt_GlobalFilterChargingStationFragment<FragmentGlobalFilterChargingStationBinding>(FragmentGlobalFilterChargingStationBinding::inflate) {

  @Inject
  lateinit var buildConfigManager: BuildConfigManager

  private val filterViewModel: GlobalFilterChargingStationViewModel by viewModels()

  /**
   * Read from buildConfigManager on every access, so it is usable only after injection has filled
   * that field.
   */
  private val isAuthorizationFilterEnabled: Boolean
    get() = buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION_FILTER_BY_AUTHORIZATION_METHOD)

  private fun setupViews() = with(viewBinding) {
    // Pads the root by the status bar height so the content starts below the status bar.
    val topPadding = requireContext().getStatusBarHeight()
    root.setPadding(0, topPadding, 0, 0)
    backButton.setOnClickListener { onBackPressed() }
    viewAccessMedium.isVisible = isAuthorizationFilterEnabled
  }

  /**
   * With the switch on, reset, the filter view and always-apply are shown and the main button
   * reads as "apply once"; with it off, only a plain apply button remains.
   */
  private fun updateFilterButtons(filterEnabled: Boolean) = with(viewBinding) {
    resetButton.isVisible = filterEnabled
    viewFilter.isVisible = filterEnabled
    btnAlwaysApply.isVisible = filterEnabled
    applyOnceButton.setText(getString(if (filterEnabled) R.string.CA50303_button_applyonce else R.string.common_btn_apply))
  }

  private fun setupListeners() = with(viewBinding) {
    resetButton.setOnClickListener { filterViewModel.accept(UiAction.Reset) }
    // resetButton is visible exactly when the save-filter switch is on, so Apply once saves the
    // filter only in that case.
    applyOnceButton.setOnClickListener { filterViewModel.accept(UiAction.Apply(isUseFilter = resetButton.isVisible)) }
    // Always-apply sends isUseFilter as true without checking the switch; the button is only
    // visible while the switch is on.
    btnAlwaysApply.setOnClickListener { filterViewModel.accept(UiAction.Apply(isUseFilter = true, isAlwaysApply = true)) }
    // Buttons change at once, and the choice is written under the same key isSaveFilterForNextTime
    // reads, so the next opening starts from it.
    filterItem.setOnSwitchChange { isOn, _ ->
      updateFilterButtons(isOn)
      appSharedPreference.putBoolean("GL_SAVE_FILTER_FOR_NEXT_TIME", isOn)
    }
    // The switch's new value is not passed on; only StatusTapped is sent, and the shown state
    // comes back through the isAvailable collector in bindState.
    statusBinding.itemStatus.setOnSwitchChange { _, _ -> filterViewModel.accept(UiAction.StatusTapped) }
    plugTypeView.onConnectorTypeSelected = { filterViewModel.accept(UiAction.ConnectorTypeTapped(it)) }
    chargingSpeedView.onChargingSpeedChanged = { filterViewModel.accept(UiAction.ChargingSpeedChanged(it)) }
    viewAccessMedium.onAccessMediumSelected = { filterViewModel.accept(UiAction.AuthenticateMethodTapped(it)) }
  }

  private fun bindDestination() {
    // Only Apply destinations are handled here; any other destination type is dropped by this
    // collector.
    filterViewModel.destinations.filterIsInstance<UiDestination.Apply>()
      .onEach { destination ->
        activity?.setResult(Activity.RESULT_OK, Intent().apply { putExtra("EXTRA_FILTER_OPTIONS", destination.payload) })
        // If the fragment has no activity, both the result and the finish are skipped.
        activity?.finishAfterTransition()
      }
      .launchIn(androidViewLifecycleScope)
  }

  private fun bindState() {
    // Every field has its own collector in androidViewLifecycleScope, so a widget is fed only from
    // its own part of uiState.
    with(filterViewModel.uiState) {
      // Station status
      mapDistinct(UiState::isAvailable)
        .map { if (it) StateProcessType.TypeOn else StateProcessType.TypeOff }
        .onEach(viewBinding.statusBinding.itemStatus::changeStateOfSwitch)
        .launchIn(androidViewLifecycleScope)
      // Plug type
      mapDistinct(UiState::plugType)
        .onEach(viewBinding.plugTypeView::setSelectedPlugType)
        .launchIn(androidViewLifecycleScope)
      // Select plug type
      mapDistinct(UiState::connectors)
        .onEach(viewBinding.plugTypeView::setSelectedConnectors)
        .launchIn(androidViewLifecycleScope)
      // Charging speed
      mapDistinct(UiState::speedRange)
        .onEach(viewBinding.chargingSpeedView::setSpeedRange)
        .launchIn(androidViewLifecycleScope)
      // Access method
      mapDistinct(UiState::authenticateMethods)
        .onEach(viewBinding.viewAccessMedium::setSelectedAccessMethod)
        .launchIn(androidViewLifecycleScope)
      // Plug & Charge
      mapDistinct(UiState::allowPlugNCharge)
        .onEach(viewBinding.viewAccessMedium::setAllowPlugNCharge)
        .launchIn(androidViewLifecycleScope)
    }
    // Saved filter
    viewBinding.filterItem.changeStateOfSwitch(if (isSaveFilterForNextTime()) StateProcessType.TypeOn else StateProcessType.TypeOff)
    // The saved-filter switch is set from the preference, not from uiState, so the buttons are
    // updated here too to match it on first display.
    updateFilterButtons(filterEnabled = isSaveFilterForNextTime())
  }

  /**
   * When nothing is stored yet, this is true, so the switch starts on with the full set of
   * buttons.
   */
  private fun isSaveFilterForNextTime() = appSharedPreference.getBoolean("GL_SAVE_FILTER_FOR_NEXT_TIME", true)

  override fun provideViewModel(): BaseViewModel? =
    filterViewModel

  override fun createDefaultToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder()
    .setTitleRes(R.string.CA21604_filter)
    .setEnabled(false)
    .setHasRefreshLayout(false)
    .setCarSwitch(false)
    .build()

  override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
    setupViews()
    setupListeners()
    bindState()
    bindDestination()
    // FetchData is sent last, after the listeners and the state and destination collectors exist.
    filterViewModel.accept(UiAction.FetchData)
  }
}
