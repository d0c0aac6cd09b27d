/*
 * Holds the reply to a referral link confirmation in read-only nullable fields that Gson fills
 * from each @SerializedName key.
 */
package com.selnozo.companion.shoppingKit.domain.response

import com.google.gson.annotations.SerializedName

class ReferralConfirmLinkResponse(
    pointRef: Int? = null,
    hasReferral: Boolean? = null,
    error: String? = null,
    errorCode: Int? = null,
    errorDetail: String? = null,
    messageConfirm: String? = null
) {
    /**
     * The pointRef argument is exposed as point and read from the point key.
     */
    @SerializedName("point")
    val point = pointRef

    @SerializedName("hasReferral")
    val hasReferral = hasReferral

    @SerializedName("error")
    val error = error

    @SerializedName("errorCode")
    val errorCode = errorCode

    @SerializedName("errorDetail")
    val errorDetail = errorDetail

    /**
     * The messageConfirm argument is exposed as message under the message key.
     */
    @SerializedName("message")
    val message = messageConfirm
}
