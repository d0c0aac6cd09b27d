package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * @Param: listId not null
 */
data class ServiceCenterIdsRequest(
    @SerializedName("listId")
    private val listId: Array<String>)
