/*
 * Describes a vehicle by optional categories and answers yes/no questions about it, such as
 * whether it is electric or which model it is. fromStrings turns raw strings into a VehicleType by
 * passing each one to the fromValue of its nested sealed class, which returns a matching singleton
 * or null. The predicates then compare those fields against the singletons, so a field that failed
 * to parse simply makes them return false. Platform and Clazz match strings exactly, while
 * Variant, EngineType and MarketingName ignore case. Every type here is Parcelable, so a
 * VehicleType can travel in a Bundle or Intent.
 */
package com.selnozo.companion.core.uiPrototype.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a VehicleType built with no arguments is valid and every
 * predicate on it returns false.
 */
@Parcelize
data class VehicleType(
    val platform: Platform? = null,
    val clazz: Clazz? = null,
    val engineType: EngineType? = null,
    val variant: Variant? = null,
    val marketArea: String? = null,
    val marketingName: MarketingName? = null,
    val year: Int? = null,
) : Parcelable {

    fun isEco() = variant == Variant.Eco

    /**
     * The Bev check only matters for an instance built directly with EngineType.Bev, because
     * EngineType.fromValue turns "BEV" into Ev.
     */
    fun isElectric() =
        engineType == EngineType.Ev || engineType == EngineType.Bev

    /**
     * Only these four names count, so VF8NP, although its text starts with VF8, returns false
     * here.
     */
    fun isVf6To9() = marketingName == MarketingName.VF6 ||
            marketingName == MarketingName.VF7 ||
            marketingName == MarketingName.VF8 ||
            marketingName == MarketingName.VF9

    /**
     * Battery care reads the traction battery, which only an electric car has.
     */
    fun isBatteryCareSupported() = isElectric()

    fun isVf3() = marketingName == MarketingName.VF3

    /** No vehicle type is kept out of the eSIM packs; the car detail shows them by the market flag alone. */
    fun isEsimExcluded() = false

    fun isVf5() = marketingName == MarketingName.VF5

    fun isVf6() = marketingName == MarketingName.VF6

    fun isVf7() = marketingName == MarketingName.VF7

    fun isVf8() = marketingName == MarketingName.VF8

    fun isVf9() = marketingName == MarketingName.VF9

    fun isVfe34() = marketingName == MarketingName.VFe34

    companion object {
        /**
         * Each string is parsed on its own, and a value that is unknown or null only leaves its
         * own field null; nothing throws. For example, the platform "suv", the class "SnS", the
         * engine "bev" and the variant "ECO" give a null platform, Sns, Ev and Eco.
         */
        fun fromStrings(
            vehiclePlatform: String?,
            vehicleClazz: String?,
            vehicleEngineType: String?,
            vehicleVariant: String?,
            vehicleMarketArea: String?,
            vehicleMarketingName: String?,
            vehicleYear: String?,
        ): VehicleType {
            val platform = Platform.fromValue(vehiclePlatform)
            val clazz = Clazz.fromValue(vehicleClazz)
            val engineType = EngineType.fromValue(vehicleEngineType)
            val variant = Variant.fromValue(vehicleVariant)
            val marketingName = MarketingName.fromValue(vehicleMarketingName)
            // toIntOrNull returns null for text that is not a plain integer or that overflows Int,
            // for example "abc" or a value with surrounding spaces.
            val year = vehicleYear?.toIntOrNull()

            return VehicleType(
                platform = platform,
                clazz = clazz,
                engineType = engineType,
                variant = variant,
                marketArea = vehicleMarketArea,
                marketingName = marketingName,
                year = year
            )
        }
    }

    sealed class Platform(val value: String) : Parcelable {
        @Parcelize
        object Sedan : Platform("SEDAN")

        @Parcelize
        object Suv : Platform("SUV")

        @Parcelize
        object Bus : Platform("Bus")

        @Parcelize
        object EScooter : Platform("eScooter")

        companion object {
            /**
             * The comparison keeps case, so "SUV" gives Suv but "suv" or "Suv" gives null; a null
             * input falls through to else.
             */
            fun fromValue(value: String?): Platform? {
                return when (value) {
                    Sedan.value -> Sedan
                    Suv.value -> Suv
                    Bus.value -> Bus
                    EScooter.value -> EScooter
                    else -> null
                }
            }
        }
    }

    sealed class Clazz(val value: String) : Parcelable {
        @Parcelize
        object A: Clazz("A")

        @Parcelize
        object B: Clazz("B")

        @Parcelize
        object C: Clazz("C")

        @Parcelize
        object D: Clazz("D")

        @Parcelize
        object E: Clazz("E")

        @Parcelize
        object Sns: Clazz("SnS")

        companion object {
            /**
             * The match keeps case: only "SnS" gives Sns, and "SNS" gives null. All six values
             * differ, so the order of the branches does not change any result.
             */
            fun fromValue(value: String?): Clazz? {
                return when (value) {
                    Sns.value -> Sns
                    A.value -> A
                    B.value -> B
                    C.value -> C
                    D.value -> D
                    E.value -> E
                    else -> null
                }
            }
        }
    }

    sealed class Variant(val value: String) : Parcelable {
        @Parcelize
        object Base : Variant("Base")

        @Parcelize
        object Mid : Variant("Mid")

        @Parcelize
        object Full : Variant("Full")

        @Parcelize
        object Smart : Variant("Smart")

        @Parcelize
        object Plus : Variant("Plus")

        @Parcelize
        object Eco : Variant("Eco")

        companion object {
            fun fromValue(value: String?): Variant? {
                // Both sides are lowercased, and Kotlin's lowercase() uses the root locale, so
                // "eco", "Eco" and "ECO" all give Eco whatever the device language is.
                return when (value?.lowercase()) {
                    Base.value.lowercase() -> Base
                    Mid.value.lowercase() -> Mid
                    Full.value.lowercase() -> Full
                    Smart.value.lowercase() -> Smart
                    Plus.value.lowercase() -> Plus
                    Eco.value.lowercase() -> Eco
                    else -> null
                }
            }
        }
    }

    sealed class EngineType(val value: String) : Parcelable {
        @Parcelize
        object Ice : EngineType("ICE")

        @Parcelize
        object Ev : EngineType("EV")

        @Parcelize
        object Bev : EngineType("BEV")

        companion object {
            fun fromValue(value: String?): EngineType? {
                // As a result, parsed input never produces Bev, and isElectric returns true for
                // both "EV" and "bev".
                return when (value?.lowercase()) {
                    Ice.value.lowercase() -> Ice
                    Ev.value.lowercase() -> Ev
                    // "BEV" resolves to Ev as well
                    Bev.value.lowercase() -> Ev
                    else -> null
                }
            }
        }
    }

    /**
     * The whole string must match, ignoring case: "vf8np" gives VF8NP, which is not the same as
     * VF8, while "VF8 Plus" gives null.
     */
    sealed class MarketingName(val value: String) : Parcelable {
        @Parcelize
        object VFe34 : MarketingName("VFe34")

        @Parcelize
        object VF3 : MarketingName("VF3")

        @Parcelize
        object VF5 : MarketingName("VF5")

        @Parcelize
        object VF6 : MarketingName("VF6")

        @Parcelize
        object VF7 : MarketingName("VF7")

        @Parcelize
        object VF8 : MarketingName("VF8")

        @Parcelize
        object VF9 : MarketingName("VF9")

        @Parcelize
        object VF8NP : MarketingName("VF8NP")

        @Parcelize
        object VfLimo : MarketingName("VfLimo")

        @Parcelize
        object ECVan : MarketingName("ECVan")

        @Parcelize
        object LacHong900 : MarketingName("LacHong900")

        @Parcelize
        object LimoGreen : MarketingName("LimoGreen")

        @Parcelize
        object MinioGreen : MarketingName("MinioGreen")

        companion object {
            fun fromValue(value: String?): MarketingName? {
                return when (value?.lowercase()) {
                    VFe34.value.lowercase() -> VFe34
                    VF3.value.lowercase() -> VF3
                    VF5.value.lowercase() -> VF5
                    VF6.value.lowercase() -> VF6
                    VF7.value.lowercase() -> VF7
                    VF8.value.lowercase() -> VF8
                    VF9.value.lowercase() -> VF9
                    VF8NP.value.lowercase() -> VF8NP
                    VfLimo.value.lowercase() -> VfLimo
                    ECVan.value.lowercase() -> ECVan
                    LacHong900.value.lowercase() -> LacHong900
                    LimoGreen.value.lowercase() -> LimoGreen
                    MinioGreen.value.lowercase() -> MinioGreen
                    else -> null
                }
            }
        }
    }
}
