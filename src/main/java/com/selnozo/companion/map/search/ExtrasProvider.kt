/*
 * Supplies the CreationExtras for building a ViewModel. An explicit producer wins; otherwise the
 * owner's default extras are used, or an empty set when the owner offers none.
 */
package com.selnozo.companion.map.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("UNCHECKED_CAST")
class ExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<CreationExtras> {
    /**
     * ownerLazy is read only when extrasProducer is null, so passing a producer means the owner is
     * never resolved here.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
