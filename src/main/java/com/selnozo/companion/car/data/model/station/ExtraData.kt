/*
 * Gson-mapped extra station fields. Because urbanCenterCode is typed Any?, Gson fills it with
 * whatever JSON shape arrives.
 */
package com.selnozo.companion.car.data.model.station

import com.google.gson.annotations.SerializedName

data class ExtraData(@SerializedName("businessPlace") var businessPlace: String?,
                     @SerializedName("profitCenter") var profitCenter: String?,
                     @SerializedName("urbanCenterCode") var urbanCenterCode: Any?,
                     @SerializedName("vendorCode") var vendorCode: String?)
