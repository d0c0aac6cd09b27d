/*
 * Carries the editable parts of an existing complaint: channel, description, title, plate and
 * attachments, all mutable and null by default.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Unlike the create body, it has no store, VIN or contact fields.
 */
class GlUpdateComplainRequest(
        @SerializedName("channel")
        var channel: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("vehicleRegistrationPlate")
        var vehicleRegistrationPlate: String? = null,
        @SerializedName("documents")
        var documents: List<GlUploadFileComplaintRequest>? = null
) {



}
