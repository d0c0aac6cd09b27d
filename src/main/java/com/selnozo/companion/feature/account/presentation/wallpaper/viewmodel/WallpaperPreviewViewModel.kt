/*
 * Loads one wallpaper by the id passed through saved navigation state and lets the user apply it.
 * Fetched data does not set state directly: each non-null wallpaper is sent back in as an action,
 * and the reducer turns it into Success. Tapping done reads the id from that Success state, so it
 * must come after a wallpaper has loaded, and it ends in a one-off success event.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.model.WallpaperInfo
import com.selnozo.companion.corecompose.BaseAction
import com.selnozo.companion.corecompose.BaseEvent
import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.feature.account.domain.usecase.GetWallpaperByIdUseCase
import com.selnozo.companion.feature.account.domain.usecase.SetWallpaperByIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class WallpaperPreviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getWallpaperByIdUseCase: GetWallpaperByIdUseCase,
    private val setWallpaperByIdUseCase: SetWallpaperByIdUseCase,
) : BaseViewModel<WallpaperPreviewViewModel.Action, WallpaperPreviewViewModel.State, WallpaperPreviewViewModel.Event>(
    initialState = State.Loading,
) {

    init {
        // checkNotNull throws IllegalStateException when the argument is absent, so the view model
        // cannot be created without an id.
        val wallpaperId = checkNotNull(savedStateHandle.get<String>("wallpaperId"))
        println("====> #init.WallpaperPreviewViewModel called: wallpaperId = $wallpaperId")
        // Collected in viewModelScope for the view model's lifetime, so every later non-null
        // emission also passes through the reducer and replaces the shown wallpaper.
        getWallpaperByIdUseCase.getWallpaperById(id = wallpaperId)
            .filterNotNull()
            .onEach { wallpaperInfo -> sendAction(Action.OnGetWallpaperSuccess(wallpaperInfo)) }
            .launchIn(viewModelScope)
    }

    override fun Action.reduce(state: State): Flow<BaseResult> = process(this, state)

    private fun process(action: Action, state: State): Flow<BaseResult> {
        return when (action) {
            is Action.OnGetWallpaperSuccess -> flow {
                emit(State.Success(action.data))
            }

            // Relies on state being Success because state.id casts to it. The map discards
            // whatever setWallpaper produces, so every value that passes transformLoading becomes
            // the same OnSetWallpaperSuccess event.
            Action.DoneButtonTapped -> {
                return setWallpaperByIdUseCase
                    .setWallpaper(id = state.id)
                    .transformLoading()
                    .map { Event.OnSetWallpaperSuccess }
            }
        }
    }

    sealed interface State : BaseState {

        // Only a loaded wallpaper has an id; any other state fails the cast
        val id: String
            get() = (this as Success).wallpaperInfo.getId()

        object Loading : State

        data class Success(val wallpaperInfo: WallpaperInfo) : State
    }

    sealed interface Action : BaseAction {
        data class OnGetWallpaperSuccess(val data: WallpaperInfo) : Action
        object DoneButtonTapped : Action
    }

    sealed interface Event : BaseEvent {
        object OnSetWallpaperSuccess : Event
    }

}
