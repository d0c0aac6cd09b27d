/*
 * Runs the booking step where the user picks a date, a service location and a service provider,
 * and the provider list shows that provider's time slots. Date picker results, location picker
 * results and adapter clicks write into bookingViewModel, which is shared with the parent
 * fragment. Its LiveData observers then push location parameters and time-slot requests into
 * timeLocationModel. That model's UiState streams fill the adapter and drive one shared progress
 * dialog. onCreate must create locationProvider before onResume uses it, and setupListeners must
 * install the adapter before any observer reads serviceProviderAdapter.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.postDelayed
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.progress.ProgressDialog
import com.selnozo.companion.core.utils.time.TimeSlotDatePickerValidator
import com.selnozo.companion.main.ui.gl_booking.GlBookingDateHelper
import com.selnozo.companion.main.ui.gl_booking.create.GlBookingCreateViewModel
import com.selnozo.companion.main.ui.gl_booking.create.model.BookingStep
import com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location.adapter.GlServiceProviderAdapter
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.picklocation.PickLocationPayload
import com.selnozo.companion.map.picklocation.RequestPickLocation
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlBookingCreateStep2Binding
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.BookingType
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.TimeSlotModel
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.areAllSelected
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import timber.log.Timber

/**
 * Step 2: Booking Time & Service Location
 *
 * Responsibilities:
 * - User selects a date (via date picker), a service location and a service provider.
 * - Time slots are loaded by GlTimeLocationViewModel and passed to the adapter.
 * - GlBookingCreateViewModel (shared with the parent fragment) holds the selected date/location/provider.
 *
 * UI rules:
 * - If user clicks date/location while time slot selected → show warning dialog first.
 * - If service is mobile and location not selected → open the location picker.
 */

