/*
 * Holds the car order shown on the order detail screen and signals when a deposit for that order
 * succeeds. The order reaches orderDetail in one of two ways. loadOrderDetail collects the
 * repository's order flow while trackFlow shows a progress dialog, and setOrderDetail sets it
 * directly. The notification subscription made in init compares each deposit notification with
 * whatever order is held at that moment, so the event can fire only once an order is set.
 */
package com.selnozo.companion.shopping.trackorder.orderdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
  private val orderRepository: OrderRepository,
  private val notificationManager: INotificationManager,
  private val vehicleOrderManager: IVehicleOrderManager,
  private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {
  private var orderDetail = MutableLiveData<CarOrderDetail>()
  
  val orderDetailLiveData: LiveData<CarOrderDetail> = orderDetail

  val depositSucceedEvent = SingleLiveData<Boolean>()

  /**
   * Read from buildConfigManager on every access rather than cached.
   */
  val market: MarketEnum
    get() = buildConfigManager.market

  init {
    // Signal a successful deposit only when the notification refers to the displayed order
    notificationManager.getManagerCarOrderNotificationObserver()
      .subscribe {
        if (it.category == NotificationCategory.CarOrderDepositSucceed) {
          val orderId = orderDetailLiveData.value?.id
          // A null metadata map or a missing orderId entry yields null, so no event fires. The
          // match is plain equality with the held order's id.
          if (orderId != null && orderId == it.metadata?.get("orderId")) {
            depositSucceedEvent.value = true
          }
        }
      }.addTo(disposables)
  }

  /**
   * Each call starts its own collection in viewModelScope, which runs until the ViewModel is
   * cleared.
   */
  fun loadOrderDetail(orderID: String) {
    trackFlow(
      orderRepository
        .observeOrder(orderID)
        .flowOn(Dispatchers.IO),
      progressType = ProgressType.ProgressDialog
    )
      .onEach {
       // flowOn moves only the upstream repository work to IO. This assignment runs on
       // viewModelScope's main dispatcher, so setting value directly is allowed.
       orderDetail.value = it
      }
      .launchIn(viewModelScope)
  }

  fun refreshVehicleOrders() {
    vehicleOrderManager.refreshOrders()
  }

  /**
   * Passing null clears the shown order, and deposit notifications then match nothing until a new
   * order is set.
   */
  fun setOrderDetail(orderDetail: CarOrderDetail?) {
    this.orderDetail.value = orderDetail
  }
}
