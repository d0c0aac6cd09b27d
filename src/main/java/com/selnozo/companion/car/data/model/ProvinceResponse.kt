/*
 * Gson-mapped reply pairing a nullable code with a nullable list of Province objects.
 */
package com.selnozo.companion.car.data.model

import com.google.gson.annotations.SerializedName

data class ProvinceResponse(@SerializedName("code") var code: Int?,
                            @SerializedName("data") var data: List<Province>?)
