/*
 * Hilt view model that loads the voice cloning privacy notice HTML into NoticeState. Creating it
 * queues LoadNoticeContent, and reduce maps that action to a flow that requests the content
 * from RegisterRepository and copies it into the state.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.dialog

import com.selnozo.companion.authenticationkit.data.repository.RegisterRepository
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.corecompose.BaseAction
import com.selnozo.companion.corecompose.BaseEvent
import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.corecompose.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow

@HiltViewModel
class VoiceCloningNoticeDialogViewModel @Inject constructor(
    private val registerRepository: RegisterRepository,
) : BaseViewModel<NoticeAction, NoticeState, NoticeEvent>(
    initialState = NoticeState()
) {

    init {
        // Dispatching from init loads the content once per view model instance, without waiting
        // for the screen to ask.
        sendAction(NoticeAction.LoadNoticeContent)
    }

    override fun NoticeAction.reduce(
        state: NoticeState
    ): Flow<NoticeState> {
        return when (this) {
            NoticeAction.LoadNoticeContent -> handleLoadNoticeContent(state)
        }
    }

    private fun handleLoadNoticeContent(state: NoticeState): Flow<NoticeState> {
        // Each emitted string is copied onto the state
        // snapshot this action received, changing only htmlContent.
        return flow {
            emit(registerRepository.getDataPrivacyContent(DataPrivacyType.VnSotaVoiceCloning).orEmpty())
        }.map { htmlContent ->
            state.copy(htmlContent = htmlContent)
        }.handleFlow()
    }
}

sealed interface NoticeAction : BaseAction {
    data object LoadNoticeContent : NoticeAction
}

data class NoticeState(val htmlContent: String = "") : BaseState

sealed interface NoticeEvent : BaseEvent
