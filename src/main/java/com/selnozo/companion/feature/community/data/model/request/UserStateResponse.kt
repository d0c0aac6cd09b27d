package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

/** Body of CommunityApi.getUserState: the community account state that the repository emits. */
data class UserStateResponse(
    @SerializedName("State")
    val state: Int
)
