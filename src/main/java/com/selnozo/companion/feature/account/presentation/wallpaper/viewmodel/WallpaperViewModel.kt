/*
 * Builds the wallpaper list screen state by combining the list of wallpapers with the currently
 * active wallpaper. The init block queues the single action, and its reducer returns a flow that
 * emits a new Success whenever either source changes. Until the first Success arrives, Loading
 * reports the stub's sample list and an empty selected id, so screens can read both properties in
 * either state.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel

import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.model.WallpaperInfo
import com.selnozo.companion.core.usecase.ListenWallpaperChangedUseCase
import com.selnozo.companion.corecompose.BaseAction
import com.selnozo.companion.corecompose.BaseEvent
import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.feature.account.data.repository.WallpaperRepositoryImplStub
import com.selnozo.companion.feature.account.domain.usecase.GetWallpapersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@HiltViewModel
class WallpaperViewModel @Inject constructor(
    private val getWallpapersUseCase: GetWallpapersUseCase,
    private val getSelectedWallpaperUseCase: ListenWallpaperChangedUseCase,
) : BaseViewModel<WallpaperViewModel.Action, WallpaperViewModel.State, WallpaperViewModel.Event>(
    initialState = State.Loading,
) {
    init {

        // Sent once at creation. Later changes to the list or the active wallpaper arrive through
        // the combined flow without another action.
        sendAction(Action.GetWallpapers)
    }

    override fun Action.reduce(state: State): Flow<BaseResult> = process(this, state)

    private fun process(action: Action, state: State): Flow<BaseResult> {
        return when (action) {
            Action.GetWallpapers -> {
                // combine emits only after both flows have emitted once, then pairs the latest
                // list with the latest active wallpaper, which may be null.
                combine(
                    getWallpapersUseCase.getWallpapers(),
                    getSelectedWallpaperUseCase.execute()
                ) { wallpapers, activeWallpaper ->
                    Pair(wallpapers, activeWallpaper)
                }.transformLoading(progress = ProgressType.NoProgress)
                    .map {
                        // transformLoading's output is not typed as this Pair, so each element is
                        // cast back to the pair built above.
                        @Suppress("UNCHECKED_CAST")
                        it as Pair<List<WallpaperInfo>, WallpaperInfo?>
                    }
                    .map { (wallpapers, activeWallpaper) ->
                        State.Success(
                            selectedWallpaperId = activeWallpaper?.getId() ?: "",
                            wallpapers = wallpapers,
                        )
                    }
            }
        }
    }

    sealed interface State : BaseState {

        val wallpapers: List<WallpaperInfo>

        val selectedWallpaperId : String

        data object Loading : State {

            /**
             * The Loading list comes straight from the repository stub's sampleWallpapers, not
             * from the use case.
             */
            private val emptyWallpapers = WallpaperRepositoryImplStub.sampleWallpapers

            private val emptyId = ""

            override val wallpapers: List<WallpaperInfo>
                get() = emptyWallpapers

            override val selectedWallpaperId: String
                get() = emptyId
        }

        data class Success(
            override val selectedWallpaperId: String,
            override val wallpapers: List<WallpaperInfo>,
        ) : State
    }

    sealed interface Action : BaseAction {
        data object GetWallpapers : Action

    }

    sealed interface Event : BaseEvent
}
