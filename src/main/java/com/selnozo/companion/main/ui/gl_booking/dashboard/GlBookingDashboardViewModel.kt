/*
 * Loads service booking history page by page from the repository, keeps every loaded booking in
 * memory and publishes it to the screen as UiState, grouped into a current and an upcoming section
 * with headers. getList drives paging: a refresh resets the page index and replaces the list,
 * while a plain call appends the next page only when no load is running and more pages exist.
 * initialize subscribes once to booking notifications and to vehicle list changes, and both
 * trigger a refresh. Rx subscriptions are added to the inherited disposables; the page load runs
 * as a coroutine job in viewModelScope.
 */
package com.selnozo.companion.main.ui.gl_booking.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ListState
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository
import com.selnozo.companion.serviceskit.domain.model.global.service.GlBookingStatus
import com.selnozo.companion.serviceskit.domain.model.global.service.list.BookingListItemModel
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class GlBookingDashboardViewModel @Inject constructor(
    private val serviceRepository: GlServiceBookingRepository,
    private val vehicleManager: IVehicleManager,
    private val notificationManager: INotificationManager
) : BaseViewModel() {

    /**
     * Written with postValue from the IO coroutine and with value from loadCachedBookings, so the
     * last write wins.
     */
    private val uiState = MutableLiveData<UiState>()
    val uiStateLiveData: LiveData<UiState>
        get() = uiState

    /**
     * The running page load; each new request cancels it before starting its own.
     */
    private var job: Job? = null

    /**
     * Holds pageIndex, pageSize and hasNext, shared by getList and its coroutine.
     */
    private val listState = ListState()
    /**
     * Every loaded page appended in order; mutated only inside withContext(Dispatchers.Main)
     * during collection.
     */
    private val items = ArrayList<BookingListItemUiModel>()

    // Groups bookings into "current" and "upcoming" sections, each preceded by a header.
    private fun mapItems(source: List<BookingListItemUiModel>): List<Any> {
        // An empty list is returned as is, so no headers are shown.
        if (source.isEmpty()) {
            return source
        }
        val finalItems = ArrayList<Any>()
        val processing = ArrayList<BookingListItemUiModel>()
        val waiting = ArrayList<BookingListItemUiModel>()
        source.forEach {
            // Group flags are set on the copy rather than on the element in items, and cleared
            // first so flags from an earlier mapping don't carry over.
            val item = it.copy()
            item.clearGroupFlags()
            // Statuses other than Processing and WaitToConfirm are left out. For example,
            // Processing, WaitToConfirm, Processing gives header, two current rows, header, one
            // upcoming row flagged both first and last.
            if (it.data.status == GlBookingStatus.Processing) {
                processing.add(item)
            }

            if (it.data.status == GlBookingStatus.WaitToConfirm) {
                waiting.add(item)
            }
        }

        if (processing.isNotEmpty()) {
            processing.first().markFirstInGroup()
            processing.last().markLastInGroup()
            finalItems.add(
                BookingHeaderModel(
                    R.string.CA70105_current_appointment
                )
            )
            finalItems.addAll(processing)
        }

        if (waiting.isNotEmpty()) {
            waiting.first().markFirstInGroup()
            waiting.last().markLastInGroup()
            finalItems.add(
                BookingHeaderModel(
                    R.string.CA70105_upcoming_appointment_title,
                    if (processing.isEmpty()) {
                        R.dimen.dimen0dp
                    } else {
                        R.dimen.dimen12dp
                    }
                )
            )
            finalItems.addAll(waiting)
        }
        return finalItems
    }

    /**
     * Throws IndexOutOfBoundsException when no booking has been loaded.
     */
    val firstBookingItem: BookingListItemModel get() = items[0].data

    private fun createItemUi(item: BookingListItemModel): BookingListItemUiModel =
        BookingListItemUiModel(item, false, false)

    private fun isReminderCategory(notification: Notification): Boolean {
        // Only these booking and reminder categories trigger a refresh; all other notifications
        // are filtered out.
        return notification.category == NotificationCategory.GlServiceBookingReminderDistance ||
                notification.category == NotificationCategory.GlServiceBookingCompleted ||
                notification.category == NotificationCategory.GlServiceBookingCancelledUnmetConditionViaDms ||
                notification.category == NotificationCategory.GlServiceBookingCancelledViaDms ||
                notification.category == NotificationCategory.GlServiceBookingScheduleViaDms ||
                notification.category == NotificationCategory.GlServiceBookingReScheduleViaDms ||
                notification.category == NotificationCategory.ServiceBookingReminderDate1 ||
                notification.category == NotificationCategory.ServiceBookingReminderDate2 ||
                notification.category == NotificationCategory.ServiceBookingReminderDate3
    }

    /**
     * Guards initialize so the subscriptions are made only once.
     */
    private var initialized = false

    /**
     * Starts the refreshes on booking notifications and on a switch of car, once per view model,
     * however often the fragment is recreated.
     */
    fun initialize() {
        if (initialized) return
        initialized = true
        observeNotifications()
        observeSwitchCar()
    }

    /**
     * Shows the bookings this view model already holds before the network load replaces them.
     */
    fun loadCachedBookings() {
        // Sets value directly, so this must be called on the main thread.
        if (items.isNotEmpty()) uiState.value = UiState.Success(mapItems(items), false)
    }

    fun getList(isRefresh: Boolean, isFirstTime: Boolean = false) {
        // Here hasNext means a load is still in flight, not that more pages exist.
        val hasNext = job != null && job!!.isActive
        // The request is running, but not refresh request, then return
        if (!isRefresh && hasNext) return

        // Request but no next page available, then return
        if (!isRefresh && !listState.hasNext) return

        if (isRefresh) {
            listState.pageIndex = 0
            listState.hasNext = true
        } else {
            // For example, pageIndex 2 becomes 3; if that load fails, catch decrements it back to
            // 2 so the next call asks for the same page.
            listState.pageIndex++
        }

        // A refresh cancels an in-flight page load, so its result is never appended after the
        // reset.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            serviceRepository.getPagedServiceBookingHistory(
                listState.pageIndex,
                listState.pageSize
            )
                .onStart {
                    uiState.postValue(UiState.Loading(isRefresh, isFirstTime))
                }
                .catch {
                    // Only a page advance is undone; a refresh already started from page 0.
                    if (!isRefresh) listState.pageIndex--
                    handleError(it)
                    uiState.postValue(UiState.Error(it, isRefresh))
                }
                .collect { source -> withContext(Dispatchers.Main) {
                    // Refresh or new page was loaded
                    if (isRefresh) {
                        // A refresh replaces the list instead of appending to it.
                        items.clear()
                    }

                    // Add to list.
                    items.addAll(source.map { createItemUi(it) })

                    // Set status to next.
                    listState.hasNext = source.size == listState.pageSize

                    // Push new list to ui
                    uiState.postValue(UiState.Success(mapItems(items), isRefresh))
                } }
        }
    }

    /**
     * Errors are only logged; under Rx rules an error ends this subscription, so later
     * notifications no longer refresh.
     */
    fun observeNotifications() {
        notificationManager.pendingNotifications
            .filter {
                isReminderCategory(it)
            }
            .subscribe(
                {
                    Timber.i("On Received notification:${it.title}")

                    // Call refresh history
                    getList(isRefresh = true, isFirstTime = false)
                },
                {
                    Timber.d(it)
                }
            ).addTo(disposables)
    }

    fun observeSwitchCar() {
        // The first emission is skipped, so only later vehicle list changes trigger a refresh.
        vehicleManager.vehicleListRelay.skip(1).unwrapValid()
            .subscribeOnIo()
            .subscribe(
                {
                    Timber.i("On Car Switched:${it.vinCode}")

                    // Call refresh history
                    getList(isRefresh = true, isFirstTime = false)
                },
                {
                    Timber.d(it)
                }
            ).addTo(disposables)
    }
}
