/*
 * The charging-point load state is either empty or a loaded list of points.
 */
package vn.selnozo.charginguikit.ui.views.battery

import vn.selnozo.chargingkitapi.models.battery.ChartPoint

sealed interface ChargeData {
    object Empty : ChargeData
    data class Success(val chargingPoints: List<ChartPoint>) : ChargeData
}
