/*
 * Holds the state for scheduling a vehicle delivery and turns an order detail into display rows.
 * buildItems reads a CarOrderDetail and publishes ItemCustom rows through items. The chosen
 * delivery moment lives in selectedDate as epoch milliseconds: initDate or selectDate sets it to
 * 9:00 on the chosen day, and setTime then changes the clock time. setPlaceInfo stores the plate
 * text, and scheduleDelivery packs the time and plate text into a request, sends it through
 * OrderRepository and reports the outcome through scheduleResult. clearSelection resets all of
 * this, which also lets initDate take effect again.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.vehicledelivery

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.trackorder.utils.model.ui.UpdateInformationResult
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository
import com.selnozo.companion.shoppingKit.domain.request.RequestScheduleVehicleDelivery
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class VehicleDeliveryViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
) : BaseViewModel() {

    /**
     * Remembers the first date passed to initDate; while it is non-null, later initDate calls
     * cannot overwrite the selection.
     */
    private var initialDate: Long? = null
    /**
     * Epoch milliseconds of the chosen delivery moment, or null when nothing is chosen; setTime
     * does nothing while it is null.
     */
    private val selectedDate = MutableLiveData<Long?>()
    val selectedDateLive: LiveData<Long?> = selectedDate

    val scheduleResult = SingleLiveData<UpdateInformationResult>()

    private val itemsLive = MutableLiveData<List<ItemCustom>?>()
    val items: LiveData<List<ItemCustom>?> = itemsLive

    /**
     * Holds the two plate text fields; scheduleDelivery maps them to request lines differently for
     * business and non-business orders.
     */
    inner class VehiclePlaceInfo(
        val informationData: String,
        val highlightData: String
    )

    var placeInfo: VehiclePlaceInfo? = null
        private set

    /** Reset toàn bộ state đã chọn */
    fun clearSelection() {
        selectedDate.value = null
        itemsLive.value = null
        // Clearing this lets the next initDate call pick a date again.
        initialDate = null
        placeInfo = null
    }

    /** Build items từ CarOrderDetail */
    fun buildItems(context: Context, detail: CarOrderDetail) {
        val items = mutableListOf<ItemCustom>()
        val defaultValue = context.getString(R.string.common_value_unknown)

        detail.let { ôrder ->
            // Showroom
            var showroomInfo = ôrder.showroom?.showroomName
            val showroomAddress = ôrder.showroom?.showroomAddress
            if (showroomAddress != null) {
                // Joins name and address on two lines, e.g. name "A" and address "B" give "A\nB";
                // a null or empty name leaves just the address, and a null address keeps the name
                // as it is.
                showroomInfo = if (!showroomInfo.isNullOrEmpty()) "$showroomInfo\n$showroomAddress" else showroomAddress
            }

            items.add(
                ItemCustomUtils.createItemCustom(
                    "item_location",
                    titleResId = R.string.CA80322_showroom,
                    desc = showroomInfo ?: defaultValue,
                    iconEnd = null,
                    isClickable = false
                )
            )

            // Thời gian
            val timeText = ôrder.deliveryTime
                ?.toLong()
                ?.let {
                    // Passes deliveryTime as a Long to TimeUtils.toDate and formats the result
                    // with the context's locale; a null deliveryTime falls back to the
                    // unknown-value text.
                    CAppUnitConverter.formatLongDateTime(
                        TimeUtils.toDate(it),
                        context.getLocale()
                    )
                } ?: defaultValue
            items.add(
                ItemCustomUtils.createItemCustom(
                    "item_time",
                    titleResId = R.string.CA80105_delivery_time,
                    desc = timeText,
                    iconEnd = null,
                    isClickable = false
                )
            )

            // Biển số — business hiển thị thêm dòng 2
            var vehiclePlate = ôrder.deliveryPlateInfoLine1
            val plateLine2 = ôrder.deliveryPlateInfoLine2
            if (ôrder.isBusiness && !plateLine2.isNullOrEmpty()) {
                vehiclePlate = if (!vehiclePlate.isNullOrEmpty()) "$vehiclePlate\n$plateLine2" else plateLine2
            }
            items.add(
                ItemCustomUtils.createItemCustom(
                    "item_plate_info",
                    titleResId = R.string.CA80105_vehicle_plate_information,
                    desc = vehiclePlate ?: defaultValue,
                    iconEnd = null,
                    isClickable = false
                )
            )

            // Giấy tờ cần thiết — chỉ hiển thị cho customer.
            if (!ôrder.isBusiness) {
                // So a business order yields three rows and a customer order four.
                items.add(
                    ItemCustomUtils.createItemCustom(
                        "item_document",
                        titleResId = R.string.CA80105_documents_needed,
                        desc = ôrder.deliveryDocumentsNeeded ?: defaultValue,
                        iconEnd = null,
                        isClickable = false
                    )
                )
            }

            // The list is published once, after every row is added, so observers never receive a
            // partly built list.
            itemsLive.value = items
        }
    }

    /**
     * Đặt lịch giao xe. Khi hoàn tất:
     * - `scheduleResult.value = (success=true, detail)` nếu thành công.
     * - `(false, null)` nếu lỗi.
     *
     * Lỗi được chuyển cho `handleError(throwable)` của BaseViewModel.
     */
    fun scheduleDelivery(orderID: String, isBusiness: Boolean) {
        val requestData = RequestScheduleVehicleDelivery().apply {
            // Null here if no date has been selected yet.
            deliveryTime = selectedDate.value
            if (isBusiness) {
                vehiclePlateFirstLine = placeInfo?.informationData
                vehiclePlateSecondLine = placeInfo?.highlightData
            } else {
                // For non-business orders the highlight text becomes the first plate line and the
                // second line is not set.
                vehiclePlateFirstLine = placeInfo?.highlightData
            }
        }

        // Collected in viewModelScope, so the request stops when the ViewModel is cleared; each
        // emitted detail posts a success result.
        orderRepository.scheduleVehicleDelivery(orderID, requestData)
            .onEach { detail ->
                scheduleResult.value = UpdateInformationResult(true, detail)
            }
            .catch { throwable ->
                handleError(throwable)
                // Posted after handleError, with a null detail.
                scheduleResult.value = UpdateInformationResult(false, null)
            }
            .launchIn(viewModelScope)
    }

    fun setPlaceInfo(firstData: String, secondData: String) {
        placeInfo = VehiclePlaceInfo(informationData = firstData, highlightData = secondData)
    }

    /**
     * Update ngày được chọn, chuẩn hoá về "9:00 sáng".
     */
    fun selectDate(daySelected: Long) {
        applyNineAmTime(daySelected)
    }

    /**
     * Lưu ngày khởi tạo ở lần gọi đầu tiên và chọn ngày đó, chuẩn hoá về 9:00.
     */
    fun initDate(date: List<Long>) {
        // Only the first element is used; an empty list or an already stored initial date leaves
        // the selection unchanged.
        if (date.isNotEmpty() && initialDate == null) {
            applyNineAmTime(date[0])
            this.initialDate = date[0]
        }
    }

    /**
     * Cập nhật giờ trong ngày đang chọn. Nếu chưa chọn ngày thì bỏ qua.
     */
    fun setTime(hour: Int, minute: Int) {
        selectedDate.value?.let {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it
            // Keeps the calendar day and replaces the clock time, e.g. a selection at 09:00 with
            // setTime(14, 30) becomes 14:30:00.000 on the same day.
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            selectedDate.value = calendar.timeInMillis
        }
    }

    private fun applyNineAmTime(date: Long) {
        // Calendar.getInstance uses the device time zone, so the day is taken in local time; e.g.
        // 23:45 local becomes 09:00 of that same local day.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date
        calendar.set(Calendar.HOUR_OF_DAY, 9)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        selectedDate.value = calendar.timeInMillis
    }
}
