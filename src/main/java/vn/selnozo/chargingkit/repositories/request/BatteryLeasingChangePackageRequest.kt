package vn.selnozo.chargingkit.repositories.request

import com.google.gson.annotations.SerializedName

/** The package to change the battery leasing to. */
data class BatteryLeasingChangePackageRequest(
    @SerializedName("orderId")
    val orderId: String
)
