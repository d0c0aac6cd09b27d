/*
 * Maps the two cancellation reasons to integer codes 1 and 2 and back again, with getCode and
 * fromCode as inverse mappings; being Parcelable, a value can travel in a Bundle or Intent.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class CancelCode: Parcelable {
    CancelNormal, CancelByChangeBu;

    fun getCode(): Int {
        return when (this) {
            CancelNormal -> 1
            CancelByChangeBu -> 2
        }
    }

    companion object {
        /**
         * Null and any number other than 1 or 2 give null, so fromCode(3) returns null rather than
         * throwing.
         */
        fun fromCode(value: Int?): CancelCode? {
            return when (value) {
                1 -> {
                    CancelNormal
                }
                2 -> {
                    CancelByChangeBu
                }
                else -> null
            }
        }

        @JvmStatic
        fun getCancelCode(integer: Int?): CancelCode? {
            return fromCode(integer)
        }
    }
}
