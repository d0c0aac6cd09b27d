/*
 * Gson-mapped reply with a status code and a plain string list, both possibly null.
 */
package com.selnozo.companion.car.data.model

import com.google.gson.annotations.SerializedName

data class DistrictResponse(@SerializedName("code") var code: Int?,
                            @SerializedName("data") var data: List<String>?)
