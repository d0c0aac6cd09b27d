/*
 * A sealed set of user and data actions the failure step can receive, so a when expression over
 * them can be exhaustive.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseAction

sealed interface FailureStepAction : BaseAction
{
    data object OnCloseClicked : FailureStepAction

    data object OnRecordAgainClicked : FailureStepAction

    data object OnDeleteSession : FailureStepAction

    data class OnDataLoaded(
        val voiceId: String,
    ) : FailureStepAction
}
