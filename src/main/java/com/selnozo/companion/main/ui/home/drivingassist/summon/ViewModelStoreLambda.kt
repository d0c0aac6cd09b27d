/*
 * Supplies the ViewModelStore of a lazily resolved owner; the owner is resolved on the first call,
 * and each call reads that owner's store again.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore?> {
    override operator fun invoke(): ViewModelStore {
        val owner = ownerLazy.value
        return owner.viewModelStore
    }
}
