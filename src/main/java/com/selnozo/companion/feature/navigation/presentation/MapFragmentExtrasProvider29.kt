/*
 * Supplies the CreationExtras for a ViewModel lookup: a non-null result from the caller's producer
 * wins, otherwise the owner's default extras, otherwise CreationExtras.Empty.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class MapFragmentExtrasProvider29(
    private val extrasProducer: (() -> CreationExtras)?,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val factoryPromise = if (extrasProducer != null) { extrasProducer() } else { null }
        if (factoryPromise != null) {
            return factoryPromise
        }
        // The lazy owner is read only on this fallback path, so it is not initialized when the
        // producer already supplied extras.
        val owner = viewModelLazy.value
        val defaultViewModelCreationExtras = if (owner is HasDefaultViewModelProviderFactory) { owner.defaultViewModelCreationExtras } else { CreationExtras.Empty }
        return defaultViewModelCreationExtras
    }
}
