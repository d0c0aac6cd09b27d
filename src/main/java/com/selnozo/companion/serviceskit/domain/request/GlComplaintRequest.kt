/*
 * Holds a complaint submission. Every field defaults to null, so callers set only what they know,
 * and attached files travel as a list of name and document id pairs.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Only documents is mutable, so the attachment list can be replaced after construction while the
 * other fields stay fixed. The store is referenced by salesforceStoreId and the topic by
 * questionRegardingToId.
 */
class GlComplaintRequest(
        @SerializedName("channel")
        val channel: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("salesforceStoreId")
        val salesforceStoreId: String? = null,
        @SerializedName("questionRegardingToId")
        val questionRegardingToId: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("vehicleRegistrationPlate")
        val vehicleRegistrationPlate: String? = null,
        @SerializedName("vinCode")
        val vinCode: String? = null,
        @SerializedName("documents")
        var documents: List<GlUploadFileComplaintRequest>? = null,
        @SerializedName("name")
        val name: String? =null,
        @SerializedName("phoneNumber")
        val phoneNumber: String? =null,
        @SerializedName("email")
        val email: String? = null,
) {

}
