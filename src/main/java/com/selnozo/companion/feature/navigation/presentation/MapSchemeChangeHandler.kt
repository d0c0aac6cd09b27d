/*
 * Hands a chosen map scheme to the map view model, callable either as a function or by name
 * through changeMapScheme.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.here.sdk.mapview.MapScheme

class MapSchemeChangeHandler(private val viewModel: MapViewModel) : (MapScheme) -> Unit {
    override fun invoke(p1: MapScheme) {
        changeMapScheme(p1)
    }

    fun changeMapScheme(mapScheme: MapScheme) {
        viewModel.setMapScheme(mapScheme)
    }
}
