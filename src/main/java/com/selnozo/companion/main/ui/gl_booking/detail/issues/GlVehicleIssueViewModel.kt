/*
 * Hilt-provided view model for this screen, with no state beyond BaseViewModel.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GlVehicleIssueViewModel @Inject constructor() : BaseViewModel()
