/*
 * Serves as the dashboard fragment's view model through Hilt and adds nothing to BaseViewModel.
 */
package com.selnozo.companion.main.ui.glcomplaint.dashboard

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GlComplaintDashboardViewModel @Inject constructor() : BaseViewModel()
