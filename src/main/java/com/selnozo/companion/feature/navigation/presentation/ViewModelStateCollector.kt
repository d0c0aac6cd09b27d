/*
 * Hands each collected view model state to the map fragment, which toggles its progress dialog
 * from it.
 */
package com.selnozo.companion.feature.navigation.presentation

import com.selnozo.companion.core.base.ViewModelState

class ViewModelStateCollector(private val fragment: MapFragment) : suspend (ViewModelState) -> Unit {
    override suspend fun invoke(value: ViewModelState) {
        fragment.toggleProgressDialog(value)
    }
}
