/*
 * Chooses the ViewModelProvider.Factory. When the resolved owner offers a default factory, that
 * factory is used, and otherwise the fragment's own default factory is used.
 */
package com.selnozo.companion.settings.ui.fota.fe34

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
    private val ownerFragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner if it has not been resolved yet.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            // If the owner's default factory comes back null, the fragment's default factory is
            // used instead.
            owner.defaultViewModelProviderFactory ?: ownerFragment.defaultViewModelProviderFactory
        else
            ownerFragment.defaultViewModelProviderFactory
    }
}
