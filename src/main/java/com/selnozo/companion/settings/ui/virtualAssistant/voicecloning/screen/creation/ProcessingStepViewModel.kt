/*
 * Runs the processing step's logic: the only action, tapping OK, turns into a single navigation
 * event. The state never changes, because it is a single object.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

@HiltViewModel
internal class ProcessingStepViewModel @Inject constructor() :
    BaseViewModel<ProcessingStepAction, ProcessingStepState, ProcessingStepEvent>(ProcessingStepState) {

    override fun ProcessingStepAction.reduce(
        state: ProcessingStepState
    ): Flow<ProcessingStepEvent> = when (this) {
        // flowOf emits exactly one event and then completes, so each OK tap causes one navigation.
        ProcessingStepAction.OnOkClicked -> flowOf(ProcessingStepEvent.NavigateToVoiceCloning)
    }

    companion object
}
