/*
 * Gson shape of an image upload result; picture is null if absent.
 */
package com.selnozo.companion.authenticationkit.domain.response

import com.google.gson.annotations.SerializedName

data class UploadUserImageDTO(
    @SerializedName("picture") val picture: String? = null
)
