/*
 * Chooses the ViewModel factory for a lazily resolved owner, preferring the owner's own default
 * factory and falling back to the fragment's.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading lazyOwner.value creates the owner on first use, so this must only be called once
        // the owner can be resolved.
        val owner = lazyOwner.value
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        val defaultFactory = hasDefaultFactory?.defaultViewModelProviderFactory
        // An owner that does not implement HasDefaultViewModelProviderFactory, such as a plain
        // store owner, gets the fragment's factory instead.
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
