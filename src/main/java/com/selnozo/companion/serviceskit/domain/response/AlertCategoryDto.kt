/*
 * Gson response for one alert category, holding its type, its name, an alert count and the nested
 * alert summaries.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class AlertCategoryDto(
    @SerializedName("categoryType")
    val categoryType: String?,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("alertNo")
    val alertNo: Int?,
    @SerializedName("alerts")
    val alerts: List<AlertInfo>?,
) {
    /**
     * Summary of one alert. createdTime is a Long here, while AlertDetailDto reads the same key as
     * a String.
     */
    data class AlertInfo(
        @SerializedName("alertID")
        val alertID: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("shortMsg")
        val shortMsg: String?,
        @SerializedName("createdTime")
        val createdTime: Long?,
    )
}
