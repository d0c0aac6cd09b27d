/*
 * Bridges the vehicle's latitude and longitude relays into a coroutine channel. The summon screen
 * can then collect car coordinates as a flow.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import timber.log.Timber

// Sends the car's coordinates from the latest latitude and longitude values until the channel closes.
internal suspend fun ProducerScope<GeoCoordinates>.produceCarLocation(model: SummonModeViewModel) {

    // Nothing is emitted until both relays have produced a value. After that, every change to
    // either one emits a new pair. For example, latitude 48.1 followed by longitude 11.5 gives one
    // coordinate.
    val disposable = Observable.combineLatest(
        model.vehicleComponentMgr.getRelay<Double>(VehicleDeviceKeyAlias.LOCATION_LATITUDE).unwrapValid(),
        model.vehicleComponentMgr.getRelay<Double>(VehicleDeviceKeyAlias.LOCATION_LONGITUDE).unwrapValid(),
        CoordinatesCombiner
    ).subscribe(FetchCarLocationCoordinatesConsumer(this))

    // The producer suspends here until the channel closes or collection is cancelled. Disposing
    // the subscription stops the relays from feeding a channel that is gone.
    awaitClose {
        Timber.d("handleFetchCarLocation - awaitClose : #called()")
        disposable.dispose()
    }
}
