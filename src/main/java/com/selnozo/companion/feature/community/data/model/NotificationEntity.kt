/*
 * Gson model of one notification, binding capitalized JSON keys to nullable mutable string fields;
 * it is the element type of the notifications list in NotificationEntityResponse.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class NotificationEntity(
    @SerializedName("Body")
    var body: String?,
    @SerializedName("ClickAction")
    var clickAction: String?,
    @SerializedName("ID")
    var iD: String?,
    @SerializedName("State")
    var state: String?,
    @SerializedName("Time")
    var time: String?,
    @SerializedName("Title")
    var title: String?,
    @SerializedName("Type")
    var type: String?,
    @SerializedName("Avatar")
    var avatar: String?,
)
