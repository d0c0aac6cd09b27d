/*
 * Holds a campaign version and its whatsnews text, both nullable strings read from JSON keys of
 * the same names.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class FotaLearnMoreDto {
    @SerializedName("whatsnews")
    var whatsnews: String? = null

    @SerializedName("campaignVersion")
    var campaignVersion: String? = null
}
