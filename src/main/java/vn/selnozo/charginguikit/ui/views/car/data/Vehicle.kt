/*
 * Gson-mapped size and image name of a vehicle graphic, keyed by matching JSON names.
 */
package vn.selnozo.charginguikit.ui.views.car.data

import com.google.gson.annotations.SerializedName

data class Vehicle(
    @SerializedName("height")
    val height: Int,
    @SerializedName("imageName")
    val imageName: String,
    @SerializedName("width")
    val width: Int
)
