/*
 * Holds the parsed reply to a climate schedule command: the request's keys plus control_errorcode,
 * each left null when absent.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

/**
 * Mutable fields let a parsed reply be adjusted after Gson fills it. errorCode is kept as
 * received, without interpretation.
 */
data class ClimateScheduleMsgContentResponse(
    @SerializedName("climate_timer") var climateTimer: ClimateTimer? = null,
    @SerializedName("departure_time") var departureTime: String? = null,
    @SerializedName("set_fan_speed") var setFanSpeed: FanLevel? = null,
    @SerializedName("set_driver_temperature") var setDriverTemperature: Float? = null,
    @SerializedName("set_passenger_temperature") var setPassengerTemperature: Float? = null,
    @SerializedName("schedule_bit_mask") var scheduleBitMask: Int? = null,
    @SerializedName("precondition_duration") var preconditionDuration: Int? = null,
    @SerializedName("timezone") var timezone: String? = null,
    @SerializedName("control_errorcode") var errorCode: Int? = null
)
