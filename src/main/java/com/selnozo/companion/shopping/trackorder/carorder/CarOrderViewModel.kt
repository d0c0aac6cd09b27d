/*
 * Turns the vehicle order manager's order and loading streams into LiveData for a car order list.
 * Subscriptions start in init and are added to disposables. Each order emission is regrouped with
 * header rows and posted to orders. Loading emissions feed progressEvent and end a refresh started
 * by startRefresh.
 */
package com.selnozo.companion.shopping.trackorder.carorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CarOrderViewModel @Inject constructor(
    private val vehicleOrderManager: IVehicleOrderManager,
    private val remoteConfigManager: IRemoteConfigManager
) : BaseViewModel() {

    private val _orders = MutableLiveData<List<CarOrderModel>>()
    val orders: LiveData<List<CarOrderModel>> get() = _orders

    val progressEvent: SingleLiveData<Boolean> = SingleLiveData()

    var isRefreshing = false

    init {
        subscribeToStreams()
    }

    private fun subscribeToStreams() {
        vehicleOrderManager.ordersRelay.subscribe(::buildOrderList)
            .addTo(disposables)
        vehicleOrderManager.loadingRelay.subscribe { isLoading ->
            isLoading?.let {
                progressEvent.postValue(it)
                if (!it) isRefreshing = false
            }
        }.addTo(disposables)
    }

    private fun buildOrderList(orders: List<CarOrderModel>) {
        // Each filter keeps the incoming order, so [A dealer, B, C dealer] becomes [header
        // from_vf, B, header from_dealer, A, C]; an empty group gets no header row.
        val vfOrders = orders.filter { !it.orderFromDealer }
        val dealerOrders = orders.filter { it.orderFromDealer }
        val orderList = mutableListOf<CarOrderModel>()
        if (vfOrders.isNotEmpty()) {
            // Section header row (item type 102)
            orderList.add(
                CarOrderModel(
                    itemType = 102,
                    headerResId = R.string.CA80100_from_vf,
                    status = CarOrderStatus.Cancelled
                )
            )
            orderList.addAll(vfOrders)
        }
        if (dealerOrders.isNotEmpty()) {
            // The adapter reads only headerResId from a header row, so the status set here does
            // not change how the header shows.
            orderList.add(
                CarOrderModel(
                    itemType = 102,
                    headerResId = R.string.CA80100_from_dealer,
                    status = CarOrderStatus.Cancelled
                )
            )
            orderList.addAll(dealerOrders)
        }
        _orders.postValue(orderList)
    }

    fun getRemoteConfigValue(): String {
        // Returns an empty string when the general config has no deposit order URL.
        return remoteConfigManager.getGeneralConfig().depositOrderUrl.orEmpty()
    }

    fun startRefresh() {
        // Set before the refresh call, so a false loading emission delivered during that call
        // still clears it.
        isRefreshing = true
        vehicleOrderManager.refreshOrders()
    }
}
