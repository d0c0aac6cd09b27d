/*
 * Describes a package change on a contract (from-type, to-type and the time it applies) as a
 * Parcelable value. Equality and hashing cover all four fields.
 */
package vn.selnozo.chargingkitapi.models.batteryleasing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BillChangePackage constructor(
    val contractNo: String?,
    val fromType: Int?,
    val toType: Int?,
    val appliedDateTimestamp: Long?,
) : Parcelable {

    /**
     * Equal only when the contract number, both type codes and the applied timestamp all match,
     * with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillChangePackage) return false

        val bcp = other as BillChangePackage?
        if (contractNo != bcp!!.contractNo) return false
        if (fromType != bcp.fromType) return false
        if (toType != bcp.toType) return false
        if (appliedDateTimestamp != bcp.appliedDateTimestamp) return false

        return true
    }

    /**
     * Seeded from the contract number's hash (0 if null), then each of the other three fields is
     * folded in with a multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = contractNo?.hashCode() ?: 0
        result = 31 * result + (fromType?.hashCode() ?: 0)
        result = 31 * result + (toType?.hashCode() ?: 0)
        result = 31 * result + (appliedDateTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BillChangePackage(contractNo=$contractNo, fromType=$fromType, toType=$toType, appliedDateTimestamp=$appliedDateTimestamp)"
    }

}
