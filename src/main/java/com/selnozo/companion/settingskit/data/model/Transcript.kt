/*
 * Model pairing a transcript's required id with its optional text.
 */
package com.selnozo.companion.settingskit.data.model

data class Transcript(
    val id: String,
    val text: String?
)
