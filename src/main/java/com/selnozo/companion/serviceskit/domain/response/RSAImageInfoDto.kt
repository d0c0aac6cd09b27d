/*
 * Holds one image's url, id, size, extension, MIME type and creation time; each field stays null
 * when the JSON lacks its key.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

class RSAImageInfoDto {
    @SerializedName("url")
    var url: String? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("size")
    var size: Long? = null
    @SerializedName("ext")
    var ext: String? = null
    @SerializedName("mimeType")
    var mimeType: String? = null
    @SerializedName("createdTime")
    var createdTime: Long? = null

}
