package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.settingskit.data.model.Transcript

/**
 * Pairs a transcript with whether the user has picked it in the phrase list.
 */
data class PhraseItem(
    val transcript: Transcript,
    val isSelected: Boolean,
)
