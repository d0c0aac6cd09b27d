/*
 * Passes the traffic flag to the map view model, as a function or through changeMapTraffic.
 */
package com.selnozo.companion.feature.navigation.presentation

class MapTrafficChangeHandler(private val viewModel: MapViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        changeMapTraffic(p1)
    }

    fun changeMapTraffic(traffic: Boolean) {
        viewModel.setMapTraffic(traffic)
    }
}
