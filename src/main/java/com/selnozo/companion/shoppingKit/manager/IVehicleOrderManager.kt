/*
 * Defines a user-scoped source of orders: replaying relays for the order list and a loading flag,
 * a trigger that reloads them, and a one-shot fetch.
 */
package com.selnozo.companion.shoppingKit.manager

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.managers.IUserScopedManager
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import io.reactivex.rxjava3.core.Single

interface IVehicleOrderManager : IUserScopedManager {
    val ordersRelay: BehaviorRelay<List<CarOrderModel>>
    val loadingRelay: BehaviorRelay<Boolean>
    fun refreshOrders()
    fun fetchOrders(): Single<List<CarOrderModel>>
}
