/*
 * Holds the current user's orders and a loading flag in replaying relays, reloading them from the
 * repository. Refresh requests go through a subject that is debounced and switch-mapped to a
 * repository call, and each result updates both relays. That pipeline exists only after
 * onUserLoggedIn runs with the order feature on. Logout or user switch clears the relays and
 * disposes the pipeline. With the feature off, refreshOrders and fetchOrders yield an empty list.
 */
package com.selnozo.companion.shoppingKit.manager

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VehicleOrderManager @Inject constructor(
    private val orderRepository: OrderRepository,
    private val buildConfigManager: BuildConfigManager,
) : IVehicleOrderManager {
    private var refreshDisposable: Disposable? = null

    override val ordersRelay: BehaviorRelay<List<CarOrderModel>> =
        BehaviorRelay.createDefault(emptyList())

    override val loadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    private val refreshSubject = PublishSubject.create<Boolean>()

    private val DEBOUNCE_TIME = 2000L

    private fun subscribeRefresh() {
        refreshDisposable?.dispose()
        refreshDisposable = refreshSubject
            .debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .switchMap { loadOrders(it) }
            .subscribe()
    }

    private fun loadOrders(trigger: Boolean): Observable<List<CarOrderModel>> {
        // The flag is set when the chain is built. onErrorReturn lets a failure still reach
        // updateOrders, which clears the flag with an empty list.
        loadingRelay.accept(true)
        return orderRepository.getOrders()
            .subscribeOnIo()
            .toObservable()
            .onErrorReturn { emptyList() }
            .doOnNext(::updateOrders)
    }

    private fun updateOrders(carOrderModels: List<CarOrderModel>) {
        ordersRelay.accept(carOrderModels)
        loadingRelay.accept(false)
    }

    override fun onUserLoggedIn() {
        when {
            buildConfigManager.isFeatureEnabled(MarketFeatures.ORDER) -> subscribeRefresh()
        }
    }

    override fun refreshOrders() {
        when {
            // Before onUserLoggedIn subscribes, the PublishSubject has no subscriber, so this
            // request is lost.
            buildConfigManager.isFeatureEnabled(MarketFeatures.ORDER) -> refreshSubject.onNext(true)
            else -> {
                loadingRelay.accept(false)
                ordersRelay.accept(emptyList())
            }
        }
    }

    override fun onUserLoggedOut() {
        ordersRelay.accept(emptyList())
        loadingRelay.accept(false)
        refreshDisposable?.dispose()
        refreshDisposable = null
    }

    override fun onUserSwitched() = onUserLoggedOut()

    override fun fetchOrders(): Single<List<CarOrderModel>> =
        when {
            // Skips the debounce, but still writes the result into both relays.
            buildConfigManager.isFeatureEnabled(MarketFeatures.ORDER) -> orderRepository.getOrders()
                .onErrorReturnItem(emptyList())
                .doOnSuccess { updateOrders(it) }

            else -> {
                Single.create { emitter ->
                    emitter.onSuccess(emptyList())
                }
            }
        }
}
