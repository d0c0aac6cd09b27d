/*
 * Calls the producer and casts its result to ViewModelStoreOwner, so any other result type throws
 * a ClassCastException.
 */
package com.selnozo.companion.settings.ui.fota.vf89

import androidx.lifecycle.ViewModelStoreOwner

internal class FotaVf89FragmentStoreOwnerLambda(producer: () -> Any?) : () -> ViewModelStoreOwner {
    private val producer = producer

    public override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
