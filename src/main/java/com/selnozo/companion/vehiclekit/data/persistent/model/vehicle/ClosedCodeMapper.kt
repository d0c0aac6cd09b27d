/*
 * RxJava mapper that reduces a door reading to a code: 0 only for a Validity.Valid holding Closed,
 * and 1 for Opened or any reading that is not Valid.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

import com.selnozo.companion.core.extensions.validity.Validity

import io.reactivex.rxjava3.functions.Function

internal object ClosedCodeMapper : Function<Validity<DoorStatus>, Int> {
    override fun apply(it: Validity<DoorStatus>): Int {
        val v = it as? Validity.Valid<DoorStatus>
        return if (DoorStatus.Closed == v?.value) 0 else 1
    }
}
