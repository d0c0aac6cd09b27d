/*
 * Holds one vehicle ownership transfer request as a mutable Parcelable record, built directly or
 * from a TransferOwnersDTO.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model

import android.os.Parcelable
import com.selnozo.companion.vehiclekit.domain.response.TransferOwnersDTO
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TransferRequestInfo(
    var vinCode: String? = null,
    var currentOwnerEmail: String? = null,
    var newOwnerEmail: String? = null,
    var requestType: String? = null,
    var status: String? = null,
    var createdAt: Long? = null,
    var lastModifiedAt: Long? = null,
    var requestExpiredAt: Long? = null,
    var vehicleImage : String? = null,
    var vehicleModel : String? = null,
    var vehicleColor : String? = null,
    var vehicleWarranty: Long? = null,
    var vehicleOwnerName: String? = null,
) : Parcelable, Cloneable {
    /**
     * Fills only the first eight properties by position, leaving the five vehicle and owner-name
     * fields null; a null dto.vinCode becomes an empty string while other nulls pass through.
     */
    constructor(dto: TransferOwnersDTO): this(
        dto.vinCode ?: "",
        dto.currentOwnerEmail,
        dto.newOwnerEmail,
        dto.type,
        dto.status,
        dto.createdAt,
        dto.lastModifiedAt,
        dto.requestExpiredAt
    )

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
