/*
 * Stateless view model that gives the vehicle info fragment its required BaseViewModel.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.vehicleinfo

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TransferVehicleInfoViewModel @Inject constructor() : BaseViewModel()
