/*
 * Calls the given owner producer on every invocation and returns its non-null owner through a
 * nullable-typed function interface.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner?> {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
