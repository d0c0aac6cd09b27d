/*
 * Calls the wrapped owner function on every invocation and keeps no cached owner itself.
 */
package com.selnozo.companion.feature.navigation.presentation

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProvider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner  {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider()
    }
}
