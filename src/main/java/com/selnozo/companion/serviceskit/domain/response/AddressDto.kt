/*
 * Gson-read address with an id and a name. The setters are private, so only Gson's reflective
 * writes fill them.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

open class AddressDto {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set
}
