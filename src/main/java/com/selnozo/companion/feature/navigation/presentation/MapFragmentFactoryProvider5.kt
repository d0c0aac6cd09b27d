/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory when it
 * offers one, else the fragment's own default factory.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class MapFragmentFactoryProvider5(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call, and later calls see that same
        // owner.
        val owner = viewModelLazy.value
        val defaultFactory = if (owner is HasDefaultViewModelProviderFactory) { owner.defaultViewModelProviderFactory } else { null }
        // The elvis fallback covers owners that do not implement
        // HasDefaultViewModelProviderFactory.
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
