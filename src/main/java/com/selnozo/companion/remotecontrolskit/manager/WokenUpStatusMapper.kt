/*
 * Turns an integer reading into true only when validOrNull yields exactly 1; null, 0 or any other
 * value gives false.
 */
package com.selnozo.companion.remotecontrolskit.manager

import com.selnozo.companion.core.extensions.validity.validOrNull

import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.functions.Function

internal object WokenUpStatusMapper : Function<Validity<Int>, Boolean> {
    override fun apply(it: Validity<Int>) = it.validOrNull() == 1
}
