/*
 * The processing step holds no data, so its state is one object.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseState

data object ProcessingStepState : BaseState
