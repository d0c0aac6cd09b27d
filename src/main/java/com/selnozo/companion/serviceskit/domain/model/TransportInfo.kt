/*
 * Immutable Parcelable record of a transport quote: price, distance and a free flag taken from a
 * TransportInfoDto, plus three origin amounts the caller supplies separately. Equality, hashing
 * and toString are hand-written over all six fields, so two instances match only when every field
 * matches, including the private isFree flag.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.response.TransportInfoDto
import kotlinx.parcelize.Parcelize

@Parcelize
class TransportInfo(
    val price: Long?,
    val distanceInMeter: Long?,
    private val isFree: Boolean?,
    val totalPriceOrigin: Long?,
    val discountOrigin: Long?,
    val needToPayOrigin: Long?
): Parcelable{

    companion object {
        /**
         * Never returns null despite the nullable type. A null dto yields an instance with null
         * price, distance and isFree, while the origin amounts still come from the arguments.
         */
        fun fromDto(dto: TransportInfoDto?, totalPriceOrigin: Long?, discountOrigin: Long?, needToPayOrigin: Long?) : TransportInfo?{
            return TransportInfo(dto?.price, dto?.distanceInMeter, dto?.isFree, totalPriceOrigin, discountOrigin, needToPayOrigin)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransportInfo) return false

        if (price != other.price) return false
        if (distanceInMeter != other.distanceInMeter) return false
        if (isFree != other.isFree) return false
        if (totalPriceOrigin != other.totalPriceOrigin) return false
        if (discountOrigin != other.discountOrigin) return false
        if (needToPayOrigin != other.needToPayOrigin) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver gives 0 for null, so absent amounts still hash.
        var result = price.hashCode()
        result = 31 * result + distanceInMeter.hashCode()
        result = 31 * result + isFree.hashCode()
        result = 31 * result + totalPriceOrigin.hashCode()
        result = 31 * result + discountOrigin.hashCode()
        result = 31 * result + needToPayOrigin.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransportInfo(price=$price, distanceInMeter=$distanceInMeter, isFree=$isFree, totalPriceOrigin=$totalPriceOrigin, discountOrigin=$discountOrigin, needToPayOrigin=$needToPayOrigin)"
    }
}
