/*
 * Gson maps one JSON object, filling the nullable string from its "province" key.
 */
package com.selnozo.companion.car.data.model

import com.google.gson.annotations.SerializedName

data class Province(
    @SerializedName("province") var province: String?
)
