/*
 * Maps a bill's access-medium string to an enum entry that carries the string resource used as its
 * display title.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billdetail

import com.selnozo.companion.global.R

enum class AccessMedium(val value: String, val titleResId: Int) {
    APP("APP", R.string.CA50303_app),
    PNC("PNC", R.string.CA50301_plug_charge),
    RFID("RFID", R.string.CA40501_rfid);

    companion object {
        /**
         * The match is exact and case-sensitive; null or any other string returns null, which the
         * view holder shows as the placeholder.
         */
        fun fromValue(value: String?): AccessMedium? {
            return when (value) {
                APP.value -> APP
                PNC.value -> PNC
                RFID.value -> RFID
                else -> null
            }
        }
    }
}
