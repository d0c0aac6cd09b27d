/*
 * Holds the body of a climate schedule command for Gson, with every field optional and null by
 * default.
 */
package com.selnozo.companion.mqttkit.domain.remotecontrol.common.raw

import com.google.gson.annotations.SerializedName

/**
 * departureTime and timezone are plain strings and scheduleBitMask is a raw Int, all passed
 * through unchanged. No format is checked here.
 */
data class ClimateScheduleMsgContentRequest(
    @SerializedName("climate_timer") val climateTimer: ClimateTimer? = null,
    @SerializedName("departure_time") val departureTime: String? = null,
    @SerializedName("set_fan_speed") val setFanSpeed: FanLevel? = null,
    @SerializedName("set_driver_temperature") val setDriverTemperature: Float? = null,
    @SerializedName("set_passenger_temperature") val setPassengerTemperature: Float? = null,
    @SerializedName("schedule_bit_mask") val scheduleBitMask: Int? = null,
    @SerializedName("precondition_duration") val preconditionDuration: Int? = null,
    @SerializedName("timezone") val timezone: String? = null
)
