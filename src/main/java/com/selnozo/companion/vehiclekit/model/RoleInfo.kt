/*
 * Carries one vehicle role as a Parcelable so it can be passed between Android components; only
 * roleType and vinCode must be given, and vinCode alone cannot be reassigned.
 */
package com.selnozo.companion.vehiclekit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RoleInfo(
    var roleType: Int,
    val vinCode: String,
    var userImage: String? = null,
    var userName: String? = null,
    var userEmail: String? = null,
    var userID: String? = null,
    var activeTime: Long? = null,
    var expiresTime: Long? = null,
    var verifyCode: String? = null,
    var vehicleName: String? = null
): Parcelable {
    companion object
}
