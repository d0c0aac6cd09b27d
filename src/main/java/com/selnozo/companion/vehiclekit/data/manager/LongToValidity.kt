/*
 * Wraps a time as Valid when it is zero or positive and as Invalid when it is negative.
 */
package com.selnozo.companion.vehiclekit.data.manager

import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.functions.Function

internal object LongToValidity : Function<Long, Validity<*>> {
    /**
     * For example, -1 becomes Invalid, while 0 and 1500 become Valid.
     */
    override fun apply(time: Long) = if (time < 0)
        Validity.Invalid
    else
        Validity.Valid(time)
}
