/*
 * Describes one support-request category read from JSON, with a nested sub-category and two
 * display flags.
 */
package com.selnozo.companion.serviceskit.domain.response.supportrequest

import com.google.gson.annotations.SerializedName

/**
 * subCategories holds a single SubCategoryDto, not a list. The Boolean? flags stay null when their
 * keys are absent, which differs from false.
 */
class CategoryDto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("customerComplaintSubject")
    val customerComplaintSubject: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("displayShowroom")
    val displayShowroom: Boolean? = null,
    @SerializedName("subCategories")
    val subCategories: SubCategoryDto? = null,
    @SerializedName("displayChargingStation")
    val displayChargingStation: Boolean? = null
)
