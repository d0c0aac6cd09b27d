/*
 * Sealed one-off navigation events the failure step emits: go back, or record again.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseEvent

sealed interface FailureStepEvent : BaseEvent
{
    data object NavigateBack : FailureStepEvent

    data object NavigateToRecordAgain : FailureStepEvent
}
