/*
 * Holds a referral summary that can be passed between Android components as a Parcelable: points,
 * code, link and a per-action point list.
 */
package com.selnozo.companion.shoppingKit.domain.model

import android.graphics.Bitmap
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ReferralDetailsModel(
    val point: Long?,
    val referralCode: String?,
    val referralLink: String?,
    val listReferralPoint: List<ReferralPointDetail>?
) : Parcelable{
    /**
     * Parcelize writes only constructor properties, so this is not parcelled and is regenerated on
     * every access. It is null when referralLink is null.
     */
    val referralQrCode: Bitmap?
        get() {
            return referralLink?.let {  ImageUtils.generateQrCode(it,200)}
        }
}
