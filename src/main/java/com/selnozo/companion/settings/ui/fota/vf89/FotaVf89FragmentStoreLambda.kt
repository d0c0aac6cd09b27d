/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on the first call, so view
 * models are kept in that owner's store.
 */
package com.selnozo.companion.settings.ui.fota.vf89

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class FotaVf89FragmentStoreLambda(lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    private val lazy = lazy

    public override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
