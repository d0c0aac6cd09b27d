/*
 * Mirrors the climate command keys for the vehicle's reply, adds control_errorcode, and is filled
 * by Gson when the reply is parsed. A key absent from the reply leaves its field null, so null
 * means not reported rather than off.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw.enums.OnOffControl

/**
 * Unlike the request, the fields are var, so a parsed reply can be updated in place. The keys
 * match the request type exactly. errorCode is an Int whose values are not interpreted here.
 */
data class ClimateMsgContentResponse(
    @SerializedName("air_condition_enable") var acEnable: OnOffControl? = null,

    @SerializedName("enable_auto_ac") var enableAutoAC: OnOffControl? = null,
    @SerializedName("set_max_ac") var setMaxAC: OnOffControl? = null,
    @SerializedName("set_fan_speed") var setFanSpeed: FanLevel? = null,
    @SerializedName("set_recirculation") var setRecirculation: Recirculation? = null,
    @SerializedName("set_ionlizer") var setIonlizer: OnOffControl? = null,
    @SerializedName("set_flap_position") var setFlapPosition: FlapPosition? = null,
    @SerializedName("set_dual_zone_synchronization")
    var setDualZoneSynchronization: OnOffControl? = null,
    @SerializedName("set_driver_temperature") var setDriverTemperature: Float? = null,
    @SerializedName("set_passenger_temperature") var setPassengerTemperature: Float? = null,
    @SerializedName("set_front_defrost_mode") var setFrontDefrostMode: OnOffControl? = null,
    @SerializedName("set_rear_defrost") var setRearDefrost: OnOffControl? = null,

    @SerializedName("set_passenger_air_flow_direction")
    var setPassengerAirFlowDirection: AirFlowDirection? = null,
    @SerializedName("set_passenger_blower_level") var setPassengerBlowerLevel: FanLevel? = null,
    @SerializedName("control_errorcode") var errorCode: Int? = null
)
