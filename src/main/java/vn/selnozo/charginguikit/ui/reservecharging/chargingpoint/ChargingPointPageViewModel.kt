/*
 * Empty view model with no state of its own, which gives the page fragment the BaseViewModel it
 * needs.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChargingPointPageViewModel @Inject constructor() : BaseViewModel()
