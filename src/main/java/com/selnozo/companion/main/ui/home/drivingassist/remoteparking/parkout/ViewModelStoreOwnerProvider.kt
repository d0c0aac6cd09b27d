/*
 * Adapts an untyped supplier into a ViewModelStoreOwner supplier by casting its result on every
 * call.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class ViewModelStoreOwnerProvider(
    private val function: Function0<*>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException when the supplied value is not a ViewModelStoreOwner.
        return function.invoke() as ViewModelStoreOwner
    }
}
