package com.selnozo.companion.authenticationkit.domain.response

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact

/**
 * Account profile, also the entries of the user-by-vincode list (with vehicleRole and code). Any
 * key absent from the JSON stays null.
 */
data class UserProfileDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("emailVerified") val emailVerified: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("picture") val picture: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("phoneNumberVerified") val phoneNumberVerified: Boolean? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("lang") val lang: String? = null,
    @SerializedName("gsmId") val gsmId: String? = null,
    @SerializedName("hasReferral") val hasReferral: Boolean? = null,
    @SerializedName("transferRole") val transferRole: String? = null,
    @SerializedName("authorities") val authorities: List<Contact>? = null,
    @SerializedName("vehicleRole") val vehicleRole: String? = null,
    @SerializedName("code") val code: String? = null
)
