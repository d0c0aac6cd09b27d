/*
 * Describes an update by id, version, company and size, and nests its whatsNews as a WhatNew89Dto;
 * every field is nullable.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class FotaInfo89Dto {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("version")
    val version: String? = null
    @SerializedName("company")
    val company: String? = null
    @SerializedName("size")
    val size: Long? = null
    @SerializedName("whatsNews")
    val whatsNews: WhatNew89Dto? = null
}
