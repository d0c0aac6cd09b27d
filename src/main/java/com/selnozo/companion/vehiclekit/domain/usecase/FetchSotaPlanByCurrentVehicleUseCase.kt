/*
 * Turns a callback-style RxJava access check into a coroutine Flow: it looks up the current
 * vehicle, subscribes to the check for it, and ties that subscription's lifetime to the collector.
 */
package com.selnozo.companion.vehiclekit.domain.usecase

import javax.inject.Inject

import com.selnozo.companion.core.extensions.subscribeOnComplete
import com.selnozo.companion.core.extensions.validity.requireValid
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.utils.FeatureAccessProtocol

import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Emits once the feature access check for the current vehicle completes, then closes.
 */
 class FetchSotaPlanByCurrentVehicleUseCase @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val featureAccessProtocol: FeatureAccessProtocol,
) {

    fun execute(): Flow<Unit> = channelFlow {
        val vehicle: Vehicle = vehicleManager.vehicleListRelay.requireValid()
        // The completion callback sends the single Unit and then closes the channel, which ends
        // collection.
        val usageProtocolDisposable: Disposable = featureAccessProtocol.fetchCurrentPlan(vehicle).subscribeOnComplete {
            trySend(Unit)
            close()
        }
        // Suspends until the channel closes or the collector cancels, then disposes the Rx
        // subscription so that no check keeps running after cancellation.
        awaitClose { usageProtocolDisposable.dispose() }
    }
}
