/*
 * Produces the CreationExtras used to create a view model, checking three sources in a fixed
 * order.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras if any, else the owner's default extras, else empty extras
class CreationExtrasLambda(
    private val ownerProducer: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner?>
) : Function0<CreationExtras?> {
    override operator fun invoke(): CreationExtras {
        // The producer is optional and may itself return null; either case falls through to the
        // owner.
        val invoked = ownerProducer?.invoke()
        if (invoked != null) return invoked
        // Reading the lazy value resolves the owner only when no explicit extras were supplied.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Used when the owner is null or has no default factory, so the result is never null
            // despite the nullable declared type.
            CreationExtras.Empty
        }
    }
}
