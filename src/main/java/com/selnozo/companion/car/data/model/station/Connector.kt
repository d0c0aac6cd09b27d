/*
 * Gson-mapped connector entry, whose type and total drive Station's connector checks.
 */
package com.selnozo.companion.car.data.model.station

import com.google.gson.annotations.SerializedName

data class Connector(@SerializedName("count") var count: Int,
                     @SerializedName("status") var status: String,
                     @SerializedName("total") var total: Int,
                     @SerializedName("type") var type: Int?) {
    /**
     * A missing type becomes -1, which is below 20000, so Station counts it as AC.
     */
    val typeOrDefault: Int get() = type ?: -1
}
