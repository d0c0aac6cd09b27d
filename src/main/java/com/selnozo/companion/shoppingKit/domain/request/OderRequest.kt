/*
 * Gson request body with a keyword and a status list; its id property is written under the JSON
 * key "name".
 */
package com.selnozo.companion.shoppingKit.domain.request

import com.google.gson.annotations.SerializedName

data class OderRequest(
    @SerializedName("name")
    private val id : String? = null,
    @SerializedName("keyword")
    private val keyword : String? = null,
    @SerializedName("statuses")
    private val statuses: ArrayList<String>? = null,


    )
