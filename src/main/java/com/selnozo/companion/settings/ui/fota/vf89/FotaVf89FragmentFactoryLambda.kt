/*
 * Picks the ViewModelProvider.Factory. It uses the lazily resolved owner's default factory when
 * the owner provides one, and the fragment's own default factory otherwise.
 */
package com.selnozo.companion.settings.ui.fota.vf89

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class FotaVf89FragmentFactoryLambda(fragment: Fragment, lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    private final val fragment: Fragment

    private final val lazy: Lazy<ViewModelStoreOwner>

    public override fun invoke(): ViewModelProvider.Factory {
        // Reading lazy.value resolves the owner on the first call, and later calls reuse that same
        // owner.
        var owner: ViewModelStoreOwner = lazy.value
        var ownerFactory: HasDefaultViewModelProviderFactory? =
            (owner as? HasDefaultViewModelProviderFactory)
        if (ownerFactory != null) {
            return ownerFactory.defaultViewModelProviderFactory
        }
        // Fallback for owners that do not implement HasDefaultViewModelProviderFactory.
        return fragment.defaultViewModelProviderFactory
    }

    init {
        this.fragment = fragment
        this.lazy = lazy
    }
}
