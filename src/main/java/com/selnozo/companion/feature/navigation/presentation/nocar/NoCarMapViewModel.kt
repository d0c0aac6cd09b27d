/*
 * Declares an injectable ViewModel with no dependencies that adds nothing to BaseViewModel.
 */
package com.selnozo.companion.feature.navigation.presentation.nocar

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NoCarMapViewModel @Inject constructor(
): BaseViewModel()
