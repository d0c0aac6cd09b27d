/*
 * Carries the phrase selection step's one-off effect: moving on to the next step.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseEvent

sealed interface PhraseSelectionStepEvent : BaseEvent {
    data object NavigateToNextStep : PhraseSelectionStepEvent
}
