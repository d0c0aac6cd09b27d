/*
 * Holds one wheel's display data: the converted pressure, the formatted temperature text, the
 * wheel drawable and the warning state, with equality based on all four values.
 */
package com.selnozo.companion.main.ui.tirepressure

import com.selnozo.remotecontrols.R

class TirePressure(
    val value: Float? = null,
    val temp: String? = null,
    var wheelResId: Int? = R.drawable.ic_wheel_left_of_car_yellow,
    val state : TirePressureState = TirePressureState.Invalid
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TirePressure) return false

        if (value != other.value) return false
        if (temp != other.temp) return false
        if (wheelResId != other.wheelResId) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects hash alike; a null value,
     * temp or wheelResId contributes 0.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + (temp?.hashCode() ?: 0)
        result = 31 * result + (wheelResId ?: 0)
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "TirePressure(value=$value, temp=$temp, wheelResId=$wheelResId, state=$state)"
    }
}
