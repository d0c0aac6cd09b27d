/*
 * Provides a Hilt-injected view model for the usage history detail screen, adding nothing beyond
 * BaseChargingViewModel.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class BatteryUsageHistoryDetailViewModel @Inject constructor(
) : BaseChargingViewModel()
