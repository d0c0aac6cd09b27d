/*
 * Gson-mapped holder of a single url, null when the JSON lacks it.
 */
package com.selnozo.companion.serviceskit.domain.response.supportrequest

import com.google.gson.annotations.SerializedName

data class UploadFileComplaintDto(
    @SerializedName("url") val url: String? = null
)
