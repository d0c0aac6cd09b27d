/*
 * Holds no state; the injectable empty constructor gives the fragment a BaseViewModel for its base
 * class.
 */
package vn.selnozo.charginguikit.ui.batterycare.historydetail

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BatteryWarningMessageDetailViewModel @Inject constructor() : BaseViewModel()
