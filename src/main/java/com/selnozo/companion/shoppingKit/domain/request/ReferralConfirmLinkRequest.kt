/*
 * Gson body sending a code with a linkID; private vals are reachable only through reflection.
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

class ReferralConfirmLinkRequest(
    @SerializedName("code")
    private val code: String? = null,
    @SerializedName("linkID")
    private val linkID: String? = null
)
