/*
 * Turns an untyped producer into a ViewModelStoreOwner supplier by casting whatever the producer
 * returns on each call.
 */
package com.selnozo.companion.settings.ui.fota.fe34

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0),
    () -> ViewModelStoreOwner {
    /**
     * A result that is not a ViewModelStoreOwner, including null, makes the cast throw.
     */
    override fun invoke(): ViewModelStoreOwner = (ownerProducer.invoke() as ViewModelStoreOwner)
}
