/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call initialises ownerLazy,
 * and the store is read again on each call.
 */
package com.selnozo.companion.map.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
class StoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
