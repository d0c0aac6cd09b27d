/*
 * Pairs a nullable unit with a nullable numeric value, can pass through an Android Parcel, and is
 * built from a DetailUnitDto by fromDto, which returns null for a null dto.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import com.selnozo.companion.globalkit.model.response.DetailUnitDto
import kotlinx.parcelize.Parcelize

@Parcelize
class DetailUnit(
    private val unit: String?,
    private val value: Double?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DetailUnit) return false

        if (this.unit !== other.unit) {
            if (this.unit != other.unit) return false
        }
        if (this.value !== other.value) {
            if (this.value?.equals(other.value) != true) return false
        }
        return true
    }

    /**
     * For example, unit "A" (hash 65) with a null value gives 65 * 31 + 0 = 2015; both null gives
     * 0.
     */
    override fun hashCode(): Int {
        var result = if (this.unit != null) this.unit.hashCode() else 0

        result = result * 31 + (if (this.value != null) this.value.hashCode() else 0)

        return result
    }

    override fun toString(): String {
        return "DetailUnit(unit=" + this.unit + ", value=" + this.value + ")"
    }

    companion object {
        fun fromDto(dto: DetailUnitDto?): DetailUnit? =
            dto?.let { DetailUnit(it.unit, it.value) }
    }
}
