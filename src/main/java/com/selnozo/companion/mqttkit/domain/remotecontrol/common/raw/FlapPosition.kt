/*
 * Names the flap positions, plus OFF, that Gson reads and writes as plain strings. Every
 * annotation repeats its constant's name, so the wire text stays fixed if a constant is renamed.
 * Declaration order only sets ordinals, which the JSON does not use.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

enum class FlapPosition {
    @SerializedName("FOOT_WINDOW")
    FOOT_WINDOW,
    @SerializedName("FOOT_FACE")
    FOOT_FACE,
    @SerializedName("FACE")
    FACE,
    @SerializedName("FOOT_VENT_DEFROST")
    FOOT_VENT_DEFROST,
    @SerializedName("VENT_DEFROST")
    VENT_DEFROST,
    @SerializedName("DEFROST")
    DEFROST,
    @SerializedName("FOOT_DEFROST")
    FOOT_DEFROST,
    @SerializedName("FOOT")
    FOOT,
    @SerializedName("VENT_FOOT")
    VENT_FOOT,
    @SerializedName("VENT")
    VENT,
    @SerializedName("OFF")
    OFF
}
