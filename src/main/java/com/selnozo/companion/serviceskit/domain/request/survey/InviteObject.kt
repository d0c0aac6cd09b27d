/*
 * Gson request wrapper carrying a single invite id under key inviteId.
 */
package com.selnozo.companion.serviceskit.domain.request.survey

import com.google.gson.annotations.SerializedName

class InviteObject(
    @SerializedName("inviteId")
    private val inviteId: String?
)
