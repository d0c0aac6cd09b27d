/*
 * Supplies CreationExtras for building a view model: extras from an explicit producer win, then
 * the owner's default extras, and otherwise empty extras.
 */
package com.selnozo.companion.settings.ui.fota.fe34

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasPromise = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through to the owner.
        if (extrasPromise != null) return extrasPromise

        // The lazy owner is resolved only when no explicit extras were produced.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
