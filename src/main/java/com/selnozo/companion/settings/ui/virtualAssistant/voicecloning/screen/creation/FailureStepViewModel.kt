/*
 * Drives the screen shown when creating a cloned voice fails. On creation it reads the voice id
 * from the navigation route and queues a load action. That action fetches the voice preview and
 * copies its error code into state. Close emits a back-navigation event at once. The record-again
 * and delete actions first fetch the voice by the id held in state, then emit their navigation
 * event, so they depend on the load having already stored voiceId.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.settings.ui.virtualAssistant.navigator.VirtualAssistantRoute
import com.selnozo.companion.settingskit.data.model.VoicePreview
import com.selnozo.companion.settingskit.data.repository.IVoiceCloningRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import timber.log.Timber

@HiltViewModel
class FailureStepViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val voiceCloningRepository: IVoiceCloningRepository,
) : BaseViewModel<FailureStepAction, FailureStepState, FailureStepEvent>(
    initialState = FailureStepState()
) {

    init {
        val route = checkNotNull(savedStateHandle.toRoute<VirtualAssistantRoute.VoiceCloningCreateFailure>())
        Timber.d("FailureStepViewModel initialized with voiceId: ${route.voiceId}")
        // The load is queued as an action after 100 ms rather than fetched here, so it reaches
        // process and the repository the same way a user action does.
        sendDelayedAction(
            action = FailureStepAction.OnDataLoaded(route.voiceId),
            delayMs = 100L
        )
    }

    override fun FailureStepAction.reduce(state: FailureStepState): Flow<Any> = process(this, state)

    private fun process(
        event: FailureStepAction,
        currentState: FailureStepState
    ): Flow<Any> {
        return when (event) {
            is FailureStepAction.OnDataLoaded -> {
                // Only errorCode from the preview reaches state; errorMessage is logged but not
                // kept. The state passed as the second argument to asActionFlow has voiceId set
                // and isDataLoading cleared, but no error code.
                voiceCloningRepository.getVoicePreview(event.voiceId)
                    .asLoadingFlow()
                    .map { preview: VoicePreview ->
                        val errorCode = preview.errorCode
                        val errorMessage = preview.errorMessage
                        Timber.d("Voice preview loaded for failure screen. ErrorCode: $errorCode, ErrorMessage: $errorMessage")
                        currentState.copy(
                            voiceId = event.voiceId,
                            isDataLoading = false,
                            errorCode = preview.errorCode,
                        )
                    }
                    .asActionFlow(
                        currentState.copy(voiceId = event.voiceId, isDataLoading = false),
                        false
                    )
            }

            FailureStepAction.OnCloseClicked -> {
                flowOf(FailureStepEvent.NavigateBack)
            }

            FailureStepAction.OnRecordAgainClicked -> {
                // Reads currentState.voiceId, which is whatever the load step stored. Each value
                // emitted by getVoice maps to NavigateToRecordAgain.
                voiceCloningRepository.getVoice(currentState.voiceId)
                    .asLoadingFlow()
                    .map {
                        Timber.d("Voice session deleted: ${currentState.voiceId}")
                        FailureStepEvent.NavigateToRecordAgain
                    }
                    .asActionFlow()
            }

            FailureStepAction.OnDeleteSession -> {
                voiceCloningRepository.getVoice(currentState.voiceId)
                    .asLoadingFlow()
                    .map {
                        Timber.d("Voice session deleted: ${currentState.voiceId}")
                        FailureStepEvent.NavigateBack
                    }
                    .asActionFlow()
            }

        }
    }
}
