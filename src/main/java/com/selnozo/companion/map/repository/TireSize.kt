/*
 * Maps each tire size to the raw JSON resource that CarParametersProvider reads as consumption
 * parameters.
 */
package com.selnozo.companion.map.repository

import androidx.annotation.RawRes
import com.selnozo.companion.map.R

enum class TireSize(@RawRes val params: Int) {
    SIZE_18(R.raw.car_parameters_18),
    SIZE_19(R.raw.car_parameters_19),
    SIZE_21(R.raw.car_parameters_21),
}
