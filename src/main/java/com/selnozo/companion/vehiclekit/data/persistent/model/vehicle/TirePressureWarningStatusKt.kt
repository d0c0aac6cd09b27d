/*
 * Maps a stream of tire pressure warning validities to validities of boolean warning flags,
 * passing Invalid through.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.core.Observable

fun Observable<out Validity<*>>.isPressureWarning(): Observable<Validity<*>> =
    map {
        if (it is Validity.Valid<*>) {
            // True for any value other than NoWaring, so Valid(QuickLeakage) gives Valid(true).
            Validity.Valid(TirePressureWarningStatus.NoWaring != it.value)
        } else {
            Validity.Invalid
        }
    }
