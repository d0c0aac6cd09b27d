/*
 * Hilt-injected view model for the dashboard that adds nothing beyond BaseViewModel.
 */
package com.selnozo.companion.main.ui.complaint.dashboard

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ComplaintDashboardViewModel @Inject constructor() :
    BaseViewModel()
