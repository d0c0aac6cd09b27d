/*
 * Drives a roadside-assistance request form, binding view-model LiveData to three RecyclerViews
 * and several expandable custom views. User actions such as picking a location, entering details,
 * editing the contact and toggling ride share go to GLRsaMakeRequestViewModel. Most observers
 * submit items and then call updateCanSubmit, whose result alone enables the send button.
 * First-time setup runs once per fragment instance, guarded by pendingInit, and defers the
 * car-status fetch by 500 ms on mainHandler; onStop drops that post and onStart re-posts it until
 * it has run. When the view model reports a request id, the fragment navigates to request
 * tracking.
 */
package com.selnozo.companion.main.ui.rsa.global.makerequest

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemCustom.Companion.copyList
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.GlEditContactDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.toPhonePair
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.main.ui.rsa.global.dialog.AddDetailDialogFragment
import com.selnozo.companion.main.ui.rsa.global.makerequest.adapter.ItemTextCheckBoxAdapter
import com.selnozo.companion.main.ui.rsa.global.selectservicelocation.RequestSelectServiceLocation
import com.selnozo.companion.main.ui.rsa.global.selectservicelocation.SelectServiceLocationPayload
import com.selnozo.companion.main.ui.rsa.request.RsaCarStatusItem.Companion.copyItems
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.map.MapLocaleHelper
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.map.picklocation.PickLocationPayload
import com.selnozo.companion.map.picklocation.RequestPickLocation
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlRsaMakeRequestBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Hilt-injected fragment whose view binding comes from the inflate reference passed to the
 * generated superclass.
 */
