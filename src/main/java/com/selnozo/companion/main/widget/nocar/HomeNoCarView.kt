/*
 * Shows the home screen's no-vehicle list inside a pull-to-refresh layout. Its adapter is built
 * from the NoCarItem entries of an injected home prototype. Callers assign the listener lambdas
 * and the global flag first, then call the show methods. The first show call builds the adapter
 * and copies the listeners and flag as they are at that moment, so later changes never reach it.
 * Each show method posts its adapter update to the view's queue. Banner and discover updates call
 * notifyItemsOfType for their section before updateData; order and test drive updates call
 * updateData alone.
 */
package com.selnozo.companion.main.widget.nocar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.main.databinding.ViewHomeNoCarBinding
import com.selnozo.companion.main.uiPrototype.home.HomePrototype
import com.selnozo.companion.main.uiPrototype.home.components.NoCarItem
import com.selnozo.companion.serviceskit.domain.response.ItemTestDriveNoCar
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.vehiclekit.model.BannerInfo
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeNoCarView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = customViewInflate(ViewHomeNoCarBinding::inflate)
    /**
     * Read only when the adapter is first built. Changing it after the first show call has no
     * effect on the list.
     */
    var global: Boolean = false
    /**
     * Casts on every read. Reading it before setupRecyclerView has run fails, because the list's
     * adapter is still null then.
     */
    private val noCarAdapter get() = binding.homeList.adapter as NoCarAdapter
    var testDriveEnable = false
    var isGSMEnabled: Boolean = false

    @Inject
    lateinit var vehiclePrototypeFactory: IVehiclePrototypeFactory<HomePrototype>

    /**
     * The defaults are no-op functions, so the listeners are never null. They must be assigned
     * before the first show call, since setupRecyclerView passes the current values into the
     * adapter.
     */
    var onItemBecomeClickListener: () -> Unit = ::ignoreBecomeClick
    var onItemClaimOwnershipListener: () -> Unit = ::ignoreClaimClick
    var onClickItemVehicleListener: (vehicle: DiscoverVehicle) -> Unit = ::ignoreVehicleClick
    var onClickItemUpcomingTestDrive: (item: ItemTestDriveNoCar) -> Unit = ::ignoreTestDriveClick
    var onClickItemBannerListener: (bannerInfo: BannerInfo) -> Unit = ::ignoreBannerClick
    var onClickBookTestDriveListener: () -> Unit = ::ignoreBookTestDriveClick
    var onClickBatteryAndChargingListener: () -> Unit = ::ignoreBatteryClick
    var onClickCheckNow: (item: CarOrderModel) -> Unit = ::ignoreCheckNowClick
    /**
     * The default is never registered with the refresh layout. A refresh gesture reaches the
     * caller only after this property has been assigned.
     */
    var onRefreshListener: () -> Unit = ::ignoreRefreshClick
        set(value) {
            field = value
            // Registers a lambda that calls value, so the layout keeps calling that function until
            // the setter runs again.
            binding.refreshLayout.setOnRefreshListener { value.invoke() }
        }

    private fun ignoreBatteryClick() {
    }

    private fun ignoreBookTestDriveClick() {
    }

    private fun ignoreCheckNowClick(model: CarOrderModel) {
    }

    private fun ignoreVehicleClick(vehicle: DiscoverVehicle) {
    }

    private fun ignoreBannerClick(bannerInfo: BannerInfo) {
    }

    private fun ignoreBecomeClick() {
    }

    private fun ignoreClaimClick() {
    }

    private fun ignoreRefreshClick() {
    }

    private fun ignoreTestDriveClick(it: ItemTestDriveNoCar) {
        // ignore
    }

    init {
        // Runs at construction, so the refresh spinner is coloured before any data arrives.
        applyAccentColor()
    }

    private fun applyAccentColor() {
        binding.refreshLayout.run {
            // Resolves colorAccent from the current theme through the core module's attribute, so
            // the spinner follows whatever theme the context carries.
            setColorSchemeColors(context.getThemeColor(R.attr.colorAccent))
        }
    }

    private fun setupRecyclerView() {
        // Applies to this ConstraintLayout itself, not to the list, because it sits outside the
        // run block.
        clipToPadding = false
        binding.homeList.run {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            adapter = NoCarAdapter(
                items = (vehiclePrototypeFactory.createPrototype() as HomePrototype).items.filterIsInstance<NoCarItem>(),
                isGlobal = global,
                onItemBecomeClick = onItemBecomeClickListener,
                onItemClaimOwnership = onItemClaimOwnershipListener,
                onClickItemVehicle = onClickItemVehicleListener,
                onClickItemUpcoming = onClickItemUpcomingTestDrive,
                onClickItemBanner = onClickItemBannerListener,
                onClickBookTestDrive = onClickBookTestDriveListener,
                onClickCheckNow = onClickCheckNow,
                onClickBatteryAndCharging = onClickBatteryAndChargingListener
            )
        }
    }

    private fun insertBanner(
        homeNoCarList: HomeNoCarView,
        bannerInfo: BannerInfo
    ) {
        // Takes the view as a parameter; showBanner always passes this.
        val bannerType = homeNoCarList.noCarAdapter.getBannerType()
        // Remove banner type if it's exist
        homeNoCarList.noCarAdapter.notifyItemsOfType(bannerType)
        homeNoCarList.noCarAdapter.updateData(bannerType, bannerInfo)
    }

    fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    fun showBanner(bannerInfo: BannerInfo) {
        // Lazy setup: whichever show method runs first builds the adapter, and every later call
        // reuses it.
        if (binding.homeList.adapter == null) {
            setupRecyclerView()
        }
        // Deferred through post, so the adapter update runs on the view's queue after the current
        // call returns rather than immediately.
        post {
            insertBanner(this, bannerInfo)
        }
    }

    private fun insertDiscoverVehicles(
        homeNoCarList: HomeNoCarView,
        discoverVehicles: List<DiscoverVehicle>
    ) {
        val discoverType = homeNoCarList.noCarAdapter.getDiscoverType()
        // Remove discover vehicles type if it's exist
        homeNoCarList.noCarAdapter.notifyItemsOfType(discoverType)
        homeNoCarList.noCarAdapter.updateData(discoverType, discoverVehicles)
    }

    fun showDiscoverVehicles(discoverVehicles: List<DiscoverVehicle>) {
        if (binding.homeList.adapter == null) {
            setupRecyclerView()
        }
        post {
            insertDiscoverVehicles(this, discoverVehicles)
        }
    }

    private fun insertCarOrders(
        homeNoCarList: HomeNoCarView,
        carOrders: List<CarOrderModel>
    ) {
        val orderType = homeNoCarList.noCarAdapter.getOrderType()
        // Unlike banners and discover vehicles, no notifyItemsOfType call precedes this update.
        homeNoCarList.noCarAdapter.updateData(orderType, carOrders)
    }

    fun showCarOrders(carOrders: List<CarOrderModel>) {
        if (binding.homeList.adapter == null) {
            setupRecyclerView()
        }
        post {
            insertCarOrders(this, carOrders)
        }
    }

    private fun insertTestDrives(
        homeNoCarList: HomeNoCarView,
        listTestDriver: List<ItemTestDriveNoCar>
    ) {
        val upcomingTestDriveType = homeNoCarList.noCarAdapter.getUpcomingTestDriveType()
        // Same pattern as orders: updateData is called directly for the upcoming test drive
        // section.
        homeNoCarList.noCarAdapter.updateData(upcomingTestDriveType, listTestDriver)
    }

    fun showTestDrives(listTestDriver: List<ItemTestDriveNoCar>) {
        if (binding.homeList.adapter == null) {
            setupRecyclerView()
        }
        post {
            insertTestDrives(this, listTestDriver)
        }
    }
}
