/*
 * Gson model of the error-string payload: a data object holding a version and a list of contents,
 * each with a stringId, status and localize text. Every field is nullable because the JSON may
 * omit it. The localize field is read through LocalizeJsonAdapter.
 */
package com.selnozo.companion.error.entity

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.selnozo.companion.error.utils.LocalizeJsonAdapter

data class ErrorResponse(
    @SerializedName("data")
    var data: Data?
) {
    data class Data(
        @SerializedName("contentList")
        var contentList: List<Content>?,

        @SerializedName("version")
        var version: String?
    )

    data class Content(
        @SerializedName("localize")
        @JsonAdapter(LocalizeJsonAdapter::class)
        var localize: String?,
        @SerializedName("status")
        var status: String?,
        @SerializedName("stringId")
        var stringId: String?
    )
}
