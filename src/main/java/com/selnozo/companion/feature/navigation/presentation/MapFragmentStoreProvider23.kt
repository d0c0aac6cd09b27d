/*
 * Returns the ViewModelStore held by the lazily resolved owner, so the first invoke forces that
 * Lazy to produce its owner.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class MapFragmentStoreProvider23(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val ownerProducer = viewModelLazy
        return ownerProducer.value.viewModelStore
    }
}
