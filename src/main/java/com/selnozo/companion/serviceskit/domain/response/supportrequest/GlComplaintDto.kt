/*
 * Gson maps one complaint record from the server into this class, reading each field from the JSON
 * key named in its annotation. Every field is nullable with a null default, so Kotlin also gives
 * the class a no-argument constructor, and a key missing from the JSON leaves its field null
 * instead of failing the parse. The documents list nests GlImageFileComplaintDto entries, one per
 * attached file.
 */
package com.selnozo.companion.serviceskit.domain.response.supportrequest

import com.google.gson.annotations.SerializedName

/**
 * createdAt and lastModifiedAt are read as JSON numbers into Long. isCancel is a nullable Boolean,
 * so callers must handle null apart from false.
 */
data class GlComplaintDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("vinCode") val vinCode: String? = null,
    @SerializedName("salesforceCustomerId") val salesforceCustomerId: String? = null,
    @SerializedName("salesforceStoreId") val salesforceStoreId: String? = null,
    @SerializedName("salesforceStoreName") val salesforceStoreName: String? = null,
    @SerializedName("market") val market: String? = null,
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("vehicleRegistrationPlate") val vehicleRegistrationPlate: String? = null,
    @SerializedName("salesforceCaseId") val salesforceCaseId: String? = null,
    @SerializedName("salesforceCaseNumber") val salesforceCaseNumber: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("createdAt") val createdAt: Long? = null,
    @SerializedName("lastModifiedAt") val lastModifiedAt: Long? = null,
    @SerializedName("appStatus") val appStatus: String? = null,
    @SerializedName("documents") val documents: List<GlImageFileComplaintDto>? = null,
    @SerializedName("complaintResult") val complaintResult: String? = null,
    @SerializedName("questionRegardingToId") val questionRegardingToId: String? = null,
    @SerializedName("questionRegardingToName") val questionRegardingToName: String? = null,
    @SerializedName("isCancel") val isCancel: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("email") val email: String? = null
)
