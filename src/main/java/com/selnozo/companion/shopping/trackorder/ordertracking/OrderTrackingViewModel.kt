/*
 * Holds the state of the order tracking screens: the order detail and its status, a step and
 * title, a progress flag, and a list of selectable day timestamps. Step and title change only
 * while the status key matches the caller's keys. loadOrder posts on a main-thread Handler to
 * loadOrderDetail, whose repository flow feeds setOrderDetail, which updates detail and status.
 * Car order notifications of certain categories refresh the orders and reload the tracked one when
 * the ids match. reset clears this state and drops pending posts.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.shopping.trackorder.utils.model.ContactPDFInformation
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository
import com.selnozo.companion.shoppingKit.manager.IVehicleOrderManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OrderTrackingViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val notificationManager: INotificationManager,
    private val vehicleOrderManager: IVehicleOrderManager,
) : BaseViewModel() {
    /**
     * Starts at DEFAULT_STEP, but reset sets it to null rather than back to the default.
     */
    private val _step = MutableLiveData<Int?>(DEFAULT_STEP)
    val step: LiveData<Int?>
        get() = _step

    private val _title = MutableLiveData<String?>()
    val title: LiveData<String?>
        get() = _title

    private val _status = MutableLiveData<CarOrderStatus?>()
    val status: LiveData<CarOrderStatus?>
        get() = _status

    private val _dates = MutableLiveData<ArrayList<Long>>()
    val dates: LiveData<ArrayList<Long>>
        get() = _dates

    /**
     * Snapshot of the current date list, empty until loadDateRange has built one.
     */
    val dateList: List<Long>
        get() = _dates.value ?: emptyList()

    private val _progress = MutableLiveData<Boolean?>()
    val progress: LiveData<Boolean?>
        get() = _progress

    private val _detail = MutableLiveData<CarOrderDetail?>()
    val detail: LiveData<CarOrderDetail?>
        get() = _detail

    /**
     * Id of the tracked order, set by loadOrder or setInitialOrder and compared with notification
     * metadata.
     */
    private var _orderId: String? = null
    val orderIdValue: String?
        get() = _orderId

    /**
     * Created on the first loadOrder and then reused. reset removes its pending callbacks so a
     * delayed load cannot run after clearing.
     */
    private var handler: Handler? = null

    /**
     * Emits true when the detail is cleared outside reset, such as after a load error, and false
     * just before a notification-driven reload.
     */
    val messageEvent = SingleLiveData<Boolean>()
    val pdfEvent = SingleLiveData<ContactPDFInformation>()

    /**
     * Day offset of the last built date list. The initial -1 plus an empty list means the first
     * loadDateRange call builds.
     */
    private var lastDayOffset = -1

    init {
        notificationManager.getManagerCarOrderNotificationObserver()
            .subscribe {
                if (it.category == NotificationCategory.CarOrderInfoVerified
                    || it.category == NotificationCategory.CarOrderVehicleReadyToDeliver
                    || it.category == NotificationCategory.CarOrderPaymentSuccess
                    || it.category == NotificationCategory.CarOrderVehicleOverdue
                    || it.category == NotificationCategory.CarOrderCancelled
                    || it.category == NotificationCategory.CarOrderCancelledChangeBu
                ) {
                    // Orders are refreshed for every matching category. The tracked order is
                    // reloaded only when the notification's "orderId" metadata equals the tracked
                    // id, and null metadata never matches.
                    refreshOrders()
                    _orderId?.let { orderId ->
                        if (orderId == it.metadata?.get("orderId")) {
                            messageEvent.value = false
                            // isRefresh forces the reload even though a detail is shown, and posts
                            // it with no delay.
                            loadOrder(orderId, true)
                        }
                    }
                }
            }.addTo(disposables)
    }

    fun updateStep(fragmentType: Array<String>, newState: Int) {
        // With no status yet, keyStatus is null and is never found in the String array, so the
        // step stays unchanged.
        if (_status.value?.keyStatus in fragmentType) {
            _step.value = newState
        }
    }

    fun updateTitle(fragmentType: Array<String>, newTitle: String?) {
        if (_status.value?.keyStatus in fragmentType) {
            _title.value = newTitle
        }
    }

    fun reset() {
        _step.value = null
        _title.value = null
        _progress.value = null
        // isClearData keeps this clear from emitting on messageEvent.
        setOrderDetail(null, true)
        _orderId = null
        handler?.removeCallbacksAndMessages(null)
    }

    fun showProgress() {
        _progress.value = true
    }

    fun clearProgress() {
        _progress.value = null
    }

    fun setInitialOrder(oderDetail: CarOrderDetail?, orderId: String?) {
        // Takes effect only while no detail is set, so it cannot overwrite an order that is
        // already loaded.
        if (_detail.value == null) {
            setOrderDetail(oderDetail)
            _orderId = orderId
        }
    }

    /**
     * A null detail also clears status and, unless isClearData, emits true on messageEvent.
     */
    fun setOrderDetail(orderDetail: CarOrderDetail?, isClearData: Boolean = false) {
        _detail.value = orderDetail
        if (orderDetail != null) {
            _status.value = orderDetail.status
        } else {
            _status.value = null
            if (!isClearData) messageEvent.value = true
        }
    }

    fun postPdfEvent(pdfInformation: ContactPDFInformation) {
        pdfEvent.value = pdfInformation
    }

    fun refreshOrders() {
        vehicleOrderManager.refreshOrders()
    }

    private fun buildDateList(
        startDate: Calendar,
        endDate: Calendar,
        maxNextDateSelect: Int?,
        fromInCurrent: Boolean
    ) {
        // Moves the passed Calendar in place, starting from the next day unless fromInCurrent is
        // set.
        startDate.add(Calendar.DAY_OF_MONTH, if (fromInCurrent) 0 else 1)

        val result = arrayListOf<Long>()
        // Example: with the start on day 1 and the end falling inside day 3, the loop adds day 1,
        // day 2 and day 3. It stops when day 4 is not before the end, and maxNextDateSelect 2
        // would stop it after day 2.
        while (startDate.timeInMillis < endDate.timeInMillis) {
            result.add(startDate.timeInMillis)
            // The size is at least 1 after an add, so zero or a negative cap never matches and
            // limits nothing.
            if (maxNextDateSelect != null && result.size == maxNextDateSelect) break
            startDate.add(Calendar.DAY_OF_MONTH, 1)
        }
        // The list is empty when the start is not before the end.
        _dates.value = result
    }

    private fun loadOrderDetail(orderID: String) {
        // Each emitted detail goes to setOrderDetail. On an error the flow logs through
        // handleError and clears the detail, which emits true on messageEvent.
        orderRepository.observeOrder(orderID)
            .onEach {
                setOrderDetail(it)
            }.catch {
                handleError(it)
                setOrderDetail(null)
            }.launchIn(viewModelScope)
    }

    fun loadOrder(orderID: String, isRefresh: Boolean = false) {
        // Skipped while a detail is present unless isRefresh.
        if (_detail.value == null || isRefresh) {
            _orderId = orderID
            if (handler == null) handler = Handler(Looper.getMainLooper())
            // Non-refresh loads wait 700 ms on the main looper, leaving reset a window to cancel
            // them.
            handler?.postDelayed({
                loadOrderDetail(orderID)
            }, if (isRefresh) 0L else 700L)
        }
    }

    fun loadDateRange(
        numberDayNextTime: Int,
        maxNextDateSelect: Int? = null,
        fromInCurrent: Boolean = false
    ) {
        // Keep the loaded dates when the same offset is requested
        if (lastDayOffset == numberDayNextTime && !_dates.value.isNullOrEmpty()) {
            return
        } else {
            lastDayOffset = numberDayNextTime
        }
        // Separate Calendar instances are needed because buildDateList advances startDate in
        // place.
        val startDate: Calendar = TimeUtils.startOfDay(Calendar.getInstance())
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.DAY_OF_MONTH, numberDayNextTime)

        buildDateList(startDate, TimeUtils.endOfDay(endDate), maxNextDateSelect, fromInCurrent)
    }

    /** Records in analytics that the tracked order's vehicle was handed over. */
    fun logAnalyticsVehicleDelivered() {
        CAppShared.flog.logEvent(FLogKey.VehicleDelivered)
    }

    companion object {
        /**
         * Initial step value before any updateStep call.
         */
        const val DEFAULT_STEP = 12
    }
}
