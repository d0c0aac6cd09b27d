/*
 * Describes one transfer record that links a vinCode to a current and a new owner email, with id,
 * type and status strings and created, last modified and expiry times as Long values. Every
 * constructor parameter defaults to null, so Kotlin also provides a no-argument constructor.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class TransferOwnersDTO(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("vinCode")
    val vinCode: String? = null,

    @SerializedName("currentOwnerEmail")
    val currentOwnerEmail: String? = null,

    @SerializedName("newOwnerEmail")
    val newOwnerEmail: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("createdAt")
    val createdAt: Long? = null,

    @SerializedName("lastModifiedAt")
    val lastModifiedAt: Long? = null,

    @SerializedName("requestExpiredAt")
    val requestExpiredAt: Long? = null
)
