/*
 * Gson response with the full content of one alert. Here createdTime is read as a String, unlike
 * the Long in AlertCategoryDto.AlertInfo.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class AlertDetailDto(
    @SerializedName("createdTime")
    val createdTime: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("shortMsg")
    val shortMsg: String?,
    @SerializedName("longMsg")
    val longMsg: String?,
    @SerializedName("categoryType")
    val categoryType: String?,
    @SerializedName("linkToOM")
    val linkToOM: String?,
)
