package com.selnozo.companion.settingskit.data.model

/**
 * One speed variant of a preview tone: the speed value, the key that selects it when the voice is
 * created, and the URL of its audio sample.
 */
data class SpeedData(
    val speed: String,
    val key: String,
    val url: String?
)
