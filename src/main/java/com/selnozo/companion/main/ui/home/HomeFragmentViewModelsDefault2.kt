/*
 * Passes through whatever ViewModelStoreOwner the wrapped producer yields, calling that producer
 * afresh on each invoke.
 */
package com.selnozo.companion.main.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class HomeFragmentViewModelsDefault2(private val storeProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return storeProducer()
    }
}
