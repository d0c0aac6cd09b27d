/*
 * Declares an empty Hilt-injected view model that takes no dependencies and gets all of its
 * behavior from BaseViewModel.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import com.selnozo.companion.core.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class RemoteParkingOutViewModel @Inject constructor() : BaseViewModel()
