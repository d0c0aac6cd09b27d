/*
 * Snapshot of the preview step: the voice id, available tones and speeds, the current picks and
 * the playing url, all empty or null until set.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.voicecloning.screen.creation

import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.settingskit.data.model.ToneData

data class PreviewStepState(
    val voiceId: String = "",
    val tones: List<ToneData> = emptyList(),
    val speedValues: List<Float> = emptyList(),
    val selectedTone: ToneData? = null,
    val selectedSpeed: Float? = null,
    val playingUrl: String? = null,
) : BaseState
