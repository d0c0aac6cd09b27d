/*
 * Wraps a raw error code as valid after adding 34, so 3 becomes 37, before it is republished to
 * the error-code relay.
 */
package com.selnozo.companion.drivingassistKit.manager

import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.functions.Function

internal class ValidAdasStatusMapper : Function<Int, Validity.Valid<Int>> {
    override fun apply(it: Int): Validity.Valid<Int> {
        return Validity.Valid(it + 34)
    }
}
