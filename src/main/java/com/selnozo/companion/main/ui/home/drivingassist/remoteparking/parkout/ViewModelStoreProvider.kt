/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first call forces the Lazy, so the
 * owner must be obtainable by then.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
