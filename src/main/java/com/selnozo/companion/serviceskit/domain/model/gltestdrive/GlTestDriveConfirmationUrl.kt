/*
 * Privacy policy and terms URLs that Gson maps from the named keys; both are nullable and default
 * to empty strings.
 */
package com.selnozo.companion.serviceskit.domain.model.gltestdrive

import com.google.gson.annotations.SerializedName

data class GlTestDriveConfirmationUrl(
    @SerializedName("privacyPolicyUrl") val privacyPolicyUrl: String? = "",
    @SerializedName("termConditionUrl") val termConditionUrl: String? = ""
)
