/*
 * Returns the owner's default view model factory when the owner provides one, and falls back to
 * the fragment's default factory.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelFactoryProvider(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value resolves the owner here, and a failed cast leaves null, which
        // chooses the fragment.
        val factoryPromise = ownerLazy.value as? HasDefaultViewModelProviderFactory

        return factoryPromise?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
