/*
 * Parcelable referral user details: contact info, two link flags, identity fields, channel and
 * link ID.
 */
package com.selnozo.companion.shoppingKit.domain.model.register

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so equality compares references, not field values.
 */
@Parcelize
class ReferralUserInfo(
    var userEmail: String? = null,
    var userNumberPhone: String? = null,
    var isAccountLinked: Boolean? = null,
    var isCustomerLinked: Boolean? = null,
    var idType: String? = null,
    var identityCustomer: String? = null,
    var channel: String? = null,
    var linkID: String? = null,
) : Parcelable
