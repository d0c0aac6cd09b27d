/*
 * Wraps a FotaVf89Fragment as a (Long?) -> Unit function, so each nullable Long it receives is
 * forwarded unchanged to the fragment's showErrorForFailure.
 */
package com.selnozo.companion.settings.ui.fota.vf89

internal class FotaVf89FragmentErrorHandler(receiver: FotaVf89Fragment) : (Long?) -> Unit {
    private val receiver = receiver

    public fun showErrorForFailure(`p0`: Long?): Unit {
        receiver.showErrorForFailure(p0)
    }

    public override fun invoke(p0: Long?) {
        showErrorForFailure(p0)
    }
}
