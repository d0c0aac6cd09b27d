/*
 * Forwards a dark mode flag to the map view model, as a function or through toggleMapScheme.
 */
package com.selnozo.companion.feature.navigation.presentation

class ToggleMapSchemeHandler(private val viewModel: MapViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        toggleMapScheme(p1)
    }

    fun toggleMapScheme(darkMode: Boolean) {
        viewModel.toggleDarkMode(darkMode)
    }
}
