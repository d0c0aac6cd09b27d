/*
 * Supplies the CreationExtras for a view model. A non-null result from the optional producer wins.
 * Otherwise it uses the owner's default extras, or CreationExtras.Empty when the owner offers
 * none.
 */
package com.selnozo.companion.settings.ui.fota.vf89

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class FotaVf89FragmentExtrasLambda(producer: Function0<Any?>?, lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private final val producer: Function0<Any?>?

    private final val lazy: Lazy<ViewModelStoreOwner>

    public override fun invoke(): CreationExtras {
        val `object`: Any? = producer?.invoke()
        if (`object` != null) {
            // The producer must return CreationExtras here, since any other non-null type makes
            // this cast throw.
            return `object` as CreationExtras
        }
        // The owner is resolved only when the producer yields nothing, so the lazy is not forced
        // otherwise.
        var owner: ViewModelStoreOwner = lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras?:
        CreationExtras.Empty
    }

    init {
        this.producer = producer
        this.lazy = lazy
    }
}
