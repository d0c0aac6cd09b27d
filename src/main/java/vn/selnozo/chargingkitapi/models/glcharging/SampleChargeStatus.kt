/*
 * Maps integer charge-status codes to enum entries, and falls back to Invalid for null or unknown
 * codes.
 */
package vn.selnozo.chargingkitapi.models.glcharging

import kotlin.jvm.JvmStatic

enum class SampleChargeStatus(val rawValue: Int) {
    NoAction(0),
    ChargeStart(1),
    ChargeProgress(2),
    ChargeFinished(3),
    Invalid(-1);

    companion object {

        /**
         * Lets Java callers reach the same lookup as findByValue without going through the
         * companion.
         */
        @JvmStatic
        fun convertFromValue(value: Int?): SampleChargeStatus {
            return findByValue(value)
        }

        fun findByValue(value: Int?): SampleChargeStatus {
            SampleChargeStatus.entries
                .forEach {
                    // A null value never matches, so null yields Invalid; 2 returns
                    // ChargeProgress, and 7 returns Invalid.
                    if (value !== null && it.rawValue == value) {
                        return it
                    }
                }
            return Invalid
        }
    }
}
