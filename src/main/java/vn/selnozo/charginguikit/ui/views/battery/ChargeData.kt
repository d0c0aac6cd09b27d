/*
 * The charging-point load state is either empty or a loaded list of points.
 */
package vn.selnozo.charginguikit.ui.views.battery

sealed interface ChargeData {
    object Empty : ChargeData
    data class Success(val chargingPoints: List<*>) : ChargeData
}
