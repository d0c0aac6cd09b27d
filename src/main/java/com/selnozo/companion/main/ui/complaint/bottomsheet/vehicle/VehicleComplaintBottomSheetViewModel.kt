/*
 * Gives the vehicle complaint sheet one flag, read from the injected BuildConfigManager, which
 * decides the adapter's isGlobal mode.
 */
package com.selnozo.companion.main.ui.complaint.bottomsheet.vehicle

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.managers.BuildConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VehicleComplaintBottomSheetViewModel @Inject constructor(private val buildConfigManager: BuildConfigManager) : BaseViewModel() {
    fun isFeatureEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled()
    }
}
