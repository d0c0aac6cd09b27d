/*
 * Shows the user's booking dashboard: one upcoming booking from the view model's station LiveData,
 * and a paged list of on-hold bookings fed into BookingOnHoldPageListAdapter. setupAdapters
 * creates the adapter and starts collecting its load states, observeData pushes paging data into
 * it, and onDestroyView drops it, so every use goes through a null-safe call. The station observer
 * and each load-state change both call updateVisibility, which chooses between the upcoming
 * section, the on-hold section and the empty view. Refreshes come from swipe, from the view
 * model's refresh LiveData, or from a fragment result posted by another screen.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentBookingDashboardBinding
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

@AndroidEntryPoint
class BookingDashboardFragment :
    Hilt_BookingDashboardFragment<BookingDashboardViewModel, FragmentBookingDashboardBinding>(
        FragmentBookingDashboardBinding::inflate
    ) {

    /**
     * Non-null only between setupAdapters and onDestroyView; it is cleared there so it does not
     * outlive the view.
     */
    private var onHoldAdapter: BookingOnHoldPageListAdapter? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_my_booking_charging)
            .setHasRefreshLayout(true)
            .setHasBackButton(true)
            .setCarSwitch(true)
            .build()
    }

    override fun observeData() {
        super.observeData()
        // Each new station redraws section visibility and the upcoming card, and
        // bindUpcomingBooking may also start a timer.
        viewModelInstance.stationLiveData.observeNonNull(viewLifecycleOwner) { data ->
            updateVisibility(data)
            bindUpcomingBooking(data)
        }

        viewModelInstance.pagedBookings.observeNonNull(viewLifecycleOwner) { paging ->
            viewLifecycleOwner.lifecycleScope.launch {
                // submitData suspends, so it runs in a coroutine tied to the view lifecycle.
                onHoldAdapter?.submitData(paging)
            }
        }

        viewModelInstance.vehicleInfoEvent.observeNonNull(viewLifecycleOwner) {
            // A vehicle info event reloads the on-hold list from its first page.
            onHoldAdapter?.refresh()
        }

        viewModelInstance.refreshLiveData.observeNonNull(viewLifecycleOwner) {
            onRefreshRequested()
        }
    }

    override fun initViews() {
        super.initViews()
        viewBinding.layoutUpcoming.setDebouncedClickListener {
            // Reads the station at click time; a null value means the click does nothing.
            val upcoming = viewModelInstance.stationLiveData.value
            if (upcoming != null) {
                navigator.gotoBookingUpcomingDetail(upcoming)
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        setupAdapters()
    }

    override fun handleBack(navigateUp: Boolean) {
        // Back closes the whole activity instead of popping the back stack, whatever navigateUp
        // says.
        requireActivity().finish()
    }

    private fun bindUpcomingBooking(upcoming: BookingChargingStation) {
        viewBinding.vContentUpcoming.setupData(upcoming)
        // Milliseconds until the booking starts; zero or negative means it has already begun.
        val remainingTime = upcoming.bookingTimeFrom - System.currentTimeMillis()
        updateUpcomingTitle(remainingTime)
    }

    // Switches the title to the current appointment once the booking start time is reached.
    private fun scheduleUpcomingTimer(remainingTime: Long) {
        // Emits once after remainingTime ms; the subscription is added to disposables together
        // with the fragment's other subscriptions.
        Observable.timer(remainingTime, TimeUnit.MILLISECONDS)
            .observeOnMain()
            .doOnComplete { updateUpcomingTitle(0L); }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    /**
     * Example: a booking starting in 90000 ms gets the upcoming title and a 90-second timer, which
     * later calls this again with 0 to show the current title without scheduling anything more.
     */
    private fun updateUpcomingTitle(remainingTime: Long) {
        val titleRes = if (remainingTime > 0) {
            scheduleUpcomingTimer(remainingTime)
            R.string.CA70105_upcoming_appointment_title
        } else {
            R.string.CA70105_current_appointment
        }
        viewBinding.headerUpcoming.setTitleText(titleRes)
    }

    private fun setupAdapters() {
        onHoldAdapter = BookingOnHoldPageListAdapter { data ->
            navigator.gotoBookingUpcomingDetail(data)
        }

        viewBinding.rcvBookingDashboard.apply {
            adapter =
                onHoldAdapter?.withLoadStateFooter(footer = BookingOnHoldLoadingAdapter())
        }
        observeLoadStates()
    }

    private fun observeLoadStates() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest cancels the handling of an older state as soon as a newer one arrives.
            onHoldAdapter?.loadStateFlow?.collectLatest { states ->
                val error = when {
                    // A failed refresh and a finished refresh both scroll back to the top, but
                    // only the failure yields an error.
                    states.refresh is LoadState.Error -> {
                        viewBinding.rcvBookingDashboard.scrollToPosition(0)
                        (states.refresh as LoadState.Error).error
                    }

                    states.refresh is LoadState.NotLoading -> {
                        viewBinding.rcvBookingDashboard.scrollToPosition(0)
                        null
                    }

                    // Reached only while refresh is Loading, because both other refresh states are
                    // matched above.
                    states.append is LoadState.Error -> {
                        (states.append as LoadState.Error).error
                    }

                    else -> null
                }
                // Errors go to the view model, and visibility is recomputed on every state because
                // itemCount may have changed.
                error?.run { viewModelInstance.handleError(this) }
                updateVisibility(viewModelInstance.stationLiveData.value)
            }
        }
    }

    private fun updateVisibility(upcoming: BookingChargingStation?) {
        val isUpcomingEmpty = upcoming?.bookingId.isNullOrEmpty()
        // A count under 2 is treated as empty, so a single item still hides the on-hold section;
        // with no adapter the count is 0.
        val isOnHoldEmpty = (onHoldAdapter?.itemCount ?: 0) < 2
        viewBinding.run {
            layoutUpcoming.setVisibleOrGone(!isUpcomingEmpty)
            layoutOnHold.setVisibleOrGone(!isOnHoldEmpty)
            // The empty view shows only when both sections are hidden.
            layoutEmptyData.setVisibleOrGone(isUpcomingEmpty && isOnHoldEmpty)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so that results sent by another screen reach this fragment; a
        // missing flag reads as false.
        setFragmentResultListener("KEY_NEED_REFRESH_BOOKING_DASHBOARD") { _, result ->
            Timber.d("setFragmentResultListener")
            val isNeedRefresh =
                result.getBoolean("KEY_RESULT_NEED_REFRESH_BOOKING_DASHBOARD", false)
            viewModelInstance.postRefresh(isNeedRefresh)
        }
    }

    override fun onDestroyView() {
        onHoldAdapter = null
        super.onDestroyView()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onContentViewCreated(view, savedInstanceState)
        // Loads only when no station is held yet, so a recreated view reuses the view model's last
        // value.
        if (viewModelInstance.stationLiveData.value == null) {
            viewModelInstance.loadBookingStation()
        }
    }

    override fun onRefreshRequested() {
        // A swipe reloads the upcoming booking with swipe progress and also reloads the on-hold
        // pages.
        viewModelInstance.loadBookingStation(ProgressType.SwipeRefresh)
        onHoldAdapter?.refresh()
    }
}
