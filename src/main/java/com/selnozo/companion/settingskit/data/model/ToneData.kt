/*
 * Pairs a tone name with its speed variants, each holding rate and pitch.
 */
package com.selnozo.companion.settingskit.data.model

data class ToneData(
    val tone: String,
    val speedData: List<SpeedData>
)
