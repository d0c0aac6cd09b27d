/*
 * Holds the body of a climate control command that Gson serializes under the snake_case keys in
 * each @SerializedName. Every field is nullable and defaults to null, so a caller names only the
 * settings it changes. With Gson's default settings, null fields are dropped from the JSON.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.OnOffControl

/**
 * Fields are read-only, so use copy to vary a command. Temperatures are sent as given, with no
 * range check here.
 */
data class ClimateMsgContentRequest(
    @SerializedName("air_condition_enable") val acEnable: OnOffControl? = null,
    @SerializedName("enable_auto_ac") val enableAutoAC: OnOffControl? = null,
    @SerializedName("set_max_ac") val setMaxAC: OnOffControl? = null,
    @SerializedName("set_fan_speed") val setFanSpeed: FanLevel? = null,
    @SerializedName("set_recirculation") val setRecirculation: Recirculation? = null,
    @SerializedName("set_ionlizer") val setIonlizer: OnOffControl? = null,
    @SerializedName("set_flap_position") val setFlapPosition: FlapPosition? = null,
    @SerializedName("set_dual_zone_synchronization") val setDualZoneSynchronization: OnOffControl? = null,
    @SerializedName("set_driver_temperature") val setDriverTemperature: Float? = null,
    @SerializedName("set_passenger_temperature") val setPassengerTemperature: Float? = null,
    @SerializedName("set_front_defrost_mode") val setFrontDefrostMode: OnOffControl? = null,
    @SerializedName("set_rear_defrost") val setRearDefrost: OnOffControl? = null,
    @SerializedName("set_passenger_air_flow_direction")
    val setPassengerAirFlowDirection: AirFlowDirection? = null,
    @SerializedName("set_passenger_blower_level") val setPassengerBlowerLevel: FanLevel? = null
)
