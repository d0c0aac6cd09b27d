/*
 * Hilt-injected view model that adds nothing to BaseViewModel.
 */
package com.selnozo.vehicle.caraccess.global.transferowner.claimowner

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLClaimOwnershipViewModel @Inject constructor() : BaseViewModel() {
}
