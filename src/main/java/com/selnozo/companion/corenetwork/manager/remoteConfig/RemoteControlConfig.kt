/*
 * Describes, for Gson, the remote-control settings that remote config supplies for a vehicle model
 * and variant: overall status, timeouts, a minimum TBox software version and a list of per-feature
 * settings. Model and variant go through private converters. These build VehicleType.MarketingName
 * or Variant from a JSON string via fromValue and write the value back as a lowercase string.
 * Feature names map to fixed snake_case keys through @SerializedName.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.uiPrototype.base.VehicleType.MarketingName
import com.selnozo.companion.core.uiPrototype.base.VehicleType.Variant
import java.lang.reflect.Type

/**
 * Every property defaults to null, so a key absent from the JSON leaves its property null. The var
 * properties can be changed after parsing.
 */
data class RemoteControlConfig(
    @SerializedName(value = "model")
    @JsonAdapter(MarketingNameConverter::class)
    val model: VehicleType.MarketingName? = null,
    @SerializedName(value = "variant")
    @JsonAdapter(VariantConverter::class)
    val variant: VehicleType.Variant? = null,
    @SerializedName(value = "status")
    var status: Boolean? = null,
    @SerializedName(value = "wakeup_timeout")
    var wakeUpTimeout: Int? = null,
    @SerializedName(value = "min_tbox_sw_version")
    var minTBoxSwVersion: String? = null,
    @SerializedName(value = "feature_timeout")
    var featureTimeout: Long? = null,
    @SerializedName(value = "features")
    var features: List<Feature>? = null
) {
    /**
     * Feature has no defaults, and Gson fills it reflectively, so name can still arrive null when
     * the key is missing or holds a string that matches no FeatureName.
     */
    data class Feature(
        @SerializedName(value = "name")
        val name: FeatureName,
        @SerializedName(value = "status")
        var status: Boolean?,
        @SerializedName(value = "min_tbox_sw_version")
        var minTBoxSwVersion: String?,
        @SerializedName(value = "timeout")
        var timeout: Long?
    )

    enum class FeatureName {
        @SerializedName(value = "windows")
        Windows,

        @SerializedName(value = "rear_trunk")
        RearTrunk,

        @SerializedName(value = "front_trunk")
        FrontTrunk,

        @SerializedName(value = "charge_lid")
        ChargeLid,
        @SerializedName(value = "air_conditioner")
        AirConditioner,
        @SerializedName(value = "sunroof")
        SunRoof,
        @SerializedName(value = "climate_timer")
        ClimateTimer,
        @SerializedName(value = "flash")
        Flash,
        @SerializedName(value = "honk")
        Honk,
        @SerializedName(value = "doors")
        Doors,
        @SerializedName(value = "valet_mode")
        ValetMode,
        @SerializedName(value = "pet_mode")
        PetMode,
        @SerializedName(value = "camp_mode")
        CampMode,
        @SerializedName(value = "target_soc")
        TargetSoC,
        @SerializedName(value = "stop_charging")
        StopCharging,
        @SerializedName(value = "pnc_status")
        PncStatus,
        @SerializedName(value = "remote_parking")
        RemoteParking,
        @SerializedName(value = "fota")
        Fota,
        @SerializedName(value = "common")
        Common,
    }

    private class VariantConverter : JsonDeserializer<Variant>, JsonSerializer<Variant> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Variant? = runCatching {

            // Any exception, whether from a non-string element or from fromValue, yields null, so
            // a bad variant leaves only this field null and the rest of the config still parses.
            Variant.fromValue(json.asString)
        }.getOrNull()

        /**
         * Writes the variant's value in lowercase; for example a value of "ABC" is written as
         * "abc".
         */
        override fun serialize(src: Variant?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
            JsonPrimitive(src?.value?.lowercase())
    }

    private class MarketingNameConverter : JsonDeserializer<MarketingName>,
        JsonSerializer<MarketingName> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): MarketingName? =
            runCatching {

                // Same rule as the variant converter: any exception while reading leaves model
                // null instead of failing the parse.
                MarketingName.fromValue(json.asString)
            }.getOrNull()

        override fun serialize(
            src: MarketingName?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement =
            JsonPrimitive(src?.value?.lowercase())
    }
}
