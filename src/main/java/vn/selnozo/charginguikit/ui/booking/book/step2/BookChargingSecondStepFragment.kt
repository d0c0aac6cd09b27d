/*
 * Runs the second booking step, where the user picks today or tomorrow, a duration, an hour on a
 * snapping horizontal picker and a time slot. Navigation arguments give the station id, any cached
 * slots and a cached booking time or last booking; these become a preselected ChargingSlot before
 * the first loadSlots call. View-model states drive the views, and booking time and the full slot
 * list go back to the parent as fragment results. The hour picker's scroll listener and the
 * delayed programmatic scroll share the isDragging flag and scrollHandler.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2

import android.os.Handler
import android.util.DisplayMetrics
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.core.utils.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingSlot
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentBookChargingSecondStepBinding
import vn.selnozo.charginguikit.extension.addBackPressCallback
import vn.selnozo.charginguikit.extension.dismissSafely
import vn.selnozo.charginguikit.extension.observeNonNull
import vn.selnozo.charginguikit.extension.showSafely
import vn.selnozo.charginguikit.models.BookingTime
import vn.selnozo.charginguikit.ui.BookingChargingStationViewModel
import vn.selnozo.charginguikit.ui.booking.book.BookChargingStationFragment
import vn.selnozo.charginguikit.ui.booking.book.step2.adapter.HoursAdapter
import vn.selnozo.charginguikit.ui.booking.book.step2.adapter.PickerLayoutManager
import vn.selnozo.charginguikit.ui.booking.book.step2.adapter.SpanningLinearLayoutManager
import vn.selnozo.charginguikit.ui.booking.book.step2.adapter.TimeSlotsAdapter
import vn.selnozo.charginguikit.utils.DateTimeFormatUtil

@AndroidEntryPoint
internal class BookChargingSecondStepFragment :
  Hilt_BookChargingSecondStepFragment<BookChargingSecondStepViewModel, FragmentBookChargingSecondStepBinding>(FragmentBookChargingSecondStepBinding::inflate) {

  /**
   * Activity-scoped view model shared with the parent flow; its refreshState triggers a silent
   * slot reload here.
   */
  private val bookingViewModel by activityViewModels<BookingChargingStationViewModel>()

  /**
   * Both adapters are nulled in onDestroyView, so callbacks that arrive afterwards do nothing
   * through the safe calls.
   */
  private var hoursAdapter: HoursAdapter? = null
  private var timeSlotsAdapter: TimeSlotsAdapter? = null

  /**
   * Built once from the arguments and passed to every loadSlots call, including swipe refresh and
   * shared refresh.
   */
  private var selectedSlot: ChargingSlot? = null
  private var stationId: String? = null

  /**
   * Set when the user starts dragging the hour picker. It is cleared by the edge snackbar or by
   * the delayed programmatic scroll, so that scroll hitting an edge does not show the snackbar.
   */
  private var isDragging = false
  /**
   * Holds the pending delayed scroll so that a newer index or onDestroyView can cancel it.
   */
  private var scrollHandler: Handler? = null

  companion object {
    /**
     * Used to find an already shown duration dialog before a new one is shown.
     */
    private const val TAG_DIALOG_BOOKING_DURATIONS = "TAG_DIALOG_BOOKING_DURATIONS"
  }

  override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
    return ToolbarConfiguration.Builder()
      .setEnabled(false)
      .setHasBackButton(true)
      .setHasRefreshLayout(true)
      .build()
  }

  override fun observeData() {
    super.observeData()

    bookingViewModel.refreshState.observeNonNullOnce(this) {
      viewModel.loadSlots(stationId, selectedSlot, ProgressType.NoProgress)
    }

    viewModel.bookingTimeState.observeNonNull(viewLifecycleOwner) { bookingTime ->
      // A start time of -1 means that no free slot was found
      val bookingTimeResult = if (bookingTime.fromTime == -1L) null else bookingTime

      // The parent always receives this key; the bundle value is null when no free slot exists.
      setFragmentResult(
        "KEY_SUBMIT_BOOKING_TIME",
        bundleOf("KEY_BUNDLE_BOOKING_TIME" to bookingTimeResult),
      )

      if (bookingTimeResult == null) {
        // showBookingTime turns all caps back on, so the full-slots message must turn it off.
        viewBinding.tvChargingTime.isAllCaps = false
        viewBinding.tvChargingTime.text = getString(R.string.choose_time_full_slots)
      } else {
        showBookingTime(bookingTime)
      }
    }

    viewModel.todayState.observeNonNullOnce(viewLifecycleOwner) { isToday ->
      viewBinding.tvTodayDate.isSelected = isToday
      viewBinding.tvTomorrowDate.isSelected = !isToday
    }

    viewModel.durationState.observeNonNullOnce(viewLifecycleOwner) { time ->
      viewBinding.tvBookingDuration.text =
        getString(R.string.common_multi_mins_value_double, time)
    }

    viewModel.hoursState.observeNonNullOnce(viewLifecycleOwner) { hours ->
      hoursAdapter?.setItems(hours)
    }

    // Any earlier pending scroll is dropped first, so only the latest index is scrolled to.
    viewModel.selectedIndexState.observeNonNullOnce(viewLifecycleOwner) { index ->
      cancelPendingScroll()
      scrollHandler = Handler()
      scrollHandler?.postDelayed({
        // Cleared so that the scroll listener does not treat reaching the first or last hour as
        // the user's drag. index!! throws if the emitted index is null.
        isDragging = false
        viewBinding.rcvHours.smoothScrollToPosition(index!!)
      }, 300L)
    }

    viewModel.slotsState.observeNonNullOnce(viewLifecycleOwner) { slots ->
      timeSlotsAdapter?.setSlots(slots)
      // Queries availability for each slot; the return values are ignored here.
      slots.forEach { slot ->
        viewModel.isSlotAvailable(slot)
      }
    }

    viewModel.unavailableState.observeNonNull(viewLifecycleOwner) {
      showFragmentSnackBarRes(R.string.CA40302_please_select_an, type = SnackbarType.Failed)
    }

    viewModel.allSlotsState.observeNonNull(viewLifecycleOwner) { slots ->
      setFragmentResult(
        "KEY_SUBMIT_FETCHING_SLOTS",
        bundleOf("KEY_BUNDLE_FETCHING_SLOTS" to slots),
      )
    }
  }

  override fun initViews() {
    // Back presses go to the grandparent only if it is a BookChargingStationFragment; otherwise
    // the press is consumed and nothing happens.
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        (parentFragment?.parentFragment as? BookChargingStationFragment)?.onBackPressed()
      }
    }
    // Registered with the view lifecycle, so the callback goes away with the view.
    requireActivity().addBackPressCallback(viewLifecycleOwner, onBackPressedCallback)
  }

  override fun initBinding() {
    super.initBinding()
    setupDayPickers()
    setupDurationCard()
    setupRecyclerViews()
    // Runs after setupRecyclerViews, so the adapters exist before loadSlots is first called.
    setupDataFromArguments()
  }

  override fun onDestroyView() {
    hoursAdapter = null
    timeSlotsAdapter = null
    // Removes the drag listener, which refers to this fragment's state.
    viewBinding.rcvHours.clearOnScrollListeners()
    cancelPendingScroll()
    super.onDestroyView()
  }

  override fun updateNetworkBanner(networkState: NetworkState) {}

  override fun onRefreshRequested() {
    // Same station and preselected slot as the first load, but with the swipe-refresh indicator.
    viewModel.loadSlots(stationId, selectedSlot, ProgressType.SwipeRefresh)
  }

  // ── Private Helpers ────────────────────────────────────────────────────────

  private fun cancelPendingScroll() {
    // A null token removes every pending callback and message on this handler.
    scrollHandler?.removeCallbacksAndMessages(null)
    scrollHandler = null
  }

  private fun setupDayPickers() {
    with(viewBinding) {
      val calendar = Calendar.getInstance()
      val todayDate = calendar.get(Calendar.DAY_OF_MONTH)
      // Adding one day rolls over the month, so the 31st is followed by 1.
      calendar.add(Calendar.DATE, 1)
      val tomorrowDate = calendar.get(Calendar.DAY_OF_MONTH)
      tvTodayDate.text = todayDate.toString()
      tvTomorrowDate.text = tomorrowDate.toString()
      layoutToday.setDebouncedClickListener { viewModel.setToday(true) }
      layoutTomorrow.setDebouncedClickListener { viewModel.setToday(false) }
    }
  }

  private fun setupDurationCard() {
    viewBinding.cvBookingDuration.setDebouncedClickListener {
      showDurationDialog()
    }
  }

  /**
   * Returns null if either time cannot be turned into a Date. If the current duration is 15
   * minutes or unset, the booking's span replaces it; for example, 10:00 to 11:00 is 3,600,000 ms
   * / 60000 = 60 minutes. isLastBooking is passed as both the first and last constructor
   * arguments.
   */
  private fun createChargingSlot(
    isLastBooking: Boolean,
    bookingTime: BookingTime,
  ): ChargingSlot? {
      val from = DateTimeFormatUtil.toDate(bookingTime.fromTime) ?: return null
      val to = DateTimeFormatUtil.toDate(bookingTime.toTime) ?: return null
      val duration = viewModel.durationState.value ?: 15
      if (duration == 15) {
        val diff = (to.time - from.time).toInt() / 60000
        viewModel.selectDuration(diff)
      }

      // Date and times are formatted in UTC here, while showBookingTime shows local times.
      val chargingDate = DateTimeFormatUtil.dateFormatUtc.format(from)
      val fromTime = DateTimeFormatUtil.formatHourMinuteUtc(bookingTime.fromTime)
      val toTime = DateTimeFormatUtil.formatHourMinuteUtc(bookingTime.toTime)

      return ChargingSlot(
        isLastBooking,
        chargingDate,
        stationId.orEmpty(),
        "",
        fromTime,
        toTime,
        isLastBooking,
      )
  }

  private fun showBookingTime(bookingTime: BookingTime) {
    val from = DateTimeFormatUtil.formatLocalHourMinute(bookingTime.fromTime)
    val to = DateTimeFormatUtil.formatLocalHourMinute(bookingTime.toTime)
    viewBinding.tvChargingTime.run {
      isAllCaps = true
      text = getString(R.string.CA40302_charging_time_value, from, to)
    }
  }

  private fun setupDataFromArguments() {
    val args: BookChargingSecondStepFragmentArgs by navArgs()
    stationId = args.station.stationId
    // Restores the slot list from the previous visit into the view model.
    args.cachedFetchingSlots?.let { slots ->
      viewModel.setAllSlots(slots.toList())
    }

    val cachedBookingTime = args.cachedBookingTime
    val lastBooking = args.lastBooking
    // A cached booking time wins over the last booking. The first duration is selected only when
    // neither exists and no duration is set yet.
    when {
      cachedBookingTime != null -> {
        selectedSlot = createChargingSlot(false, cachedBookingTime)
      }

      lastBooking != null -> {
        selectedSlot = createChargingSlot(true, lastBooking.toBookingTime())
      }

      viewModel.durationState.value == null -> {
        viewModel.selectDuration(viewModel.durations.first())
      }
    }

    // Uses loadSlots' default progress type for the first load.
    viewModel.loadSlots(stationId, selectedSlot)
  }

  private fun setupRecyclerViews() {
    with(viewBinding) {
      val hoursAdapter = HoursAdapter()
      // Tapping an hour only scrolls to it; the selection is reported by the layout manager's
      // onItemSelected.
      hoursAdapter.onItemClicked = { position -> rcvHours.smoothScrollToPosition(position) }
      this@BookChargingSecondStepFragment.hoursAdapter = hoursAdapter
      val layoutManager = PickerLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
      layoutManager.onItemSelected = { position ->
        viewModel.selectHour(position)
      }
      // Snaps the picker so that it settles on a single hour after a fling or drag.
      LinearSnapHelper().attachToRecyclerView(rcvHours)
      rcvHours.layoutManager = layoutManager
      rcvHours.adapter = hoursAdapter
      rcvHours.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          // Only a user drag arms the check; later state changes run the edge test until it fires
          // once.
          if (newState == RecyclerView.SCROLL_STATE_DRAGGING) isDragging = true
          if (!isDragging) return

          // Direction 0 is handled like a positive direction, so this checks the right end.
          val canScrollRight = recyclerView.canScrollHorizontally(0)
          val canScrollLeft = recyclerView.canScrollHorizontally(-1)
          // The snackbar shows when either end is reached, and clearing the flag keeps it to once
          // per drag.
          if (!canScrollLeft || !canScrollRight) {
            if (isDragging) {
              isDragging = false
              showFragmentSnackBarRes(
                R.string.CA40302_you_can_only,
                type = SnackbarType.Failed
              )
            }
          }
        }
      })
      val metrics = DisplayMetrics()
      requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
      // Pads both sides with half the screen width minus 75 px, so the first and last hours can
      // reach the middle; a 1080 px wide screen gives 465 px.
      val padding = metrics.widthPixels / 2 - 75
      rcvHours.setPadding(padding, 0, padding, 0)

      timeSlotsAdapter = TimeSlotsAdapter(
        onItemClicked = { isAvailable, slot ->
          if (isAvailable) {
            viewModel.selectSlot(slot)
            timeSlotsAdapter?.notifyDataSetChanged()
          } else {
            showFragmentSnackBarRes(
              R.string.CA40302_please_select_an,
              type = SnackbarType.Failed
            )
          }
        },

        onItemCheckAvailable = { slot -> viewModel.isSlotAvailable(slot) },
        onItemCheckSelected = { slot -> viewModel.isSelectedSlot(slot) }
      )

      rcvSlots.layoutManager = SpanningLinearLayoutManager(context,
        LinearLayoutManager.HORIZONTAL,
        false).apply {
        // Sets 10 dp spacing between slot items, converted to pixels.
        horizontalSpacing = DimensionUtils.dpToPx(10f).toInt()
      }
      rcvSlots.adapter = timeSlotsAdapter
    }
  }

  private fun showDurationDialog() {
    // Closes any duration dialog that is already open so that two are never stacked.
    dismissDurationDialog()
    BookingDurationSelectionDialog(
      durations = viewModel.durations,
      onSelectDuration = { selectedDuration ->
        viewModel.selectDuration(selectedDuration)
      },
    ).apply {
      // Preselects the current duration, or the first offered one when none is set.
      val selectedDuration = viewModel.durationState.value ?: viewModel.durations.first()
      this.selectedDuration = selectedDuration
    }.showSafely(childFragmentManager, TAG_DIALOG_BOOKING_DURATIONS)
  }

  private fun dismissDurationDialog() {
    val dialog = childFragmentManager.findFragmentByTag(TAG_DIALOG_BOOKING_DURATIONS)
    (dialog as? BookingDurationSelectionDialog)?.dismissSafely()
  }

  /**
   * Turns the last booking's from and to values into a BookingTime so it follows the same path as
   * a cached booking time.
   */
  private fun BookingChargingStation.toBookingTime(): BookingTime {
    return BookingTime(bookingTimeFrom, bookingTimeTo)
  }
}
