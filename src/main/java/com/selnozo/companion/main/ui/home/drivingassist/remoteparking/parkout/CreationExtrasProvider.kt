/*
 * Supplies CreationExtras for a lazily created ViewModel: an explicit extras function wins, then
 * the owner's default extras, then an empty set.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class CreationExtrasProvider(
    private val function: Function0<CreationExtras?>?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null function and a function that returns null both fall through to the owner's
        // defaults.
        val extrasFromFunction = function?.invoke()
        if (extrasFromFunction != null) {
            return extrasFromFunction
        }
        // The lazy owner is only resolved here, so a non-null explicit result never forces the
        // owner to be created.
        val owner = lazyOwner.value
        val hasDefaultExtras = owner as? HasDefaultViewModelProviderFactory
        val defaultExtras = hasDefaultExtras?.defaultViewModelCreationExtras
        // An owner without default-factory support, such as a bare ViewModelStoreOwner, yields
        // CreationExtras.Empty.
        return defaultExtras ?: CreationExtras.Empty
    }
}
