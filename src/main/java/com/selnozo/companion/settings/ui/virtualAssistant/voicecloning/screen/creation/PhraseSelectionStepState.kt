/*
 * Holds the phrase selection screen's state: the phrases, each with its selection flag, plus
 * isFirstFetchData, which starts true.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseState

data class PhraseSelectionStepState(
    val isFirstFetchData: Boolean = true,
    val phrases: List<PhraseItem> = emptyList(),
) : BaseState
