/*
 * An injectable view model that adds no state or behavior beyond BaseViewModel, supplied to
 * WelcomeFragment.
 */
package com.selnozo.companion.authentication.ui.welcome

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WelcomeViewModel @Inject constructor() : BaseViewModel()
