/*
 * Calls producer afresh on each invoke; no owner is cached here.
 */
package com.selnozo.companion.map.search

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
class OwnerProvider(
    private val producer: () -> ViewModelStoreOwner,
) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = producer()
}
