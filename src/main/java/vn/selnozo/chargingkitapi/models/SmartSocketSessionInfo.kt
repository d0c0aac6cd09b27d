/*
 * Parcelable smart-socket session record; every field defaults to null, and only
 * createdDateTimestamp can be reassigned.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartSocketSessionInfo(
    var createdDateTimestamp: Long? = null,
    val customerId: String? = null,
    val id: String? = null,
    val status: SmartSocketStatus? = null
) : Parcelable
