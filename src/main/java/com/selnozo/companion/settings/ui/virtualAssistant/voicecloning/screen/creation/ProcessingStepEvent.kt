/*
 * Event the processing step emits to send the user on to voice cloning.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseEvent

sealed interface ProcessingStepEvent : BaseEvent {
    data object NavigateToVoiceCloning : ProcessingStepEvent
}
