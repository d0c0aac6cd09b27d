/*
 * Declares an empty Hilt view model so that ClaimOwnershipFragment has a BaseViewModel to return.
 */
package com.selnozo.vehicle.caraccess.vietnamese.transferowner.claimownership

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClaimOwnershipViewModel @Inject constructor() : BaseViewModel()
