/*
 * Parcelable holder for a referral-link confirmation result: points, a referral flag, error text,
 * code and detail, and a confirmation message.
 */
package com.selnozo.companion.shoppingKit.domain.model.register

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralConfirmLink(
    var pointRef: Int? = null,
    var hasReferral: Boolean? = null,
    var error: String? = null,
    var errorCode: Int? = null,
    var errorDetail: String? = null,
    var messageConfirm: String? = null,
) : Parcelable
