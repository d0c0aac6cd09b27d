/*
 * Pairs each of the four parking layouts with the drawable resource id exposed as imgCar.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout.model

import androidx.annotation.DrawableRes
import com.selnozo.companion.main.R

enum class RemoteDirectionType(
        @DrawableRes
        val imgCar: Int
) {
    Perpendicular(R.drawable.ic_perpendicular_parking_biggest),
    Parallel(R.drawable.ic_parallel_parking_biggest),
    /**
     * Angled parking has separate right and left constants, each with its own drawable.
     */
    AngleRight(R.drawable.ic_angle_parking_right_biggest),
    AngleLeft(R.drawable.ic_angle_parking_left_biggest)
}
