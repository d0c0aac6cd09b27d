/*
 * Gson model for a control request. Every field is nullable, so one instance can carry only the
 * parts that apply to the chosen ParkOption. Each nested enum serializes through its
 * @SerializedName string. Gson therefore writes a quoted digit such as "2", not the enum name or
 * its Int value.
 */
package com.selnozo.companion.drivingassistKit.persitent.model

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null fields out by default, so unset options do not appear in the JSON. The
 * longitude properties use keys ending in Longi, not Long.
 */
data class RPJsonControlReq(
    @SerializedName("parkOption")
    val parkOption: ParkOption?,

    @SerializedName("straightDirection")
    val straightDirection: StraightDirection?,

    @SerializedName("pressButtonState")
    val pressButtonState: PressButtonState?,

    @SerializedName("parkOutMode")
    val parkOutMode: ParkOutMode?,

    @SerializedName("parkOutDirection")
    val parkOutDirection: ParkOutDirection?,

    @SerializedName("summonType")
    val summonType: SummonType?,

    @SerializedName("summonLat")
    val summonLat: Float?,

    @SerializedName("summonLongi")
    val summonLong: Float?,

    @SerializedName("summonVehicleLat")
    val summonVehicleLat: Float?,

    @SerializedName("summonVehicleLongi")
    val summonVehicleLong: Float?
) {
    /**
     * The Int value mirrors each constant's serialized digit: RPParkIn is written as "2" and holds
     * 0x02. Keep the two in step when adding constants.
     */
    enum class ParkOption(val value: Int?) {
        @SerializedName("0")
        None(value = 0x00),

        @SerializedName("1")
        RPStraight(value = 0x01),

        @SerializedName("2")
        RPParkIn(value = 0x02),

        @SerializedName("3")
        RPParkOut(value = 0x03),

        @SerializedName("4")
        Summon(value = 0x04);

        companion object {
            /**
             * The map is keyed by value. associateBy keeps the last constant when a key repeats,
             * so values must stay distinct.
             */
            private val map = values().associateBy(ParkOption::value)
        }
    }
    enum class StraightDirection(val value: Int?) {
        @SerializedName("0")
        None(value = 0x00),

        @SerializedName("1")
        Forward(value = 0x01),

        @SerializedName("2")
        Back(value = 0x02);

        companion object {
            private val map = values().associateBy(StraightDirection::value)
        }
    }
    /**
     * Release is "0" and Hold is "1". Unlike the other enums there is no NoRequest constant, so
     * the only way to send no state is to leave the field null.
     */
    enum class PressButtonState(val value: Int?) {
        @SerializedName("0")
        Release(value = 0x00),

        @SerializedName("1")
        Hold(value = 0x01);

        companion object {
            private val map = values().associateBy(PressButtonState::value)
        }
    }
    enum class ParkOutMode(val value: Int?) {
        @SerializedName("0")
        NoRequest(value = 0x00),

        @SerializedName("1")
        Perpendicular(value = 0x01),

        @SerializedName("2")
        Parallel(value = 0x02),

        @SerializedName("3")
        Angled(value = 0x03);

        companion object {
            private val map = values().associateBy(ParkOutMode::value)
        }
    }
    enum class ParkOutDirection(val value: Int?) {
        @SerializedName("0")
        NoRequest(value = 0x00),

        @SerializedName("1")
        Left(value = 0x01),

        @SerializedName("2")
        Right(value = 0x02);

        companion object {
            private val map = values().associateBy(ParkOutDirection::value)
        }
    }
    enum class SummonType(val value: Int?) {
        @SerializedName("0")
        NoRequest(value = 0x00),

        @SerializedName("1")
        ComeToDriverPosition(value = 0x01),

        @SerializedName("2")
        ComeToTheSelectedPosition(value = 0x02);

        companion object {
            private val map = values().associateBy(SummonType::value)
        }
    }
}
