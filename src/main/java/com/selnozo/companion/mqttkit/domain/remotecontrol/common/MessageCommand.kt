/*
 * Names the remote-control commands as Gson-mapped enum constants, each bound by @SerializedName
 * to a JSON string equal to its own name.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common

import com.google.gson.annotations.SerializedName

enum class MessageCommand {
    /**
     * Gson reads and writes the annotated string, not the Kotlin name, so a constant can be
     * renamed without changing the JSON text as long as its annotation stays.
     */
    @SerializedName("LOCK_UNLOCK_DOORS")
    LOCK_UNLOCK_DOORS,

    @SerializedName("UNLOCK_TRUNK")
    UNLOCK_TRUNK,

    @SerializedName("UNLOCK_FRUNK")
    UNLOCK_FRUNK,

    @SerializedName("OPEN_CLOSE_TRUNK")
    OPEN_CLOSE_TRUNK,

    @SerializedName("OPEN_SLIGHTLY_CLOSE_ALL_WINDOWS")
    OPEN_SLIGHTLY_CLOSE_ALL_WINDOWS,

    @SerializedName("CONTROL_HEADLIGHTS")
    CONTROL_HEADLIGHTS,

    @SerializedName("CONTROL_HORN")
    CONTROL_HORN,

    @SerializedName("UNLOCK_CHARGE_PORT")
    UNLOCK_CHARGE_PORT,

    @SerializedName("CONTROL_SUNROOF")
    CONTROL_SUNROOF,

    @SerializedName("CONTROL_CLIMATE")
    CONTROL_CLIMATE,

    @SerializedName("CONTROL_VALET_MODE")
    CONTROL_VALET_MODE,

    @SerializedName("CONTROL_PET_MODE")
    CONTROL_PET_MODE,

    @SerializedName("CONTROL_CAMP_MODE")
    CONTROL_CAMP_MODE,

    @SerializedName("CONTROL_CHARGE")
    CONTROL_CHARGE,

    @SerializedName("CLIMATE_SCHEDULE")
    CLIMATE_SCHEDULE,

    @SerializedName("CHARGE_SCHEDULE")
    CHARGE_SCHEDULE,

    /**
     * When reading, Gson turns a string that matches no annotation into null instead of throwing.
     */
    @SerializedName("CONTROL_FOTA")
    CONTROL_FOTA;
}
