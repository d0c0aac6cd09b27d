/*
 * Gson-mapped size, image name and top-left and top-right margins of a battery graphic, read from
 * JSON keys matching each property name.
 */
package vn.selnozo.charginguikit.ui.views.car.data

import com.google.gson.annotations.SerializedName

data class Battery(
    @SerializedName("height")
    val height: Int,
    @SerializedName("imageName")
    val imageName: String,
    @SerializedName("topLeftMargin")
    val topLeftMargin: Int,
    @SerializedName("topRightMargin")
    val topRightMargin: Int,
    @SerializedName("width")
    val width: Int
)
