/*
 * Gson-mapped description of a charging gun graphic: its size, a base image, separate images for
 * the error and full states, and an animation name for charging.
 */
package vn.selnozo.charginguikit.ui.views.car.data

import com.google.gson.annotations.SerializedName

data class Gun(
    @SerializedName("height")
    val height: Int,
    @SerializedName("imageName")
    val imageName: String,
    @SerializedName("imageNameWhenError")
    val imageNameWhenError: String,
    @SerializedName("imageNameWhenFull")
    val imageNameWhenFull: String,
    @SerializedName("width")
    val width: Int,

    @SerializedName("animationNameWhenCharging")
    val animationNameWhenCharging: String,
)
