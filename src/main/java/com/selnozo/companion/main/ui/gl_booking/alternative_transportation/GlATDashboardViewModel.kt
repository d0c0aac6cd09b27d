/*
 * Hilt-injectable view model with no dependencies or members beyond those of BaseViewModel.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GlATDashboardViewModel @Inject constructor() : BaseViewModel()
