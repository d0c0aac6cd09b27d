/*
 * ToggleSync actions store the requested value in pendingSync and emit it into toggleFlow. The
 * collector started in init debounces that flow and passes only the last value of a burst to
 * syncCalendarUseCase. If the view model is cleared first, onCleared writes the still pending
 * value directly. The state never changes, and reduce just re-emits the one it receives.
 */
package com.selnozo.companion.feature.home.presentation.calendarsync

import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.corecompose.BaseAction
import com.selnozo.companion.corecompose.BaseEvent
import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.feature.home.domain.usecase.SyncCalendarUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CalendarSyncViewModel @Inject constructor(
    private val syncCalendarUseCase: SyncCalendarUseCase
) : BaseViewModel<CalendarSyncViewModel.Action, BaseState, CalendarSyncViewModel.Event>(
    initialState = object : BaseState {}
) {
    init {
        println("====> #init.CalendarSyncViewModel called")
    }
    private val toggleFlow = MutableSharedFlow<Boolean>()

    // Last toggled value not yet applied by the debounced collector.
    @Volatile
    private var pendingSync: Boolean? = null

    init {
        // Toggling true, false, true within 1500 ms sends only true, 1500 ms after the last
        // toggle.
        toggleFlow
            .debounce(1500L) // Wait 1500ms before firing
            .onEach {
                syncCalendarUseCase.setSyncEnabled(it)
                // A newer toggle recorded meanwhile stays pending, so onCleared can still apply
                // it.
                if (pendingSync == it) pendingSync = null
            }
            .launchIn(viewModelScope)
    }

    sealed interface Action : BaseAction {
        data class ToggleSync(val isOn: Boolean) : Action
    }

    sealed interface Event : BaseEvent

    override fun onCleared() {
        super.onCleared()
        pendingSync?.let(syncCalendarUseCase::setSyncEnabled)
    }

    override fun Action.reduce(state: BaseState): Flow<Any> {
        return when (this) {
            is Action.ToggleSync -> {
                flow {
                    // This is set before emitting so onCleared sees the value even if the debounce
                    // never fires.
                    pendingSync = this@reduce.isOn
                    toggleFlow.emit(this@reduce.isOn)
                    emit(state)
                }
            }
        }
    }

}
