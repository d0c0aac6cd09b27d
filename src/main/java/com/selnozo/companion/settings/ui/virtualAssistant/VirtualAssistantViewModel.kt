/*
 * Hilt-injectable view model for the virtual assistant screen, adding nothing beyond
 * BaseViewModel.
 */
package com.selnozo.companion.settings.ui.virtualAssistant

import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VirtualAssistantViewModel @Inject constructor(): BaseViewModel()
