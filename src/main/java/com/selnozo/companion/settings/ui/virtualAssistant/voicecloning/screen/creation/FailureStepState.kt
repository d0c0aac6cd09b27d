/*
 * UI state for the failure step. It starts as loading, with an empty voice id and no error code.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseState

data class FailureStepState(
    val voiceId: String = "",
    val isDataLoading: Boolean = true,
    val errorCode: Int? = null,
) : BaseState
