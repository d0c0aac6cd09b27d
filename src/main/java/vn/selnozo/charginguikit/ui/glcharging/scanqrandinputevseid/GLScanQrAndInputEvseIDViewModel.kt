/*
 * Gives the scan and entry screen a view model with no state of its own, only what BaseViewModel
 * provides.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid

import com.selnozo.companion.core.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
internal class GLScanQrAndInputEvseIDViewModel @Inject constructor() : BaseViewModel()