@AndroidEntryPoint
class GLRsaMakeRequestFragment :
    Hilt_GLRsaMakeRequestFragment<FragmentGlRsaMakeRequestBinding>(FragmentGlRsaMakeRequestBinding::inflate) {

    /**
     * Created in onContentViewCreated and null before that, so every ?. post made earlier is
     * skipped; it runs on the main looper, so posted work may touch views.
     */
    private var mainHandler: Handler? = null

    /**
     * Injected by Hilt and handed to the base class through getPositioningProvider.
     */
    @Inject
    lateinit var herePositioningProvider: HEREPositioningProvider

    // ==================== ViewModel & State ====================

    private val viewModel: GLRsaMakeRequestViewModel by viewModels()
    /**
     * The base class reaches this fragment's view model only through this override.
     */
    override fun getBaseViewModel(): BaseViewModel =
        viewModel

    override fun getPositioningProvider(): HEREPositioningProvider =
        herePositioningProvider

    /**
     * A fragment field, so it outlives view recreation, for example returning from the back stack,
     * but not a new fragment instance; it keeps contact items, ride-share items and the first
     * fetch from being built again for a recreated view.
     */
    private var pendingInit = true

    /**
     * True from the moment the first fetch is posted until fetchRunnable runs; onStart reads it to
     * decide whether to post again.
     */
    private var pendingFetch = false
    /**
     * The flag is cleared before fetching, so a later onStart does not post a fetch that has
     * already run.
     */
    private val fetchRunnable = Runnable {
        pendingFetch = false
        refreshData()
    }

    // ==================== Launchers ====================

    private val pickLocationLauncher =
        registerForActivityResult(RequestPickLocation()) { result ->
            result?.mapLocation?.let { handlePickedLocation(it) }
        }

    /**
     * Registered at construction, as the Activity Result API requires; a null result or a result
     * without mapLocation is ignored.
     */
    private val selectServiceLocationLauncher =
        registerForActivityResult(RequestSelectServiceLocation()) { result ->
            result?.mapLocation?.let {
                // The chosen service location becomes the drop-off through the view model.
                handleSelectedServiceLocation(it)
            }
        }

    // ==================== Adapters (Lazy) ====================

    private val checkBoxAdapter: ItemTextCheckBoxAdapter by lazy { createCheckBoxAdapter() }
    /**
     * The lazy adapters are fragment fields, so the same instances are reattached to each new
     * view; onDestroyView detaches them from the old one.
     */
    private val mainAdapter: ItemCustomAdapter by lazy { createMainAdapter() }
    private val footerAdapter: ItemCustomAdapter by lazy { createFooterAdapter() }

    // ==================== Lifecycle ====================

    override fun shouldNavigateUpOnBack(): Boolean = true

    /**
     * Back button on, no pull-to-refresh, roadside-assistance title.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setTitleRes(R.string.feature_name_roadside_assistance)
            .setHasRefreshLayout(false)
            .build()

    /**
     * Left with an empty body, so ViewModelState errors show nothing here; a failed request
     * surfaces through makeRequestMessage instead.
     */
    override fun displayError(error: ViewModelState.Error) {
    }

    /**
     * Whatever navigateUp is, back first shows a leave-page confirmation; only its positive button
     * continues, calling the base handleBack with false.
     */
    override fun handleBack(navigateUp: Boolean) {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            titleRes = R.string.common_leave_page,
            descriptionRes = R.string.CA70402_changes_you_made_lost,
            positiveBtnTextRes = R.string.CA50405_yes_leave_page,
            negativeBtnTextRes = R.string.common_btn_no,
            onPositiveClick = { super.handleBack(false) }
        )
    }

    /**
     * Scroll coordinates are stored after the base state so onContentViewCreated can restore them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // An exception while reading the scroll view is logged, and the state is saved without the
        // scroll position.
        try {
            // Stored as [scrollX, scrollY]; the key must match the one read in
            // onContentViewCreated.
            outState.putIntArray(
                "bundle_sate_scroll",
                intArrayOf(viewBinding.scrollView.scrollX, viewBinding.scrollView.scrollY)
            )
        } catch (e: Exception) {
            Timber.e("Save Instance Error: ${e.message}")
        }
    }

    override fun onStart() {
        super.onStart()
        // Only when the first fetch was dropped by onStop before running; removeCallbacks first
        // keeps two fetches from being queued, and the delay restarts at 500 ms.
        if (pendingFetch) {
            mainHandler?.removeCallbacks(fetchRunnable)
            mainHandler?.postDelayed(fetchRunnable, 500)
        }
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so they are detached before the base class tears the view
        // down, releasing the old RecyclerViews.
        viewBinding.rcvList.adapter = null
        viewBinding.rcvListService.adapter = null
        viewBinding.rcvRideShare.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Passing null removes every pending post, both the first fetch and the delayed footer
        // rebind, so none runs while stopped; pendingFetch stays true for onStart.
        mainHandler?.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The handler must exist before handleInitialLoad, which posts the first fetch.
        mainHandler = Handler(Looper.getMainLooper())

        // The scroll is restored only when saved state holds the array.
        savedInstanceState?.getIntArray("bundle_sate_scroll")?.let { restoreScroll(it) }

        // Adapters are attached in setupViews before observeViewModel, so the first submitted
        // lists land in RecyclerViews that already have them.
        setupViews()
        handleInitialLoad()
        observeViewModel()
    }

    private fun restoreScroll(scrollPosition: IntArray) {
        // Posting waits for a layout pass; scrolling before the content has a size would leave the
        // position clamped.
        viewBinding.scrollView.post {
            viewBinding.scrollView.scrollTo(scrollPosition[0], scrollPosition[1])
        }
    }

    // ==================== Initial Load ====================

    private fun handleInitialLoad() {
        // Observe the ride share result
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<DataRideShareInfo>("ride_share_result")
            ?.observe(viewLifecycleOwner) { result ->
                handleRideShareResult(result)
            }

        // First time init
        if (pendingInit) {
            // Asked only on first init; the grant callback is empty, and the location is read
            // later through lastLocation.
            requestLocationPermission {
                // no-op
            }

            // Both item sets are built only during first init, not for a recreated view.
            viewModel.buildContactItems(requireContext())
            viewModel.buildRideShareItems(requireContext())
            // The first car status fetch waits 500 ms. onStop clears every pending callback on
            // mainHandler, and onStart posts the fetch again while it has not yet run.
            pendingFetch = true
            mainHandler?.postDelayed(fetchRunnable, 500)
        }

        // Cleared after the first pass whether or not anything was posted.
        pendingInit = false
    }

    private fun refreshData() {
        // Only fetchRunnable calls this.
        viewModel.fetchCarStatusList()
    }

    /**
     * Receives what the edit ride-share screen leaves in savedStateHandle under
     * "ride_share_result"; a null result changes nothing.
     */
    private fun handleRideShareResult(result: DataRideShareInfo?) {
        Timber.d("result crop image $result")
        if (result != null) {
            val dataFromJson = findNavController().currentBackStackEntry
                ?.savedStateHandle
                ?.get<DataRideShareInfo>("ride_share_result")
            // Destination and passenger count from the returned info replace the view model's
            // ride-share values.
            viewModel.updateRideShareDestination(result.toLocation, result.passengersNumber)
        }
    }

    // ==================== Setup ====================

    private fun setupViews() {
        with(viewBinding) {
            // The whole ride-share section is hidden when the feature is off.
            viewRideShare.visibility = if (viewModel.isRideShareFeatureEnabled()) View.VISIBLE else View.GONE
            // ---- Main List ----
            rcvList.layoutManager = LinearLayoutManager(requireContext())
            // With change animations off, the range rebind in the itemList observer redraws rows
            // in place without a cross-fade.
            rcvList.adapter = mainAdapter
            (rcvList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            // ---- Checkbox List ----
            rcvListService.layoutManager =
                LinearLayoutManager(rcvListService.context)
            rcvListService.adapter = checkBoxAdapter
            // The divider is 0.5 dp rounded to pixels, for example 2 px at density 3 (1.5 rounds
            // up) and 1 px at density 2, inset 16 dp on both sides.
            rcvListService.addItemDecoration(
                InsetDividerDecoration(
                    heightDp = DimensionUtils.dpToPx(0.5f).roundToInt(),
                    color = ContextCompat.getColor(rcvListService.context, R.color.white_op_16),
                    insetStart = requireContext().getDimensionPixels(R.dimen.dimen16dp),
                    insetEnd = requireContext().getDimensionPixels(R.dimen.dimen16dp)
                )
            )

            // ---- Footer List ----
            rcvRideShare.layoutManager =
                LinearLayoutManager(requireContext())
            rcvRideShare.adapter = footerAdapter

            // ---- Buttons ----
            btnSendRsa.setDebouncedClickListener {
                // A valid form sends the request; an invalid one has already shown its dialog, and
                // the button stays disabled until canSubmit next emits true.
                if (validateForm()) {
                    viewModel.makeRequest(requireContext())
                }
                else {
                    btnSendRsa.isEnabled = false
                }
            }

            // Both the pickup header action and the drop-off item open the service-location
            // picker, not the pick-location screen.
            headerDropOff.setActionClickListener {
                onPickupClick()
            }

            itemDropoff.setOnClickItem{
                onDestinationClick()
            }

            viewDetail.setOnClickItem {
                onDetailClick()
            }

            // The checked state is stored in the view model before the section expands or
            // collapses.
            itemRequestRideShare.setOnSwitchChange { isChecked, _ ->
                viewModel.setRideShareChecked(isChecked)
                if (isChecked) {
                    viewRideShareInfo.expand()
                    // Footer rows are rebound 600 ms after expand is called; onStop cancels this
                    // post if it has not run yet.
                    mainHandler?.postDelayed({
                        footerAdapter.notifyItemRangeChanged(0, footerAdapter.itemCount + 1)
                    }, 600)
                }
                else {
                    viewRideShareInfo.collapse()
                }
            }

            // The ride-share header action and both footer rows all post ride-share info through
            // the view model.
            headerRideShare.setActionClickListener {
                onSubmitRideShare()
            }

            headerDetails.setActionClickListener {
                onDetailEditClick()
            }
        }
    }

    // ==================== Observer ViewModel ====================
    private fun observeViewModel() {
        // When shortTermItem is disabled, drop-off collapses and ride share is unchecked and
        // collapsed with it, so ride share cannot stay on without drop-off.
        viewModel.shortTermItem.observeNonNullOnce(viewLifecycleOwner) { item ->
            if (item.isEnable) {
                viewBinding.viewDropOff.expand()
            }
            else {
                viewBinding.viewDropOff.collapse()
                viewModel.setRideShareChecked(false)
                viewBinding.viewRideShareInfo.collapse()
            }
            // The header action shows only when a drop-off title value exists.
            viewBinding.headerDropOff.setVisibilityAction(!item.titleValue.isNullOrEmpty())
            viewBinding.itemDropoff.bind(item)
            viewModel.updateCanSubmit()
        }
        viewModel.rideShareItem.observeNonNullOnce(viewLifecycleOwner) { item->
            viewBinding.itemRequestRideShare.bind(item)
            viewModel.updateCanSubmit()
        }
        // The edit action on the details header shows only when some detail text exists.
        viewModel.detailItem.observeNonNullOnce(viewLifecycleOwner) { item ->
            viewBinding.headerDetails.setVisibilityAction(!item.descValue.isNullOrEmpty())
            viewBinding.viewDetail.bind(item)
        }
        // toList gives the adapter its own list instance, and the range change that follows
        // rebinds every row in it; the saved location item is restored after that.
        viewModel.itemList.observeNonNullOnce(viewLifecycleOwner) { item ->
            mainAdapter.submitList(item.toList())
            mainAdapter.notifyItemRangeChanged(0, item.size)
            viewModel.updateCanSubmit()
            viewModel.restoreLocationItem()
        }
        // Footer items are copied before submission; then the saved ride-share pickup is restored.
        viewModel.rideShareItems.observeNonNullOnce(viewLifecycleOwner) { item ->
            footerAdapter.submitList(item.copyList())
            viewModel.updateCanSubmit()
            viewModel.restoreRideSharePickup()
        }
        // Carries either the literal "make_request_error" or, on success, the id passed to
        // tracking.
        viewModel.makeRequestMessage.observeNonNullOnce(viewLifecycleOwner) { message ->
            if (message != null) {
                if (message == "make_request_error") {
                    // The dialog cannot be cancelled by tapping outside; its retry button sends
                    // the same request again.
                    OptionsStateDialogFragment.show(
                        fragmentManager = childFragmentManager,
                        isCancelable = false,
                        imageRes = R.drawable.ic_fail,
                        titleRes = R.string.common_msg_faild_to_send_request,
                        detailTextRes = R.string.CA20702_something_went_wrong,
                        leftBtnTextRes = R.string.common_btn_cancel,
                        rightBtnTextRes = R.string.common_try_again,
                        onRightBtnClickListener = {
                            viewModel.makeRequest(requireContext())
                        }
                    )
                }
                else {
                    openRequestTracking(message)
                }
            }
        }
        // An id from a notification opens tracking the same way a successful request does.
        viewModel.notificationMessage.observeNonNullOnce(viewLifecycleOwner) { message ->
            if (message != null) {
                openRequestTracking(message)
            }
        }
        // Apart from a failed validation, this observer is the only thing that sets the send
        // button's enabled state.
        viewModel.canSubmit.observeNonNullOnce(viewLifecycleOwner) { enable ->
            viewBinding.btnSendRsa.isEnabled = enable
        }
        // The pair holds the ride-share info and whether to open the edit screen in
        // location-editing mode.
        viewModel.rideShareInfoEvent.observeNonNullOnce(viewLifecycleOwner) { event ->
            if (event != null) {
                navigateToDirections(event.first, event.second)
            }
        }
        // The car-status list is submitted as a copy, the saved selection is restored on it, and
        // then submit eligibility is recomputed.
        viewModel.carStatusItems.observeNonNullOnce(viewLifecycleOwner) { items ->
            checkBoxAdapter.submitList(items.copyItems())
            viewModel.restoreCarStatus()
            viewModel.updateCanSubmit()
        }
    }

    /**
     * Tracking receives a flag marking that it was opened from this screen, plus the request id.
     */
    private fun openRequestTracking(message: String) {
        val bundle = bundleOf(
            "rsa_open_from_create_request" to true,
            "rsa_sub_id" to message
        )
        findNavController().navigate(
            R.id.GLTrackingRSARequestFragment, bundle
        )
    }

    // ==================== Validation ====================

    private fun validateForm(): Boolean {
        val contact = viewModel.getContact()
        val numberPhone = contact?.phoneNumber
        // phonePair is null when there is no contact or no phone number; otherwise it is split
        // according to the current market.
        val phonePair = contact?.let { numberPhone?.toPhonePair(viewModel.market) }

        // 1. Validate phone
        if (!viewModel.isSupportedMarket() &&
            (phonePair == null || phonePair.first.isEmpty() || phonePair.second.length != 10)
        ) {
            // Checks run in order and stop at the first failure, so only one dialog shows. The
            // phone check applies only when isSupportedMarket is false; it fails on a missing
            // pair, an empty first part, or a second part not exactly 10 characters, so a
            // 9-character second part fails.
            OptionsStateDialogFragment.show(
                fragmentManager = childFragmentManager,
                imageRes = R.drawable.ic_fail,
                titleRes = R.string.login_error_invalid_phone_number,
                detailTextRes = R.string.CA70402_please_enter_phone_region,
                leftBtnTextRes = R.string.common_btn_cancel,
                rightBtnTextRes = R.string.common_btn_edit,
                onRightBtnClickListener = { onEditContactClick() }
            )
            return false
        }

        // 2. Validate pickup location
        if (isLocationEmpty(viewModel.getPickupLocation())) {
            // Its retry opens the pick-location screen through onPickLocationRetry.
            OptionsStateDialogFragment.show(
                fragmentManager = childFragmentManager,
                imageRes = R.drawable.ic_fail,
                titleRes = R.string.CA50406_pickup_location_not_found,
                detailTextRes = R.string.CA50406_cant_track_location,
                leftBtnTextRes = R.string.common_btn_cancel,
                rightBtnTextRes = R.string.common_try_again,
                onRightBtnClickListener = { onPickLocationRetry() }
            )
            return false
        }

        // 3. Validate destination
        if (viewBinding.viewRideShareInfo.isExpanded &&
            isLocationEmpty(viewModel.getDestinationLocation())
        ) {
            // The destination is checked only while the ride-share section is expanded; its retry
            // reopens ride-share info in edit mode.
            OptionsStateDialogFragment.show(
                fragmentManager = childFragmentManager,
                imageRes = R.drawable.ic_fail,
                titleRes = R.string.CA50406_destination_not_found,
                detailTextRes = R.string.CA50406_cant_locate_destination,
                leftBtnTextRes = R.string.common_btn_cancel,
                rightBtnTextRes = R.string.common_try_again,
                onRightBtnClickListener = { onLocationRetry() }
            )
            return false
        }

        return true
    }

    // A location counts as empty when any address part is missing or it has no coordinates
    private fun isLocationEmpty(location: MapLocation?): Boolean {
        // A null location counts as empty, since every safe-call yields null. A fully filled
        // address at latitude 0.0 and longitude 0.0 is empty, while latitude 0.0 with longitude
        // 10.0 is not.
        return location?.address.isNullOrEmpty() ||
            location?.city.isNullOrEmpty() ||
            location?.country.isNullOrEmpty() ||
            location?.street.isNullOrEmpty() ||
            location?.state.isNullOrEmpty() ||
            location?.zipCode.isNullOrEmpty() ||
            (location?.latitude == 0.0 && location?.longitude == 0.0)
    }

    // ==================== Actions ====================

    private fun onPickupClick() {
        // Pickup and destination clicks open the same service-location picker.
        launchSelectServiceLocation()
    }

    private fun onDestinationClick() {
        launchSelectServiceLocation()
    }

    private fun launchPickLocation() {
        // The market's default location is used while no pickup has been set.
        val pickupLocation = viewModel.getPickupLocation()
            ?: MapLocaleHelper.getLocationForMarket(viewModel.market)
        val payload = PickLocationPayload.create(
            pickupLocation
        )
        pickLocationLauncher.launch(payload)
    }

    private fun launchSelectServiceLocation() {
        // The picker is centred on the resolved current location, lists service centres within
        // 80467 metres and marks the current drop-off as selected.
        val dropoffLocation = viewModel.getDropoffLocation()
        val currentLocation = lastLocation
        val request =
            SelectServiceLocationPayload(
                R.string.CA70420_dropoff_location,
                viewModel.resolveLocation(currentLocation),
                category = MapLocationCategory.SERVICE_CENTRE,
                metersRadius = 80467.0,
                currentServiceSelected = dropoffLocation,
            )
        selectServiceLocationLauncher.launch(request)
    }

    private fun onDetailClick() {
        showDetailInputDialog()
    }

    private fun onDetailEditClick() = showDetailInputDialog()

    private fun showDetailInputDialog() {
        // An empty string is used when detailItem has no value yet.
        val content = viewModel.detailItem.value?.descValue.orEmpty()
        // The detail text is capped at 255 characters for selnoZoAS and 1000 for every other
        // market.
        val maxChar = when(viewModel.market) {
            MarketEnum.selnoZoAS -> 255
            else -> 1000
        }

        AddDetailDialogFragment.show(
            fm = childFragmentManager,
            currentValue = content,
            maxLengthForDetail = maxChar
        ) { newContent ->
            handleDetailInput(newContent)
        }
    }

    private fun handleDetailInput(newContent: String) {
        // Logs the length of the submitted text, then stores the text in the view model.
        Timber.d( "===> maxLength of input detail: ${newContent.length}")
        viewModel.updateDetailContent(newContent)
    }

    private fun onEditContactClick() {
        showEditContactDialog()
    }

    private fun showEditContactDialog() {
        // No dialog opens without an existing contact.
        val contact = viewModel.getContact() ?: return
        GlEditContactDialogFragment.showGlEditContactDialogFragment(
            contact = contact,
            block = {
                configureContactDialog(this)
            },
            manager = childFragmentManager
        )
    }

    /**
     * First name, last name and phone get required labels; full name and email are hidden; the
     * saved contact goes to the view model.
     */
    private fun configureContactDialog(builder: GlEditContactDialogFragment.Builder) {
        builder.firstNameLabel = R.string.common_fist_name_require
        builder.lastNameLabel = R.string.common_last_name_require
        builder.phoneLabel = R.string.common_phone_number_required
        builder.isFullNameVisible = false
        builder.isFirstNameVisible = true
        builder.isEmailVisible = false
        builder.onResult = { updatedContact ->
            handleContactSaved(updatedContact)
        }
    }

    private fun handleContactSaved(contact: Contact) {
        viewModel.updateContact(requireContext(), contact)
    }

    private fun onPickLocationRetry() {
        launchPickLocation()
    }

    private fun onLocationRetry() {
        // The true argument opens ride-share info for editing its location after a destination
        // failure.
        viewModel.postRideShareInfo(requireContext(), true)
    }

    private fun onSubmitRideShare() {
        viewModel.postRideShareInfo(requireContext())
    }

    // ==================== Location Result Handlers ====================

    private fun handlePickedLocation(location: MapLocation) {
        // Only a changed pickup clears the drop-off before the new pickup is stored;
        // auto-selection of the location is disabled either way.
        if (viewModel.isLocationChanged(location)) {
            viewModel.clearDropOffLocation()
            viewModel.onPickupLocationSelected(location)
        }
        viewModel.disableAutoSelectLocation()
    }

    private fun handleSelectedServiceLocation(location: MapLocation) {
        // The view model needs a Context as well as the chosen location to set the drop-off.
        viewModel.onDropOffSelected(requireContext(), location)
    }

    private fun navigateToDirections(data: DataRideShareInfo, isEditLocation: Boolean) {
        // Generated navigation directions carry the ride-share info and the edit flag to the edit
        // screen.
        val action = GLRsaMakeRequestFragmentDirections.actionToEditRideShareInfo(data, isEditLocation)
        findNavController().navigate(action)
    }

    // ==================== Adapter Creation ====================

    private fun createMainAdapter(): ItemCustomAdapter =
        ItemCustomAdapter(
            itemClickListener = { _: Int, item: ItemCustom ->
                when (item.itemTag) {
                    "tag_location" -> launchPickLocation()
                    "tag_user_name" -> showEditContactDialog()
                    "tag_user_phone_number" -> showEditContactDialog()
                    "tag_header_location" -> launchPickLocation()
                    "tag_header_contact" -> showEditContactDialog()
                }
            },

            )

    /**
     * Tapping either the passenger row or the destination row posts ride-share info, which leads
     * to rideShareInfoEvent and the edit screen.
     */
    private fun createFooterAdapter(): ItemCustomAdapter =
        ItemCustomAdapter(
            itemClickListener = { _, item ->
                when (item.itemTag) {
                    "tag_item_ride_share_passenger" -> viewModel.postRideShareInfo(requireContext())
                    "tag_item_ride_share_to" -> viewModel.postRideShareInfo(requireContext())
                }
            }
        )

    /**
     * Each checkbox tap goes to the view model, which owns the selection state.
     */
    private fun createCheckBoxAdapter(): ItemTextCheckBoxAdapter =
        ItemTextCheckBoxAdapter { item -> viewModel.selectCarStatusItem(item) }

    companion object
}
