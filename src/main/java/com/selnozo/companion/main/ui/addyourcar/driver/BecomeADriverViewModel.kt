/*
 * Empty view model for the driver screen, injected by Hilt so the fragment can supply a
 * BaseViewModel.
 */
package com.selnozo.companion.main.ui.addyourcar.driver

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BecomeADriverViewModel @Inject constructor() : BaseViewModel() {
}
