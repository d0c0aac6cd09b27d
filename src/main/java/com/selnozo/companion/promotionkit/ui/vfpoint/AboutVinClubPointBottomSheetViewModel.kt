/*
 * Holds the latest VFPoint for the sheet by collecting ListenVFPointUseCase into a state flow for
 * as long as the view model lives. Collection starts in init, and readers see null until the first
 * emission.
 */
package com.selnozo.companion.promotionkit.ui.vfpoint

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.usecase.ListenVFPointUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AboutVinClubPointBottomSheetViewModel @Inject constructor(
    listenVFPointUseCase: ListenVFPointUseCase
): BaseViewModel() {

    private val _pointState: MutableStateFlow<VFPoint?> =
        MutableStateFlow(null)

    val pointState: StateFlow<VFPoint?>
        get() = _pointState

    init {
        // launchIn ties collection to viewModelScope, so it is cancelled when the view model is
        // cleared. The StateFlow skips any value equal to the current one.
        listenVFPointUseCase.execute()
            .onEach(_pointState::emit)
            .launchIn(viewModelScope)
    }

}
