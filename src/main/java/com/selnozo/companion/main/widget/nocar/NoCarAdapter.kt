/*
 * Backs a RecyclerView that shows a fixed list of no-car home sections, with one view type per
 * NoCarItem value. Section data comes in through updateData, which stores it in a keyed cache and
 * then notifies every row of that type, passing the data as a payload. A full bind reads the
 * cache, while a payload bind uses the payload directly, choosing by both the payload's runtime
 * class and the holder's class. The constructor callbacks are handed to holders in
 * onCreateViewHolder, and isGlobal reaches only the book-drive holder.
 */
package com.selnozo.companion.main.widget.nocar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.main.databinding.VhNoCarAddCarBinding
import com.selnozo.companion.main.databinding.VhNoCarBannerBinding
import com.selnozo.companion.main.databinding.VhNoCarBookDriveBinding
import com.selnozo.companion.main.databinding.VhNoCarDiscoverBinding
import com.selnozo.companion.main.databinding.VhNoCarGsmBatteryChargingBinding
import com.selnozo.companion.main.databinding.VhNoCarUpcomingTestDriveBinding
import com.selnozo.companion.main.uiPrototype.home.components.NoCarItem
import com.selnozo.companion.main.widget.nocar.viewHolder.AddCarViewHolder
import com.selnozo.companion.main.widget.nocar.viewHolder.BannerViewHolder
import com.selnozo.companion.main.widget.nocar.viewHolder.BookDriveViewHolder
import com.selnozo.companion.main.widget.nocar.viewHolder.DiscoverSelnozoViewHolder
import com.selnozo.companion.main.widget.nocar.viewHolder.GSMBatteryChargingViewHolder
import com.selnozo.companion.main.widget.nocar.viewHolder.NoCarUpcomingTestDriveViewHolder
import com.selnozo.companion.main.widget.nocar.viewHolder.OrderHomeViewHolder
import com.selnozo.companion.serviceskit.domain.response.ItemTestDriveNoCar
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.vehiclekit.model.BannerInfo
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle

