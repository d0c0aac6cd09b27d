/*
 * Holds whether a limit is set and its value; they default to false and 0.
 */
package vn.selnozo.chargingkitapi.models

data class LimitTargetSoc(
    val haveSetLimit: Boolean = false, val valueLimit: Int = 0
)
