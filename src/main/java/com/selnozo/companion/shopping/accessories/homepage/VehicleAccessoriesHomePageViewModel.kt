package com.selnozo.companion.shopping.accessories.homepage

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the accessories home page. It holds no state of its own; the error manager comes
 * in through the base view model's injector.
 */
@HiltViewModel
class VehicleAccessoriesHomePageViewModel @Inject constructor() : BaseViewModel()