class NoCarAdapter(
    private val items: List<NoCarItem>,
    private var isGlobal: Boolean,
    private val onItemBecomeClick: () -> Unit,
    private val onItemClaimOwnership: () -> Unit,
    private val onClickItemVehicle: (DiscoverVehicle) -> Unit,
    private val onClickItemUpcoming: (ItemTestDriveNoCar) -> Unit,
    private val onClickItemBanner: (BannerInfo) -> Unit,
    private val onClickBookTestDrive: () -> Unit,
    private val onClickCheckNow: (CarOrderModel) -> Unit,
    private val onClickBatteryAndCharging: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Seeded with empty lists and a default BannerInfo so that a full bind before any updateData
     * still finds a value under every key. The unchecked casts in onBindViewHolder rely on
     * updateData storing only the matching type under each key.
     */
    private val cachedData = hashMapOf<String, Any>(
        VEHICLE_ORDER_KEY to listOf<CarOrderModel>(),
        TEST_DRIVE_ORDER_KEY to listOf<ItemTestDriveNoCar>(),
        BANNER_KEY to BannerInfo(),
        DISCOVER_KEY to listOf<DiscoverVehicle>(),
    )

    companion object {
        private const val VEHICLE_ORDER_KEY = "key_vehicle_order"
        private const val TEST_DRIVE_ORDER_KEY = "key_test_drive"
        private const val BANNER_KEY = "key_banner"
        private const val DISCOVER_KEY = "key_discover"
    }

    /**
     * Position is ignored, so what a row shows depends only on its holder class, and two rows of
     * the same type show the same cached data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderHomeViewHolder -> {
                val data = cachedData[VEHICLE_ORDER_KEY] as List<CarOrderModel>
                holder.bind(data)
            }

            is DiscoverSelnozoViewHolder -> {
                // The title is set before the vehicles, in the same order as in the payload path
                // below.
                holder.setTitle()
                val data = cachedData[DISCOVER_KEY] as List<DiscoverVehicle>
                holder.showVehicles(data)
            }

            is BannerViewHolder -> {
                val data = cachedData[BANNER_KEY] as BannerInfo
                holder.bind(data)
            }

            is AddCarViewHolder -> {
                holder.showTitle()
            }

            is BookDriveViewHolder -> {
                holder.bindImage()
            }

            is NoCarUpcomingTestDriveViewHolder -> {
                val data = cachedData[TEST_DRIVE_ORDER_KEY] as List<ItemTestDriveNoCar>
                holder.bind(data)
            }

            is GSMBatteryChargingViewHolder -> {

            }
        }
    }

    /**
     * RecyclerView can hand over several payloads for one row. They are applied in order, so the
     * last matching one decides what is shown. An empty list means a full rebind from the cache.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
        else
            payloads.forEach {
                when (it) {
                    is List<*> -> {
                        // A List payload carries no section key, so the holder's class alone
                        // decides which of the three list-backed sections it feeds.
                        when (holder) {
                            is DiscoverSelnozoViewHolder -> {
                                holder.setTitle()
                                val data = (it as? List<DiscoverVehicle>)
                                    ?: listOf(DiscoverVehicle.errorVehicle)
                                holder.showVehicles(data)
                            }

                            is OrderHomeViewHolder -> {
                                val data = (it as? List<CarOrderModel>) ?: listOf()
                                holder.bind(data)
                            }

                            is NoCarUpcomingTestDriveViewHolder -> {
                                val data = (it as? List<ItemTestDriveNoCar>) ?: listOf()
                                holder.bind(data)
                            }
                        }
                    }

                    is BannerInfo -> {
                        if (holder is BannerViewHolder) {
                            holder.bind(it)
                        }
                    }

                    else -> {
                        // Any payload that is neither a List nor a BannerInfo only refreshes the
                        // add-car title. Other holders ignore it.
                        if (holder is AddCarViewHolder) {
                            holder.showTitle()
                        }
                    }
                }
            }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is the item's value, so every value used in items needs a branch in
     * onCreateViewHolder, or creation throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].value
    }

    fun getAddCarType(): Int = NoCarItem.AddCar.value
    fun getBannerType(): Int = NoCarItem.Banner.value
    fun getGsmType(): Int = NoCarItem.GSM.value
    fun getBookDriveType(): Int = NoCarItem.BookDrive.value
    fun getDiscoverType(): Int = NoCarItem.DiscoverSelnozo.value
    fun getOrderType(): Int = NoCarItem.Order.value
    fun getUpcomingTestDriveType(): Int = NoCarItem.UpcomingTestDrive.value

    /**
     * Notifies every matching index, not just the first. For example, with items [Banner, Order,
     * Order] and the Order value, indices 1 and 2 are notified. A null payload asks for a full
     * rebind instead of a partial one.
     */
    fun notifyItemsOfType(type: Int, payload: Any? = null) {
        items.forEachIndexed { index, noCarItem ->
            if (noCarItem.value == type) {
                if (payload != null) {
                    notifyItemChanged(index, payload)
                } else {
                    notifyItemChanged(index)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            getUpcomingTestDriveType() ->
                NoCarUpcomingTestDriveViewHolder(
                    parent.inflate(VhNoCarUpcomingTestDriveBinding::inflate),
                    onClickItemUpcoming
                )

            getOrderType() ->
                OrderHomeViewHolder.create(parent, onClickCheckNow)

            getBannerType() ->
                BannerViewHolder(
                    parent.inflate(VhNoCarBannerBinding::inflate),
                    { banner -> banner?.let(onClickItemBanner) }
                )

            getAddCarType() ->
                AddCarViewHolder(
                    parent.inflate(VhNoCarAddCarBinding::inflate),
                    onItemBecomeClick,
                    onItemClaimOwnership
                )

            getDiscoverType() ->
                DiscoverSelnozoViewHolder(
                    parent.inflate(VhNoCarDiscoverBinding::inflate),
                    onClickItemVehicle
                )

            // isGlobal is read when the holder is created, so holders that already exist keep the
            // value they were built with.
            getBookDriveType() -> BookDriveViewHolder(
                parent.inflate(VhNoCarBookDriveBinding::inflate), isGlobal, onClickBookTestDrive
            )

            getGsmType() -> GSMBatteryChargingViewHolder(
                parent.inflate(VhNoCarGsmBatteryChargingBinding::inflate),
                onClickBatteryAndCharging
            )

            else -> throw IllegalArgumentException("Wrong Item! $viewType")
        }
    }

    /**
     * Runs on every attach, including when a recycled order row scrolls back into view, not only
     * on first bind.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is OrderHomeViewHolder -> holder.refreshCurrentPage()
        }
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Types with no branch here, such as AddCar, store nothing but still notify their rows, using
     * data as the payload.
     */
    fun updateData(
        type: Int,
        data: Any
    ) {
        when (type) {
            getOrderType() -> {
                val data = (data as? List<CarOrderModel>) ?: listOf()
                cachedData[VEHICLE_ORDER_KEY] = data
            }

            getUpcomingTestDriveType() -> {
                val data = (data as? List<ItemTestDriveNoCar>) ?: listOf()
                cachedData[TEST_DRIVE_ORDER_KEY] = data
            }

            getBannerType() -> {
                // If the input is not a BannerInfo, a placeholder with the id banner_info_error is
                // cached. The notify below still passes the original object, which then reaches
                // the payload bind's else branch instead of the BannerViewHolder branch.
                val data = (data as? BannerInfo) ?: BannerInfo(id = "banner_info_error")
                cachedData[BANNER_KEY] = data
            }

            getDiscoverType() -> {
                val data = (data as? List<DiscoverVehicle>)
                    ?: listOf(DiscoverVehicle.errorVehicle)
                cachedData[DISCOVER_KEY] = data
            }
        }
        // This runs after the cache write, so a full rebind that RecyclerView triggers instead of
        // a payload bind still reads the new value.
        notifyItemsOfType(type, data)
    }

}
