/*
 * Pairs a tone name with its speed variants, each holding its key and sample URL.
 */
package com.selnozo.companion.settingskit.data.model

data class ToneData(
    val tone: String,
    val speedData: List<SpeedData>
)
