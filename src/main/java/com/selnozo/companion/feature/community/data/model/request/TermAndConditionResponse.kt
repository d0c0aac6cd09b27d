/*
 * Gson model holding terms text from the TermContent key. The value stays null when the key is
 * absent.
 */
package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

data class TermAndConditionResponse(
    @SerializedName("TermContent")
    val termContent: String? = null
)