@AndroidEntryPoint
class GlBookingCreateStep2Fragment : Hilt_GlBookingCreateStep2Fragment<FragmentGlBookingCreateStep2Binding>(
    FragmentGlBookingCreateStep2Binding::inflate
) {

    // ----------------------------------------------------------------------
    // Shared ViewModel (scoped to the parent fragment)
    // ----------------------------------------------------------------------
    private val bookingViewModel by viewModels<GlBookingCreateViewModel>(ownerProducer = { requireParentFragment() })
    /**
     * Uses the default owner, so it belongs to this fragment alone, unlike bookingViewModel, which
     * lives as long as the parent fragment.
     */
    private val timeLocationModel by viewModels<GlTimeLocationViewModel>()

    private val fragmentBinding get() = binding
    private val viewModel get() = timeLocationModel
    /**
     * Casts the RecyclerView's adapter on every read, so it works only after
     * setupServiceProviderList has installed a GlServiceProviderAdapter; reading it earlier fails
     * the cast.
     */
    private val serviceProviderAdapter get() = fragmentBinding.recyclerServiceCenter.adapter as GlServiceProviderAdapter

    // ----------------------------------------------------------------------
    // Current device location
    // ----------------------------------------------------------------------
    private lateinit var locationProvider: CurrentDeviceLocationProvider

    /**
     * Read once from the booking type in onCreate, then cleared by the first provider click that
     * reaches the load step in onProviderClicked.
     */
    private var isReschedule: Boolean = false
    /**
     * At most one dialog exists at a time; showProgressDialog ignores calls while this is
     * non-null, and hideProgress resets it.
     */
    private var loadingDialog: ProgressDialog? = null
    /**
     * Lets onResume run the initial location lookup once, and only resume pending location work on
     * later resumes.
     */
    private var isFirstResume = true
    /**
     * Sub-service ids from the last services emission; null makes the first emission count as a
     * change.
     */
    private var lastSelectedSubServiceIds: List<String>? = null

    override fun getViewModel(): BaseViewModel = timeLocationModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(false)
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    companion object {
        fun newInstance(): GlBookingCreateStep2Fragment {
            return GlBookingCreateStep2Fragment()
        }
    }

    // ----------------------------------------------------------------------
    // Activity Result Launchers
    // ----------------------------------------------------------------------
    private val pickLocationLauncher =
        registerForActivityResult(RequestPickLocation()) { serializable ->
            serializable?.mapLocation?.let { location ->
                location.address = location.address
                // The time slot is cleared and slots refetched only when setLocation returns true,
                // so an unchanged pick keeps the chosen slot.
                if (bookingViewModel.setLocation(location)) {
                    updateLocationParams(bookingViewModel)
                }
            }
        }

    // ----------------------------------------------------------------------
    // Lifecycle
    // ----------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstResume = true
        locationProvider = CurrentDeviceLocationProvider(this)
        // Fixed at creation; later changes to bookingType are not seen here.
        isReschedule = bookingViewModel.bookingType == BookingType.Reschedule
        // On recreation the ids are seeded from the shared model, so the first services emission
        // after restore matches and does not clear the slot already chosen.
        if (savedInstanceState != null) {
            lastSelectedSubServiceIds = bookingViewModel.servicesLiveData.value?.selectedSubServiceIds()
        }
    }

    /**
     * Flattens the selected sub-services of every model into ids in order, so two lists are equal
     * only with the same ids in the same order, e.g. [a,b] differs from [b,a].
     */
    private fun List<ServiceModel>.selectedSubServiceIds() = flatMap { it.getSelectedSubServices() }.map { it.id }

    override fun onDestroy() {
        // Dismisses any open progress dialog and clears the location provider's callbacks before
        // the fragment is destroyed.
        hideProgress()
        locationProvider.clearCallbacks()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            // First resume only: after 150 ms, if no location is stored yet and permission is
            // granted, shows progress and asks for the device location; otherwise it passes on the
            // stored location, which may be null.
            fragmentBinding.root.postDelayed(150L) {
                val hasPermission = locationProvider.hasLocationPermission()
                val isLocationSelected = bookingViewModel.hasLocation()
                Timber.d("---> isLocationSelected: $isLocationSelected; isPermissionGranted: $hasPermission")
                if (!isLocationSelected && hasPermission) {
                    showProgressDialog()
                    // This dialog stays up until a state observer receives a non-Loading state or
                    // the fragment is destroyed, since hideProgress is called only there.
                    locationProvider.requestLocation({ location -> updateCurrentLocation(location) })
                } else {
                    val location = bookingViewModel.location
                    updateCurrentLocation(location)
                }
            }
        } else {
            locationProvider.resumePending()
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
        observeViewModels()
    }

    // ----------------------------------------------------------------------
    // View Setup
    // ----------------------------------------------------------------------
    private fun updateNextButton() {
        // Called from every observer that changes date, location, provider, services or slots, so
        // the button tracks isValid().
        val isValid = bookingViewModel.isValid()
        fragmentBinding.btnNext.isEnabled = isValid
    }

    /**
     * The parameter is the same shared model as the property. Clearing the slot first keeps a slot
     * picked for the old location from surviving the refetch.
     */
    private fun updateLocationParams(bookingViewModel: GlBookingCreateViewModel) {
        bookingViewModel.clearTimeSlot()
        val location = bookingViewModel.location
        viewModel.fetchTimeSlots(
            location?.latitude,
            location?.longitude,
            bookingViewModel.provider
        )
    }

    // ----------------------------------------------------------------------
    // ViewModel Data Loading
    // ----------------------------------------------------------------------
    private fun loadTimeSlots(serviceProvider: ServiceProvider) {
        // Guard: mobile service requires location first
        if (serviceProvider.isMobileService() && bookingViewModel.coordinates == null) {
            // A mobile service needs coordinates, so this opens the picker and stops; the picker
            // result then refetches through updateLocationParams.
            launchPickLocation()
            return
        }

        // userLocation is sent only for mobile services, and the guard above ensures the
        // coordinates are non-null at that point.
        timeLocationModel.loadTimeSlots(
            selectedDate = (bookingViewModel.startTime),
            provider = (serviceProvider),
            userLocation = if (serviceProvider.isMobileService()) bookingViewModel.coordinates!! else null,
            serviceIds = (bookingViewModel.selectedServices)
        )
    }

    // ----------------------------------------------------------------------
    // Date & Location Selection
    // ----------------------------------------------------------------------
    private fun showTimeSlotChangeDialog(onDone: () -> Unit) {
        // Runs onDone only on the positive button; cancelling keeps the current slot and date.
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            titleId = R.string.CA21604_select_date,
            description = R.string.CA70104_time_slot_selected,
            negativeBtnText = R.string.common_btn_cancel,
            positiveBtnText = R.string.common_continute,
            onPositiveClicked = { onDone() },
        )
    }

    /**
     * Same confirmation as for the date, but titled for a location change; onDone runs only on the
     * positive button.
     */
    private fun showLocationChangeDialog(onDone: () -> Unit) {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            titleId = R.string.CA70104_you_changing_location,
            description = R.string.CA70104_time_slot_selected,
            negativeBtnText = R.string.common_btn_cancel,
            positiveBtnText = R.string.common_continute,
            onPositiveClicked = { onDone() },
        )
    }

    /**
     * Clears the slot in both the shared model and the adapter, then reloads for the stored
     * provider; with no provider nothing is loaded.
     */
    private fun refreshTimeSlots() {
        bookingViewModel.clearTimeSlot()
        serviceProviderAdapter.clearTimeSlots()
        val serviceProvider = bookingViewModel.provider
        if (serviceProvider != null) {
            loadTimeSlots(serviceProvider)
        }
    }

    private fun showDatePicker() {
        // Preselects the stored start time as a local Calendar; with no start time the picker
        // opens without a selection.
        val selected = bookingViewModel.startTime?.let { TimeUtils.getLocalCalendar(it) }
        showVsmDatePicker(
            selectedDate = selected,
            constraints = buildDateConstraints(timeLocationModel.getAvailableDates()),
            onDone = { calendar ->
                if (bookingViewModel.setStartTime(calendar.time)) {
                    // Refreshes only when setStartTime returns true, so picking the same day again
                    // keeps the slot.
                    refreshTimeSlots()
                }
            }
        )
    }

    private fun showVsmDatePicker(
        selectedDate: Calendar?,
        constraints: VsmCalendarConstraints,
        onDone: (Calendar) -> Unit
    ) {
        // Each picked value goes through GlBookingDateHelper.endOfDay before onDone, so the stored
        // start time is the helper's end-of-day for that date, not the raw selection.
        VsmDatePicker.Builder.datePicker()
            .setSelection(selectedDate)
            .setCalendarConstraints(constraints)
            .addOnPositiveButtonClickListener { onDone(GlBookingDateHelper.endOfDay(it)) }
            .build()
            .show(childFragmentManager)
    }

    /**
     * With no coordinates stored, the picker opens at viewModel.getDefaultLatLng().
     */
    private fun launchPickLocation() {
        launchPicker(
            pickLocationLauncher,
            selectedLocation = bookingViewModel.coordinates ?: viewModel.getDefaultLatLng()
        )
    }

    private fun launchPicker(
        requestLauncher: ActivityResultLauncher<PickLocationPayload>,
        selectedLocation: Pair<Double, Double>
    ) {
        // The pair is read as latitude first, longitude second.
        val payload = MapLocation(
            latitude = selectedLocation.first,
            longitude = selectedLocation.second
        )
        requestLauncher.launch(PickLocationPayload.create(payload))
    }

    private fun setupListeners() {
        fragmentBinding.run {
            // Navigation buttons
            btnNext.setDebouncedClickListener {
                bookingViewModel.setStep(BookingStep.Confirmation)
            }
            btnBack.setDebouncedClickListener {
                bookingViewModel.setStep(BookingStep.Service)
            }
            // Forwards header action clicks to the date text, so they take the same debounce and
            // confirmation path.
            headerDate.setActionClickListener { textDate.performClick() }
            // Date picker listener
            textDate.setDebouncedClickListener {
                // With a slot chosen, the user confirms first, because a new date runs
                // refreshTimeSlots, which clears that slot.
                if (bookingViewModel.hasTimeSlot()) {
                    showTimeSlotChangeDialog { showDatePicker() }
                } else {
                    showDatePicker()
                }
            }

            headerLocation.setActionClickListener { textCurrentLocation.performClick() }
            headerLocation.setInfoClickListener {
                UseLocationInfoBottomSheet.show(childFragmentManager)
            }
            // Location picker listener
            textCurrentLocation.setDebouncedClickListener {
                // Same rule for location: a changed location goes through updateLocationParams,
                // which clears the chosen slot.
                if (bookingViewModel.hasTimeSlot()) {
                    showLocationChangeDialog { launchPickLocation() }
                } else {
                    launchPickLocation()
                }
            }

            recyclerServiceCenter.apply {
                // Nested scrolling is off so the list moves with scrollContainer, which
                // scrollToBottomIfSelectLastItem scrolls.
                isNestedScrollingEnabled = false
                addItemDecoration(createItemDecoration())
            }
            setupServiceProviderList()
        }
    }

    /**
     * Divider drawn in colorDivider, inset at start and end by dimension resources.
     */
    private fun createItemDecoration(): InsetDividerDecoration =
        InsetDividerDecoration(
            1,
            color = ContextCompat.getColor(requireContext(), R.color.colorDivider),
            startMargin = requireContext().getDimensionPixels(R.dimen.dimen58dp),
            endMargin = requireContext().getDimensionPixels(R.dimen.dimen16dp)
        )


    private fun setupServiceProviderList() {
        fragmentBinding.recyclerServiceCenter.adapter =
            GlServiceProviderAdapter(object : GlServiceProviderAdapter.ItemListener {
                // Choosing a slot stores its provider in the shared model, which triggers the
                // provider observer and updates the next button.
                override fun onTimeSlotSelected(data: ServiceProvider, position: Int) {
                    bookingViewModel.setProvider(data)
                }

                override fun onFavoriteClicked(data: ServiceProvider, position: Int) {
                    viewModel.toggleFavorite(data, position)
                }

                override fun onProviderClicked(data: ServiceProvider, position: Int) {
                    // A null result from setSelectedPosition means the click is ignored.
                    val selectedAdapter = serviceProviderAdapter.setSelectedPosition(position) ?: return
                    // Any provider click drops the chosen slot before deciding whether to load.
                    bookingViewModel.clearTimeSlot()

                    // Slots already available, or mobile service while not all services are selected: only scroll
                    if (data.hasAvailableTimeSlots() || (data.isMobileService() && bookingViewModel.servicesLiveData.value?.areAllSelected() != true)) {
                        scrollToBottomIfSelectLastItem(selectedAdapter)
                        return
                    }
                    // Skip the first provider click when rescheduling
                    if (isReschedule) {
                        isReschedule = false
                        return
                    }

                    // The provider is stored before loading, because loadTimeSlots reads the
                    // shared model's coordinates and services.
                    bookingViewModel.setProvider(data)
                    loadTimeSlots(data)
                }
            })
    }

    private fun scrollToBottomIfSelectLastItem(adapter: GlServiceProviderAdapter) {
        if (adapter.isLastItemSelected()) {
            fragmentBinding.apply {
                // A zero-delay post runs the scroll after the current pending work, so the adapter
                // changes can be laid out before scrolling to the bottom.
                root.postDelayed(0) {
                    scrollContainer.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
    }

    // ----------------------------------------------------------------------
    // Observers
    // ----------------------------------------------------------------------
    private fun observeViewModels() {
        // Bind selected start time label
        bookingViewModel.startTimeLiveData.observe(viewLifecycleOwner) { date ->
            fragmentBinding.textDate.text = GlBookingDateHelper.formatDate(requireContext(), date)
            updateNextButton()
        }

        // Bind current location label
        bookingViewModel.locationLiveData.observe(viewLifecycleOwner) { address ->
            fragmentBinding.textCurrentLocation.text = address?.address
            // Sends the latitude/longitude pair, where either part may be null, and whether every
            // service is selected; a null services list counts as false.
            updateNextButton()
            viewModel.setLocationParams(
                userLocation = address?.latitude to address?.longitude,
                isAllMobileServices = bookingViewModel.servicesLiveData.value?.areAllSelected() == true
            )
        }

        bookingViewModel.providerLiveData.observe(viewLifecycleOwner) {
            updateNextButton()
        }

        // Each emission refreshes the all-selected flag and the location params before checking
        // whether the selection changed.
        bookingViewModel.servicesLiveData.observe(viewLifecycleOwner) { selectedServices ->
            viewModel.setAllServicesSelected(selectedServices!!.areAllSelected())
            updateNextButton()
            val currentLocationPair =
                bookingViewModel.locationLiveData.value?.latitude to
                        bookingViewModel.locationLiveData.value?.longitude
            viewModel.setLocationParams(currentLocationPair, selectedServices.areAllSelected())
            // Any change in selected services drops the chosen slot and refetches with the current
            // location and provider.
            // The ids are compared, as the service models are changed in place.
            val selectedIds = selectedServices.selectedSubServiceIds()
            // Example: last [a,b], now [a,b] gives no refetch; now [a] clears the slot and fetches
            // with the stored location and provider.
            val servicesChanged = selectedIds != lastSelectedSubServiceIds
            lastSelectedSubServiceIds = selectedIds
            if (servicesChanged) {
                bookingViewModel.clearTimeSlot()
                val location = bookingViewModel.location
                val provider = bookingViewModel.provider
                viewModel.fetchTimeSlots(location?.latitude, location?.longitude, provider)
            }
        }

        // Only a true value refreshes; false or null is ignored.
        bookingViewModel.dateSetEvent.observe(viewLifecycleOwner) { isSet ->
            if (isSet == true) {
                refreshTimeSlots()
            }
        }

        timeLocationModel.selectedDateLiveData.observe(viewLifecycleOwner){ time ->
            if(bookingViewModel.setStartTime(time)){
                refreshTimeSlots()
            }
        }

        timeLocationModel.selectedLocationLiveData.observe(viewLifecycleOwner){
            // A location from timeLocationModel follows the same path as a picker result: it
            // refetches only when setLocation returns true.
            if(bookingViewModel.setLocation(it)){
                updateLocationParams(bookingViewModel)
            }
        }

        // All four state observers show the dialog on Loading and hide it on any other state.
        // Overlapping loads share one dialog, and the first non-Loading state from any stream
        // hides it.
        timeLocationModel.serviceProvidersState.observe(viewLifecycleOwner) { state ->
            // Handle loading
            if (state is UiState.Loading) {
                showProgressDialog()
            } else {
                hideProgress()
            }

            // Handle loaded service providers
            if (state is UiState.Success<*>) {
                // Success data for this stream must be a List<ServiceProvider>; the cast is
                // unchecked.
                val providers = state.data as List<ServiceProvider>

                serviceProviderAdapter.setData(providers)

                // Restore selected provider after rebinding adapter
                val provider = bookingViewModel.provider
                if (provider != null) {
                    // Mobile service is the first item; others are found by id
                    val index =
                        if (provider.isMobileService()) {
                            // A mobile provider is restored at index 0; any other provider is
                            // matched by id, and -1 (no longer listed) skips the restore.
                            0
                        } else {
                            providers.indexOfFirst { it.id == provider.id }
                        }

                    if (index != -1) {
                        // The click is posted so it runs after setData has been applied to the
                        // adapter.
                        fragmentBinding.root.post {
                            serviceProviderAdapter.dispatchProviderClick(index)
                        }
                    }
                }
            }
        }

        timeLocationModel.timeSlotsState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Loading) {
                showProgressDialog()
            } else {
                hideProgress()
            }

            if (state is UiState.Error) {
                // Error additionData must be a Pair of provider id and mobile flag; that
                // provider's slots are replaced with an empty list.
                val (serviceProviderId, isCurrentMobileService) = state.additionData as Pair<String, Boolean>
                serviceProviderAdapter.updateTimeSlots(
                    providerId = serviceProviderId,
                    data = emptyList(),
                    isSetTimeSlotForMobileService = isCurrentMobileService
                )
                scrollToBottomIfSelectLastItem(serviceProviderAdapter)
            }

            if (state is UiState.Success<*>) {
                // Success data must be a Triple of provider id, slot list and mobile flag.
                val (serviceProviderId, timeSlots, isCurrentMobileService) =
                    state.data as Triple<String, List<TimeSlotModel>, Boolean>

                Timber.d("===> GlSB_STEP2: caseSetTimeSlot - providerId $serviceProviderId - isCurrentMobileService: $isCurrentMobileService, timeSlots: ${timeSlots.toJson2()}, timeSlots.size: ${timeSlots.size}")

                serviceProviderAdapter.updateTimeSlots(
                    providerId = serviceProviderId,
                    data = timeSlots,
                    isSetTimeSlotForMobileService = isCurrentMobileService
                )
                // Scroll bottom when selected last service
                scrollToBottomIfSelectLastItem(serviceProviderAdapter)
            }
            // Update next button
            updateNextButton()
        }

        timeLocationModel.selectedIndexState.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Loading) {
                showProgressDialog()
            } else {
                hideProgress()
            }

            if (state is UiState.Success<*>) {
                // Success data is the list position whose favorite state changed.
                serviceProviderAdapter.refreshFavoriteState(state.data as Int)
            }
        }

        timeLocationModel.availabilityState.observe(viewLifecycleOwner) { state ->
            // Handle loading
            if (state is UiState.Loading) {
                showProgressDialog()
            } else {
                hideProgress()
            }

            if (state is UiState.Success<*>) {
                // Success data is a Boolean that enables or disables the mobile service entry.
                serviceProviderAdapter.setMobileServiceEnabled(state.data as Boolean)
            }
        }
    }

    private fun buildDateConstraints(availableDates: List<Long>): VsmCalendarConstraints {
        // The list is treated as sorted ascending: first is the earliest day and last the latest,
        // and an empty list makes first() throw. The whole list also goes to the validator, so
        // picks can be limited within that range.
        val minDate = availableDates.first()
        val maxDate = availableDates.last()
        val defaultCalendar = minDate

        return VsmCalendarConstraints.Builder()
            .setDateValidator(TimeSlotDatePickerValidator(minDate, maxDate, availableDates))
            .setOpenAt(defaultCalendar)
            .setStart(minDate)
            .setEnd(maxDate)
            .build()
    }


    // ----------------------------------------------------------------------
    // Progress Dialog
    // ----------------------------------------------------------------------
    private fun showProgressDialog() {
        // Repeated calls while a dialog is showing do nothing, so nested loads do not stack
        // dialogs.
        if (loadingDialog != null) return
        loadingDialog = ProgressDialog()
        loadingDialog?.showProgress(childFragmentManager)
    }

    private fun hideProgress() {
        loadingDialog?.dismissProgress()
        loadingDialog = null
    }

    // ----------------------------------------------------------------------
    // Location Updates
    // ----------------------------------------------------------------------
    private fun updateCurrentLocation(location: MapLocation?) {
        // Stores the start time with the location; when the location is null it still fetches
        // slots without coordinates for the stored provider.
        viewModel.setCurrentLocation(bookingViewModel.startTime, location)
        if (location == null) {
            viewModel.fetchTimeSlots(null, null, bookingViewModel.provider)
        }
    }
}
