/*
 * Shows a paged list of trips for a selectable date range, with all data and state held in a
 * fragment-scoped view model. onCreate registers the observers, and onViewReady then builds the
 * adapter and scroll listener before asking for the first load. Each UiState emission either stops
 * the swipe-refresh spinner or toggles the adapter's loading row, and its Boolean additionData
 * tells which of the two it concerns. The date picker writes a new range back to the view model,
 * which republishes it through getTimeRange so the range text updates.
 */
package com.selnozo.companion.map.trip.list

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.FragmentTripHistoryListBinding
import com.selnozo.companion.map.model.Trip
import com.selnozo.companion.vehiclekit.ui.vehicledialog.VehicleBottomSheetFragment
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import com.eldarex.uikit.datepicker.VsmDateValidatorPointRange
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import timber.log.Timber

@AndroidEntryPoint
class TripHistoryListFragment :
    Hilt_TripHistoryListFragment<FragmentTripHistoryListBinding>(FragmentTripHistoryListBinding::inflate) {
    private val viewModel: TripHistoryListViewModel by viewModels()
    private lateinit var mTripAdapter: TripAdapter
    private lateinit var mEndlessScrollDownListener: EndlessScrollDownListener
    /**
     * This lives on the fragment rather than the view, so it is already false when the view is
     * rebuilt, for example after returning from the detail screen.
     */
    private var firstLoad = true

    private fun requestInitialLoad() {
        if (firstLoad.not()) {
            // On a rebuilt view the new adapter is empty, so the current state is emitted again
            // instead of reloading from scratch.
            viewModel.resendState()
            return
        }

        firstLoad = false
        // Only the first load passes reset = true; pull-to-refresh sends refresh = true with reset
        // = false, and scrolling to the end sends false for both.
        viewModel.loadTrips(refresh = true, reset = true)
    }

    private fun setupViews() {
        binding.selectDateLayout.setOnClickListener { showDatePicker() }

        val linearLayoutManager = binding.tripList.layoutManager
        // The layout must declare a layout manager for the list; without one this throws
        // IllegalStateException.
        checkNotNull(linearLayoutManager)

        mTripAdapter = TripAdapter(viewModel::onTripClicked)
        binding.tripList.adapter = mTripAdapter

        mEndlessScrollDownListener = object : EndlessScrollDownListener(linearLayoutManager) {
            override fun onLoadMore() {
                viewModel.loadTrips(refresh = false, reset = false)
            }
        }
        binding.tripList.addOnScrollListener(mEndlessScrollDownListener)

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadTrips(refresh = true, reset = false)
        }
    }

    private fun observeViewModel() {
        // These callbacks use the lateinit adapter and scroll listener, which exist only after
        // setupViews has run; an emission before that would throw
        // UninitializedPropertyAccessException.
        viewModel.getUiStateLiveData().observeNonNullOnce(this) { uiState ->
            mEndlessScrollDownListener.reset()
            when (uiState) {
                is UiState.Error -> showError(uiState)
                is UiState.Success<*> -> showSuccess(uiState)
                is UiState.Loading -> showLoading(uiState)
            }
        }

        viewModel.getTripSelection().observeNonNullOnce(this) { trip ->
            navigateToDetail(trip)
        }

        viewModel.getTimeRange().observeNonNullOnce(this) { date ->
            showDateRange(date.start, date.end)
        }
    }

    private fun navigateToDetail(trip: Trip) {
        val action = TripHistoryListFragmentDirections.actionToTripDetail(trip)
        findNavController().navigate(action)
    }

    private fun showError(
        state: UiState.Error
    ) {
        Timber.d(state.exception)
        Toast.makeText(context, R.string.CA50601_trip_history_error_load, Toast.LENGTH_SHORT)
            .show()

        // additionData says whether the failed request was a refresh, which decides which
        // indicator to stop.
        setRefreshingState(isRefresh = state.additionData as Boolean)
    }

    private fun showSuccess(
        state: UiState.Success<*>
    ) {
        setRefreshingState(isRefresh = state.additionData as Boolean)

        // A null list clears the adapter.
        @Suppress("UNCHECKED_CAST")
        mTripAdapter.submitList(state.data as List<Trip>?)
    }

    private fun showLoading(
        state: UiState.Loading
    ) {
        // Checks run in order, so a first-time load never shows the loading row. A refresh that is
        // not first-time changes nothing here, because the swipe layout draws its own spinner.
        when {
            state.isFirstTime -> binding.swipeRefreshLayout.isRefreshing = false
            state.isRefresh.not() -> mTripAdapter.setLoading(true)
        }
    }

    private fun showDatePicker() {
        // Does nothing until the view model holds a time range.
        viewModel.getTimeRange().value?.let { timeRange ->
            val startDate = timeRange.start
            val endDate = timeRange.end

            // Only dates from 89 days ago up to today can be picked
            val calendarConstraints = VsmCalendarConstraints.Builder().apply {
                val today = Calendar.getInstance(TimeZone.getDefault())

                // If today is the 15th, this moves the calendar 89 days back, so counting today
                // the window covers 90 calendar days. It runs from the start of that first day to
                // the end of today, so both boundary days can be picked in full.
                today.add(Calendar.DAY_OF_MONTH, -89)
                val lastYear = today.time
                val lastYearDate =
                    TimeUtils.startOfDay(TimeUtils.getLocalCalendar(lastYear)).timeInMillis

                val currentDate = Calendar.getInstance(TimeZone.getDefault())
                val currentDateTime = currentDate.time
                val currentDateDate =
                    TimeUtils.endOfDay(TimeUtils.getLocalCalendar(currentDateTime)).timeInMillis
                setValidator(
                    VsmDateValidatorPointRange.between(
                        lastYearDate,
                        currentDateDate
                    )
                )
            }.build()
            VsmDatePicker.Builder.dateRangePicker().apply {
                // The current range is widened to whole days before being preselected.
                val startCalendar = TimeUtils.startOfDay(TimeUtils.getLocalCalendar(startDate))
                val endCalendar = TimeUtils.endOfDay(TimeUtils.getLocalCalendar(endDate))

                setSelection(
                    Pair(
                        startCalendar,
                        endCalendar
                    )
                )
                setDateFormatPattern(CAppUnitConverter.dateFormat)
                setCalendarConstraints(calendarConstraints)
                addOnPositiveButtonClickListener {
                    // The range text is not changed here; it updates only when the view model
                    // republishes getTimeRange.
                    viewModel.setDateRange(
                        startDate = it.first.time,
                        endDate = it.second.time
                    )
                }
            }.build().show(childFragmentManager)
        }
    }

    private fun showDateRange(
        startDate: Date,
        endDate: Date
    ) {
        binding.timeText.text = CAppUnitConverter.formatDateRange(startDate, endDate)
    }

    private fun showVehicleSheet() {
        VehicleBottomSheetFragment.show(childFragmentManager)
    }

    /**
     * true stops the pull-to-refresh spinner, and false hides the adapter's loading row.
     */
    private fun setRefreshingState(isRefresh: Boolean) {
        if (isRefresh) {
            binding.swipeRefreshLayout.isRefreshing = false
        } else {
            mTripAdapter.setLoading(false)
        }
    }

    override fun createToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_trip_history)
            .setMenuIcon(R.drawable.ic_map_car)
            .build()
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onToolbarIconEnd() {
        showVehicleSheet()
    }

    /**
     * Registering here instead of in onViewReady means each observer is added once per fragment
     * instance, not once for every rebuilt view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupViews()
        requestInitialLoad()
    }
}
