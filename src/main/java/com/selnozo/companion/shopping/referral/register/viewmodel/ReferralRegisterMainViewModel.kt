/*
 * Hilt view model with no dependencies, state or methods beyond what BaseViewModel provides.
 */
package com.selnozo.companion.shopping.referral.register.viewmodel

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReferralRegisterMainViewModel @Inject constructor() : BaseViewModel() {

}
