/*
 * Holds one voice row's data. As a data class, items with equal fields compare as equal, and
 * audioPath may be null.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen

import com.selnozo.companion.settingskit.data.model.VoiceStatus

data class VoiceItem(
    val id: String,
    val name: String,
    val status: VoiceStatus,
    val audioPath: String?
)
