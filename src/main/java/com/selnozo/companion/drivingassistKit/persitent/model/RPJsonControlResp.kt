/*
 * Gson model for the control response, holding which auto-park mode was selected. The enum is read
 * from a quoted digit such as "3" through @SerializedName. An absent or unrecognised digit leaves
 * the field null.
 */
package com.selnozo.companion.drivingassistKit.persitent.model

import com.google.gson.annotations.SerializedName

data class RPJsonControlResp(
    @SerializedName("mhuAutoParkSelected")
    val mhuAutoParkSelected: MhuAutoParkSelected?,
) {
    enum class MhuAutoParkSelected(val value: Int?) {
        @SerializedName("0")
        NoSelected(value = 0x00),

        @SerializedName("1")
        FapaParkIn(value = 0x01),

        @SerializedName("2")
        RPParkIn(value = 0x02),

        @SerializedName("3")
        FapaParkOut(value = 0x03);

        companion object {
            private val map = values().associateBy(MhuAutoParkSelected::value)
        }
    }
}
