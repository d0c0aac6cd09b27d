/*
 * Immutable value describing one charge point: its power, price, plug types, status and group.
 */
package com.selnozo.companion.globalkit.model.navigation

data class GLChargePointModel(
    val id: String,
    val title: String,
    val maxKw: Int,
    val pricePerKWh: Float,
    val plugTypes: List<*>,
    val evseStatus: EvseStatus,
    val groupId: String
) {
    companion object
}
