/*
 * Supplies CreationExtras for building a view model: the explicit provider's extras first, then
 * the owner's default extras, else empty extras.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val provider: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras  {
    override fun invoke(): CreationExtras {
        // The owner is read only when no provider was given, because the provider returns a
        // non-null value that ends the chain.
        val extras = provider?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        return extras
    }
}
