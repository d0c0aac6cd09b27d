/*
 * Builds the rows of the shopping screen from the order manager's order stream plus a set of
 * promotional tiles, and tracks the loading state for them. The three subscriptions made in init
 * do all the work. Each order emission rebuilds the list. Each loading emission updates the
 * spinner or ends a pull-to-refresh. A vehicle change rebuilds the list from the cached orders,
 * because the driving package tile depends on the current vehicle. The UI calls refresh to start a
 * fetch, and the results come back through the same streams rather than as a return value.
 */
package com.selnozo.companion.main.ui.shopping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupJ
import com.selnozo.companion.main.R
import com.selnozo.companion.main.ui.shopping.adapter.ItemOrder
import com.selnozo.companion.main.ui.shopping.adapter.ItemOtherShopping
import com.selnozo.companion.main.ui.shopping.adapter.ItemOtherTag
import com.selnozo.companion.main.ui.shopping.adapter.ItemShopping
import com.selnozo.companion.main.ui.shopping.adapter.ItemShoppingHeader
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel 
class ShoppingViewModel @Inject constructor(
    private val vehicleOrderManager: IVehicleOrderManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehicleManager: IVehicleManager
) : BaseViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableOrders = MutableLiveData<List<ItemShopping>>()
    val orders: LiveData<List<ItemShopping>> = mutableOrders

    /**
     * True while the current fetch was started as a pull-to-refresh; onDataLoadingChanged reads it
     * to choose between ending the refresh gesture and driving the loading state.
     */
    var refreshing = false
        private set
    var dataLoading = false
        private set

    val refreshDoneEvent = SingleLiveData<Boolean>()
    val hasOrdersEvent = SingleLiveData<Boolean>()

    /** Last selected marketing name, used to avoid reloading orders */
    private var selectedMarketingName: VehicleType.MarketingName? = null

    init {
        subscribeToStreams()
    }

    /**
     * Updates the view model when selected vehicle is changed.
     */
    private fun updateForVehicle(vehicle: Vehicle) {
        // True for the first vehicle or when the marketing name differs; with last name A, a new
        // vehicle B rebuilds and A again skips, and a null previous name always counts as a
        // change.
        val shouldUpdate = selectedMarketingName?.let { it != vehicle.vehicleType?.marketingName } ?: true

        if (shouldUpdate) {
            // Rebuilds from the cached orders without a request, so the tiles follow the new
            // vehicle.
            updateOrders(vehicleOrderManager.ordersRelay.value)
        }

        selectedMarketingName = vehicle.vehicleType?.marketingName
    }

    private fun isFeatureEnabled() = remoteConfigManager.featureFlags.isAccessoryEnable

    private fun isDrivingPackageEnabled() = remoteConfigManager.isVehicleInGroupJ(vehicleManager.vehicleListRelay.currentValue()?.vehicleType)

    /**
     * Gets called when the orders stream has changed.
     * Updates orders list on UI
     */
    private fun updateOrders(orders: List<CarOrderModel>?) {
        hasOrdersEvent.postValue(!orders.isNullOrEmpty())

        // At most three orders are shown, while hasOrdersEvent above reflects the whole list, so
        // five orders post true and show three rows.
        val displayOrders = orders?.take(3) ?: emptyList()

        val listItemShopping = arrayListOf<ItemShopping>()

        if (displayOrders.isNotEmpty()) {
            listItemShopping.add(ItemShoppingHeader("item_header_car_order", R.string.CA80100_vehicle_order, R.string.CA80000_view_all))
            displayOrders.forEach { listItemShopping.add(ItemOrder(it)) }
        }

        addOtherItems(listItemShopping)

        mutableOrders.postValue(listItemShopping)
    }

    /**
     * Refresh the orders list
     */
    fun refresh(isRefresh: Boolean = false) {
        refreshing = isRefresh

        // Without a pull-to-refresh, a non-empty cached list is kept and no request is made.
        vehicleOrderManager.ordersRelay.value?.let {
            if (it.isNotEmpty() && !isRefresh) {
                return
            }
        }

        // Pull-to-refresh has its own indicator, so the loading state is raised only for other
        // loads.
        if (!isRefresh) {
            setLoading(true)
        }

        vehicleOrderManager.refreshOrders()
    }

    private fun onDataLoadingChanged(dataLoading: Boolean?) {
        dataLoading ?: return

        this.dataLoading = dataLoading

        // During a pull-to-refresh the loading LiveData is not driven by the stream; only the end
        // of loading is reported, through refreshDoneEvent.
        if (refreshing) {
            if (!dataLoading) {
                refreshDoneEvent.postValue(false)
            }
        } else {
            setLoading(dataLoading)
        }

        // Any finished load clears the refresh flag and hides the loading state, whichever path
        // started it.
        if (!dataLoading) {
            refreshing = false
            setLoading(false)
        }
    }

    private fun addOtherItems(listItem: ArrayList<ItemShopping>) {
        listItem.add(
            ItemOtherShopping(
                ItemOtherTag.ITEM_DISCOVER,
                R.drawable.bg_discover_selnozo_evs,
                boldValueResID = R.string.CA80000_discover_selnozo
            )
        )
        // Discover is always added; accessories and driving package tiles are each gated by remote
        // config, the latter on the current vehicle's type.
        if (isFeatureEnabled()) {
            listItem.add(
                ItemOtherShopping(
                    ItemOtherTag.ITEM_VEHICLE_ACCESSORIES,
                    R.drawable.bg_vehicle_accessories,
                    boldValueResID = R.string.CA80000_vehicle_accessories
                )
            )
        }
        if(isDrivingPackageEnabled()) {
            listItem.add(
                ItemOtherShopping(
                    ItemOtherTag.ITEM_SMART_FEATURE,
                    R.drawable.bg_smart_feature_package,
                    boldValueResID = R.string.CA80000_driving_package
                )
            )
        }
    }

    private fun subscribeToStreams() {
        vehicleOrderManager.ordersRelay
            .subscribe(this::updateOrders)
            .addTo(disposables)

        vehicleOrderManager.loadingRelay
            .subscribe(this::onDataLoadingChanged)
            .addTo(disposables)

        vehicleManager.vehicleListRelay.unwrapValid()
            .subscribe(this::updateForVehicle).addTo(disposables)
    }

    /**
     * postValue may be called from any thread, so stream callbacks can use this whatever scheduler
     * they run on.
     */
    fun setLoading(isLoading: Boolean) = mutableLoading.postValue(isLoading)

}
