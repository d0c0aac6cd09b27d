/*
 * Supplies an empty Hilt-injected view model that the location fragment returns to its base class.
 */
package com.selnozo.companion.main.ui.ourlocation

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OurLocationViewModel @Inject constructor() : BaseViewModel()
