/*
 * Parcelable pair of a link ID and a customer identity, both nullable and defaulting to null.
 */
package com.selnozo.companion.shoppingKit.domain.model.register

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralLinkUser(
    var linkID: String? = null,
    var identityCustomer: String? = null,
) : Parcelable
