/*
 * Keeps the phrase list for the voice-cloning step and tracks which phrase is picked. Each action
 * runs through process: loading turns repository transcripts into PhraseItem rows, picking
 * rewrites the selection flags, and continuing emits a navigation event rather than a new state.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.settingskit.data.repository.IVoiceCloningRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@HiltViewModel
class PhraseSelectionStepViewModel @Inject constructor(
    private val voiceCloningRepository: IVoiceCloningRepository,
) : BaseViewModel<
    PhraseSelectionStepAction,
    PhraseSelectionStepState,
    PhraseSelectionStepEvent,
    >(PhraseSelectionStepState()) {
    init {
        // Starts the first load at construction, so the list fills without any request from the
        // screen.
        sendAction(PhraseSelectionStepAction.LoadPhrases, 100)
    }

    override fun PhraseSelectionStepAction.reduce(state: PhraseSelectionStepState): Flow<Any> = process(this, state)

    private fun process(
        action: PhraseSelectionStepAction,
        state: PhraseSelectionStepState
    ): Flow<Any> = when (action) {
        PhraseSelectionStepAction.LoadPhrases -> {
            voiceCloningRepository.getTranscripts()
                .request(viewModel = this)
                .collectWithState(emptyList()).map { transcripts ->
                    val currentSelectedId = state.phrases.find { it.isSelected }?.transcript?.id
                    val newPhrases = transcripts.mapIndexed { index, transcript ->
                        val isSelected = if (currentSelectedId != null) {
                            transcript.id == currentSelectedId
                        } else {
                            // With no earlier pick, the first row is selected, so ids [a, b] give
                            // [true, false]. If the saved id is missing from the new list, every
                            // row is left unselected.
                            index == 0
                        }
                        PhraseItem(transcript, isSelected)
                    }
                    state.copy(isFirstFetchData = false, phrases = newPhrases)
                }
        }

        is PhraseSelectionStepAction.OnPhraseSelected -> {
            val newPhrases = state.phrases.map {
                it.copy(isSelected = it.transcript.id == action.phraseId)
            }
            flowOf(state.copy(phrases = newPhrases))
        }

        PhraseSelectionStepAction.OnContinueClicked -> {
            flowOf(PhraseSelectionStepEvent.NavigateToNextStep)
        }
    }
}
