package com.selnozo.companion.main.ui.rsa.tracking

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for TrackingRSAWebviewFragment.
 */
@HiltViewModel
class TrackingRSAWebviewViewModel @Inject constructor() : BaseViewModel()
