/*
 * Lists the inputs the phrase selection step handles: loading the phrase list, choosing one phrase
 * by its id, and continuing.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseAction

sealed interface PhraseSelectionStepAction : BaseAction {
    data object LoadPhrases : PhraseSelectionStepAction
    data class OnPhraseSelected(val phraseId: String) : PhraseSelectionStepAction
    data object OnContinueClicked : PhraseSelectionStepAction
}
