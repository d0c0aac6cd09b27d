/*
 * Gives the fan speed steps, from OFF through LEVEL1 to LEVEL8, as strings for Gson. Each wire
 * value comes from its annotation, not from the Kotlin name, so renaming a constant is safe for
 * the JSON.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

enum class FanLevel {
    @SerializedName("OFF")
    OFF,
    @SerializedName("LEVEL1")
    LEVEL1,
    @SerializedName("LEVEL2")
    LEVEL2,
    @SerializedName("LEVEL3")
    LEVEL3,
    @SerializedName("LEVEL4")
    LEVEL4,
    @SerializedName("LEVEL5")
    LEVEL5,
    @SerializedName("LEVEL6")
    LEVEL6,
    @SerializedName("LEVEL7")
    LEVEL7,
    @SerializedName("LEVEL8")
    LEVEL8
}
