/*
 * Forwards each invoke to the wrapped producer, calling it anew every time without caching.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class MapFragmentStoreOwnerProvider22(
    private val producer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer()
}
