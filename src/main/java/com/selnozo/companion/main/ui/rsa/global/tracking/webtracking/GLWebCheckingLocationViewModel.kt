/*
 * A Hilt view model with no members of its own; everything it offers comes from BaseViewModel.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.webtracking

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLWebCheckingLocationViewModel @Inject constructor() : BaseViewModel() {

}
