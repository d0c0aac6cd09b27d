/*
 * Gson shape of an additional contact: name and phone, each null if absent.
 */
package com.selnozo.companion.authenticationkit.domain.response

import com.google.gson.annotations.SerializedName

class AdditionalContactDto(
    @SerializedName("name") val name: String? = null,
    @SerializedName("phone") val phone: String? = null
)
