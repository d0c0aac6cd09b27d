package com.selnozo.companion.vehiclekit.data.persistent.model.vehicle

import com.selnozo.companion.core.extensions.validity.Validity
import io.reactivex.rxjava3.core.Observable

// 0 when the trunk is closed, 1 otherwise (also when the status is invalid)
fun Observable<out Validity<*>>.trunkStatus(): Observable<Int> =
    map {
        // The safe cast makes any Valid value other than TrunkStatus.Closed yield 1 too.
        if (TrunkStatus.Closed == (it as? Validity.Valid<*>)?.value) 0 else 1
    }
