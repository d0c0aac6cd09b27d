/*
 * Forwards every update of the manager's order relay into a Flow that stays open for as long as it
 * is collected.
 */
package com.selnozo.companion.shoppingKit.domain.usecase

import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class ListenOrdersUseCase @Inject constructor(
    private val repos: IVehicleOrderManager
) {
    fun execute(): Flow<List<CarOrderModel>> = callbackFlow {
        // Emits at most five orders per update
        val disposable = repos.ordersRelay.subscribe { orders ->
            trySend(orders.take(5))
        }

        // BehaviorRelay replays its latest list on subscribe, so the first emission is the current
        // state. Disposing on close drops the relay subscription once the collector cancels.
        awaitClose { disposable.dispose() }
    }
}
