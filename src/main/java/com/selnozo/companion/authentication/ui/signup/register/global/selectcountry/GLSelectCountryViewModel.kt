/*
 * Holds no state; Hilt supplies it so the fragment has a BaseViewModel to return from
 * getViewModel.
 */
package com.selnozo.companion.authentication.ui.signup.register.global.selectcountry

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLSelectCountryViewModel @Inject constructor() : BaseViewModel() {
}
