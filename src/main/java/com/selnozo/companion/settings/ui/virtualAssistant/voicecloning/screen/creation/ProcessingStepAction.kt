/*
 * The processing step accepts a single user action, pressing OK.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseAction

sealed interface ProcessingStepAction : BaseAction {
    data object OnOkClicked : ProcessingStepAction
}
