/*
 * Turns a one-shot fetch of orders from the manager into a cold Flow that emits exactly one list
 * each time it is collected.
 */
package com.selnozo.companion.shoppingKit.domain.usecase

import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class GetListOrderUseCase @Inject constructor(
    private val io: CoroutineDispatcher,
    private val repos: IVehicleOrderManager,
) {
    fun execute(): Flow<List<CarOrderModel>> = flow {
        // blockingGet holds the thread until the Single ends, so flowOn(io) runs this block on the
        // injected dispatcher. An error from the Single is thrown here and ends the flow.
        val orders = repos.fetchOrders().blockingGet()
        emit(orders)
    }.flowOn(io)
}
