/*
 * Gson model of a post or comment author, mapped from capitalized JSON keys such as UserID and
 * CustomerID. Every field is nullable, so callers must handle any one being absent from the
 * payload.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class AuthorEntity(
    @SerializedName("Email") val email: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("UserID") val userID: String?,
    @SerializedName("ID") val id: String?,
    @SerializedName("Avatar") val avatar: String?,
    @SerializedName("CustomerID") val customerId: Long?,
    @SerializedName("AccessToken") val accessToken: String?,
    @SerializedName("IsExpert") val isExpert: Boolean?,
)
