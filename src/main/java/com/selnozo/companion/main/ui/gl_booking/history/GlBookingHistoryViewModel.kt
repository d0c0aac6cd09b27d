/*
 * Pages through service booking history from the repository, keeps every item loaded since the
 * last refresh, and publishes loading, error and success states to the UI with month headers
 * inserted between groups. getListAppointmentHistory is the single entry point for loading: a
 * refresh resets paging and replaces the list, while a non-refresh call fetches the next page only
 * when nothing is loading and more pages remain. observeNotifications and observeVehicleChanges
 * must be called by the owner to turn booking notifications and vehicle switches into refreshes.
 * historyJob holds the one running load and is cancelled before each new load and when the view
 * model is cleared.
 */
package com.selnozo.companion.main.ui.gl_booking.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ListState
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingHeaderModel
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingListItemUiModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository
import com.selnozo.companion.serviceskit.domain.model.global.service.list.BookingListItemModel
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class GlBookingHistoryViewModel @Inject constructor(
    private val serviceRepository: GlServiceBookingRepository,
    private val vehicleManager: IVehicleManager,
    private val notificationManager: INotificationManager,
) : BaseViewModel() {

    private val uiStateLiveData = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = uiStateLiveData

    /**
     * Serves as the loading flag: a non-refresh call is ignored while this job is active.
     */
    private var historyJob: Job? = null
    private val listState = ListState()
    /**
     * Holds the same model objects across pages without headers, so group flags are recomputed on
     * them for each emission.
     */
    private val historyItems = arrayListOf<BookingListItemUiModel>()

    /**
     * Walks the items in order and adds a header whenever the month or year differs from the last
     * header's date. Example: items from 5 Mar, 2 Mar and 20 Feb give header(Mar), item, item,
     * header(Feb), item. The first item of each group is marked first, the item before each new
     * header is marked last, and the final item is marked last.
     */
    private fun insertDateHeaders(items: List<BookingListItemUiModel>): List<Any> {
        if (items.isEmpty()) return emptyList()
        val result = mutableListOf<Any>()
        var lastDateTime: Date? = null

        items.forEachIndexed { index, item ->
            val itemDate = Date(item.data.bookingTime ?: 0L)
            val previousDate = lastDateTime
            val shouldShowDate =
                previousDate == null || !TimeUtils.isSameMonthAndYear(previousDate, itemDate)

            // Start a new group under a date header and close the previous group
            if (shouldShowDate) {
                result.add(BookingHeaderModel(itemDate))
                item.markFirstInGroup()
                result.add(item)
                if (index > 0) {
                    items[index - 1].markLastInGroup()
                }
                lastDateTime = itemDate
            } else {
                // Needed because an item marked first or last in an earlier pass, such as the end
                // of a previous page, may now sit in the middle of a group.
                item.clearGroupFlags()
                result.add(item)
            }
        }
        // The empty check above guarantees last() has an element.
        items.last().markLastInGroup()
        return result
    }

    private fun createUiModel(item: BookingListItemModel): BookingListItemUiModel {
        return BookingListItemUiModel(item, false, false)
    }

    fun getListAppointmentHistory(isRefresh: Boolean, isFirstTime: Boolean) {
        val isLoading = historyJob?.isActive == true
        if (!isRefresh && isLoading) return
        if (!isRefresh && !listState.hasNext) return

        if (isRefresh) {
            listState.pageIndex = 0
            listState.hasNext = true
        } else {
            // The page index advances before the request; the catch block rolls it back so the
            // same page is requested again after a failure.
            listState.pageIndex = listState.pageIndex + 1
        }

        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            serviceRepository.getPagedServiceBookings(
                listState.pageIndex,
                listState.pageSize,
            ).onStart {
                uiStateLiveData.postValue(UiState.Loading(isRefresh, isFirstTime))
            }.flowOn(Dispatchers.IO).catch {
                if (!isRefresh) listState.pageIndex = listState.pageIndex - 1
                handleError(it)
                uiStateLiveData.postValue(UiState.Error(it, isRefresh))
            }.collect {
                // The old list is cleared only when new data arrives, so a failed refresh leaves
                // it in place.
                if (isRefresh) historyItems.clear()
                // Sorting is done within one page only; pages are appended in the order they are
                // received.
                val items = it.sortedByDescending { item -> item.bookingTime }
                    .map { item -> createUiModel(item) }
                historyItems.addAll(items)
                // A full page means more pages may follow
                listState.hasNext = items.size == listState.pageSize
                uiStateLiveData.postValue(
                    UiState.Success(insertDateHeaders(historyItems), isRefresh)
                )
            }
        }
    }

    override fun onCleared() {
        historyJob?.cancel()
        historyJob = null
        super.onCleared()
    }

    fun observeNotifications() {
        notificationManager.pendingNotifications
            .filter { isBookingNotification(it) }
            .subscribeSafelyOnNext(::onFcmNotification)
            .addTo(disposables)
    }

    private fun onFcmNotification(it: FcmNotification) {
        Timber.i("On Received notification:${it.title}")
        getListAppointmentHistory(true, false)
    }

    /**
     * Only these five booking categories trigger a refresh; every other category is dropped by the
     * filter.
     */
    private fun isBookingNotification(notification: Notification): Boolean {
        return when (notification.category) {
            NotificationCategory.GlServiceBookingCompleted,
            NotificationCategory.GlServiceBookingCancelledUnmetConditionViaDms,
            NotificationCategory.GlServiceBookingCancelledViaDms,
            NotificationCategory.GlServiceBookingScheduleViaDms,
            NotificationCategory.GlServiceBookingReScheduleViaDms -> true
            else -> false
        }
    }

    fun observeVehicleChanges() {
        vehicleManager.vehicleListRelay
            .skip(1) // Skip initial value
            .unwrapValid()
            .subscribeOnIo()
            .subscribeSafelyOnNext(::onCarSwitched)
            .addTo(disposables)
    }

    /**
     * Each later vehicle list emission reloads history from page zero as a refresh that is not the
     * first load.
     */
    private fun onCarSwitched(it: Vehicle) {
        Timber.i("On Car Switched:${it.vinCode}")
        getListAppointmentHistory(true, false)
    }
}
