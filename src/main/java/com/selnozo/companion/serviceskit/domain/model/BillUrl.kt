/*
 * Pairs a URL with its expiry Date, built from a BillUrlDto, and compares instances by value.
 */
package com.selnozo.companion.serviceskit.domain.model

import com.selnozo.companion.serviceskit.domain.response.BillUrlDto
import java.util.Date

class BillUrl(
    val url: String,
    val expiredTime: Date
) {

    /**
     * Two instances are equal only when url and expiredTime both match; hashCode mixes the same
     * two fields so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillUrl) return false
        if (url != other.url) return false
        if (expiredTime != other.expiredTime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + expiredTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "BillUrl(url=$url, expiredTime=$expiredTime)"
    }


    companion object {
        fun fromDto(dto: BillUrlDto): BillUrl {
            return BillUrl(
                dto.url, Date(dto.expiredTime)
            )
        }
    }
}
