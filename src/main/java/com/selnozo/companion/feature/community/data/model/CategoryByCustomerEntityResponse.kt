/*
 * Splits categories into those the customer follows and those they don't; either list may be null.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class CategoryByCustomerEntityResponse(
    @SerializedName("Follows") val follows: List<CategoryEntity>?,
    @SerializedName("Unfollows") val unfollows: List<CategoryEntity>?,
)
