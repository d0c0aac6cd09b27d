/*
 * Backs CommunityActivity: on each launch intent it reads the user's community state and picks the
 * first screen of the nav graph from it (terms, then topic onboarding, then home, the order in
 * which those screens hand on to each other). A notification id is marked as read, and a post id
 * opens that post once the graph is shown.
 */
package com.selnozo.companion.feature.community.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.feature.community.domain.usecases.GetUserStateUseCase
import com.selnozo.companion.feature.community.domain.usecases.MarkAsReadMessageUseCase
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class CommunityViewModel @Inject constructor(
    private val getUserStateUseCase: GetUserStateUseCase,
    private val markAsReadMessageUseCase: MarkAsReadMessageUseCase
) : BaseViewModel() {

    sealed interface State {
        object Loading : State
        object Error : State
        class Success(val route: String) : State
    }

    sealed interface Effect {
        class NavigateToPostDetail(val postID: String) : Effect
    }

    var state: State by mutableStateOf(State.Loading)
        private set

    private val _effects = MutableSharedFlow<Effect>(extraBufferCapacity = 1)
    val effects: SharedFlow<Effect> = _effects

    /**
     * A relaunch from a notification keeps the shown graph and only opens the post; a fresh launch
     * loads the user state first.
     */
    fun handleIntent(postId: String?, notificationId: String?, isTriggerNotification: Boolean) {
        viewModelScope.launch {
            notificationId?.let { runCatching { markAsReadMessageUseCase.markMessageAsRead(it) } }
            if (!isTriggerNotification || state !is State.Success) {
                state = State.Loading
                val userState = runCatching { getUserStateUseCase.observeUserState().first() }.getOrNull()
                state = userState?.let { State.Success(routeOf(it)) } ?: State.Error
                if (userState == null) return@launch
            }
            postId?.let { _effects.emit(Effect.NavigateToPostDetail(it)) }
        }
    }

    /** 3 is a member who has accepted the terms and chosen topics, 2 one who still has to choose topics. */
    private fun routeOf(userState: Int) = when (userState) {
        3 -> CommunityRoute.Home.route
        2 -> CommunityRoute.Onboard.route
        else -> CommunityRoute.Terms.route
    }
}
