/*
 * Provides the Hilt-injected view model that the edit fragment hands to its base class.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest.rideshare

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLEditRideShareInfoViewModel @Inject constructor() : BaseViewModel()
