/*
 * Runs the tracking screen for one roadside-assistance request. Arguments set the request id, how
 * the screen was entered and the toolbar title. The view model then fetches the request, and its
 * LiveData streams fill the header, description, images, timeline and action button. Each request
 * that arrives is bound to the views, and then the view model is asked to retry uploads and
 * refresh the state. One action button changes meaning with the request state string, timeline
 * items open the dialer or the tracking map, and the header action opens an edit dialog whose
 * changes are sent back only when they differ.
 */
package com.selnozo.companion.main.ui.rsa.tracking

import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.hide
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.timelinestate.ItemTimelineState
import com.selnozo.companion.core.base.ui.adapter.timelinestate.TimelineStateAdapter
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewHorizontalSpacing
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.dialPhone
import com.selnozo.companion.core.extensions.highlightSubstring
import com.selnozo.companion.core.extensions.normalizeServiceName
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.main.ui.rsa.tracking.adapter.SelectImageAdapter
import com.selnozo.companion.main.ui.rsa.tracking.dialog.AddDetailAndImageDialogFragment
import com.selnozo.companion.main.ui.rsa.tracking.dialog.RequestDetailDialogFragment
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.tracking.TrackingActivity
import com.selnozo.companion.map.tracking.model.TrackingRSAInfo
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentRsaTrackingBinding
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.persistent.model.createDetailedTimeline
import com.selnozo.companion.serviceskit.data.persistent.model.toImageDetails
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TrackingRSARequestFragment :
    Hilt_TrackingRSARequestFragment<FragmentRsaTrackingBinding>(FragmentRsaTrackingBinding::inflate) {
    /**
     * Scoped to this fragment through viewModels(), so the same instance and its LiveData outlive
     * view recreation and configuration changes.
     */
    private val viewModel: TrackingRSARequestViewModel by viewModels()
    /**
     * Set only from the "rsa_open_from_create_request" argument in initData; when true, handleBack
     * leads to the appointment destination instead of the base back behaviour.
     */
    private var openFromCreateRequest = false

    /**
     * Lazy because requireContext() is only valid once the fragment is attached; it is first
     * touched in setupViews.
     */
    private val imageAdapter: SelectImageAdapter by lazy {
        SelectImageAdapter(requireContext(), null)
    }

    /**
     * Clicks reach onTimelineItemClick with an Int action id; long clicks reach
     * onTimelineItemLongClick, which ignores its String id and looks only at the item tag.
     */
    private val timelineAdapter: TimelineStateAdapter by lazy {
        TimelineStateAdapter(
            onClickListener = { timelineItem, id -> onTimelineItemClick(timelineItem, id) },
            onLongClickListener = { timelineItem, id ->
                onTimelineItemLongClick(timelineItem, id)
            }
        )
    }

    /**
     * Re-runs the fetch with the view model's default arguments, unlike the swipe-refresh path in
     * onRefreshRequested, which passes true.
     */
    fun refresh() {
        viewModel.fetchRsaRequest()
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun handleBack(shouldNavigateUp: Boolean) {
        if (openFromCreateRequest) {
            // popBackStack returns false when the appointment destination is not on the back
            // stack. In that case it is opened fresh, and everything up to and including the
            // graph's start destination is popped, so pressing back there does not come back here.
            if (!findNavController().popBackStack(R.id.rsaAppointmentFragment, inclusive = false)) {
                findNavController().navigate(
                    R.id.rsaAppointmentFragment,
                    null,
                    NavOptions.Builder()
                        .setPopUpTo(findNavController().graph.startDestinationId, inclusive = true)
                        .build()
                )
            }
        } else {
            super.handleBack(shouldNavigateUp)
        }
    }

    override fun onDestroyView() {
        // The view model's RSA state subscriptions are cleared when the view goes, before the base
        // teardown runs.
        viewModel.getRsaStateDisposables().clear()
        super.onDestroyView()
    }

    /**
     * setupViews runs before initData, so the adapters and placeholder texts are in place before
     * any observer delivers data.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        initData()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        viewModel.fetchRsaRequest(true)
    }

    override fun displayError(error: ViewModelState.Error) {
        // Intentionally empty; errors from errorLiveData are passed to the base handler in onErrorState
    }

    override fun shouldNavigateUpOnBack(): Boolean = true

    /**
     * The refresh layout enabled here is what triggers onRefreshRequested.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(true)
            .build()
    }

    /**
     * The timeline is first filled from an empty RsaRequest with isPrepareView = true, so the list
     * has content before the fetch returns. onTimelineChanged later replaces it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() = viewBinding.run {
        timelineAdapter.submitTimelines(
            itemTimelines = RsaRequest().createDetailedTimeline(requireContext(), viewModel.market, viewModel.navigationEnabled),
            isPrepareView = true
        )
        // With a null code, the "unknown" placeholder is shown highlighted until bindRequest
        // supplies the real code.
        showRequestCode(null)
        headerRequestInfo.setActionClickListener {
            showRequestDetail()
        }

        tvContentDetail.movementMethod = ScrollingMovementMethod()
        // Lets the description scroll inside the nested scroll view. On each touch the parent is
        // told not to intercept, and on ACTION_UP it may intercept again. Masking with ACTION_MASK
        // drops pointer-index bits so the comparison holds for multi-touch events. Returning false
        // leaves the event to the TextView's own scrolling movement method.
        tvContentDetail.setOnTouchListener { view, event ->
            if (view.id == R.id.tvContentDetail) {
                viewBinding.nestedScroll.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> viewBinding.nestedScroll.requestDisallowInterceptTouchEvent(false)
                }
            }
            return@setOnTouchListener false
        }

        headerService.setActionClickListener {
            onAddDetailClicked()
        }
        // The state is read from requestLiveData at click time, so the action follows the latest
        // request. A null state, or one not listed such as towing, does nothing.
        actionAccess.setDebouncedClickListener(onClick = {
            when (viewModel.requestLiveData.value?.state) {
                RsaState.RSA_COMPLETED.value, RsaState.RSA_CANCELLED_BY_USER.value,
                RsaState.RSA_CANCELLED_BY_SELNOZO.value -> {
                    navigateToRequest()
                }
                RsaState.RSA_WAIT_FOR_COMPLETED.value -> {
                    viewModel.completeRequest()
                }
                RsaState.RSA_REQUESTED.value, RsaState.RSA_CONFIRMED.value -> {
                    // The dialog cannot be dismissed by tapping outside it. Only the positive
                    // choice calls onCancelConfirmed, and the outcome comes back through
                    // cancelLiveData to onCancelResult.
                    OptionsDialogFragment.show(
                        childFragmentManager = childFragmentManager,
                        isCancelable = false,
                        title = R.string.common_confirm_cancellation,
                        message = getString(R.string.CA70402_are_you_sure_cancel_request),
                        positiveText = R.string.CA20803_yes_cancel_it,
                        negativeText = R.string.common_btn_no,
                        onConfirmClick = {
                            onCancelConfirmed()
                        }
                    )
                }
                else -> Unit
            }
        })
        // Change animations are off, so resubmitting the timeline updates rows in place without
        // the default crossfade.
        rcvTracking.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = timelineAdapter
            // Disable item change animations
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        rcvListImage.run {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Adds the dimen8dp horizontal spacing between image thumbnails.
            addItemDecoration(RecyclerViewHorizontalSpacing(requireContext(), R.dimen.dimen8dp))
            adapter = imageAdapter
        }
    }

    private fun showRequestDetail() {
        val data = viewModel.requestLiveData.value
        if (data != null) {
            // Uses the activity's fragment manager rather than this fragment's child manager.
            RequestDetailDialogFragment.newInstance(requireActivity().supportFragmentManager, data)
        } else {
            showMessage("No data")
        }
    }

    /**
     * Arguments are read before any fetch, so requestId and isRefreshing are in place when
     * fetchRsaRequest runs.
     */
    private fun initData() {
        val arguments = this.arguments
        if (arguments != null) {
            openFromCreateRequest = arguments.getBoolean("rsa_open_from_create_request")
        }
        this.arguments?.getString("rsa_sub_id")?.let { serviceId ->
            viewModel.requestId = serviceId
        }

        Timber.d("Open tracking RSA SubID: ${viewModel.requestId}")

        // Bundle.getBoolean yields false for a missing key, so this branch runs whenever an
        // arguments bundle exists. The roadside-assistance title is used only when there are no
        // arguments at all. isRefreshing takes the history flag, and while it is true,
        // onLoadingChanged and updateActionButtons skip their loading-driven UI.
        this.arguments?.getBoolean("rsa_open_from_history")?.let { isOpenFromHistory ->
            viewModel.isRefreshing = isOpenFromHistory
            getToolbar()?.setTitleText(
                if (isOpenFromHistory) {
                    R.string.common_service_history
                } else {
                    R.string.CA70404_current_request
                }
            )
        } ?: getToolbar()?.setTitleText(R.string.feature_name_roadside_assistance)

        Timber.d("Open tracking from history: ${viewModel.isRefreshing}")

        // All observers are registered before fetchRsaRequest below. Errors are observed with
        // viewLifecycleOwner; the other streams use the fragment itself as owner.
        viewModel.requestLiveData.observeNonNullOnce(this) { data ->
            onRequestChanged(data)
        }
        viewModel.imageListModel.observeNonNullOnce(this) { items ->
            onTimelineChanged(items as ArrayList<ItemTimelineState>)
        }
        viewModel.cancelLiveData.observeNonNullOnce(this) { cancelResult ->
            onCancelResult(cancelResult)
        }
        viewModel.errorLiveData.observeNonNullOnce(viewLifecycleOwner) { errorState ->
            onErrorState(errorState)
        }
        viewModel.loadingLiveData.observeNonNullOnce(this) { isLoading ->
            onLoadingChanged(isLoading)
        }
        viewModel.isFailed.observeNonNullOnce(this) { response ->
            onServiceUnavailable(response)
        }

        viewModel.fetchRsaRequest(isInit = true)
        // Images passed from an earlier upload step go to the view model. A missing or empty list
        // is treated the same way and leads to handleResultUpload instead.
        viewModel.isUploading = false
        val images = this.arguments?.getStringArrayList("rsa_list_image_uploaded")
        if (images != null && images.isNotEmpty()) {
            viewModel.setListImage(ArrayList(images))
        } else {
            viewModel.handleResultUpload()
        }
    }

    /**
     * Each non-null request is bound first. Then the upload retry and the state update run, so
     * they see a request that has already been shown.
     */
    private fun onRequestChanged(data: RsaRequest?) {
        data?.let { request ->
            bindRequest(request)
            viewModel.retryUploadData()
            viewModel.updateRsaState()
        }
    }

    /**
     * A null list leaves the current timeline unchanged.
     */
    private fun onTimelineChanged(timelines: ArrayList<ItemTimelineState>?) {
        timelines?.let {
            timelineAdapter.submitTimelines(it)
        }
    }

    private fun onCancelResult(cancelResult: Boolean?) {
        cancelResult?.let {
            if (it) {
                showFragmentSnackBarRes(R.string.common_request_cancelled, type = SnackbarType.Success)
            } else {
                showFragmentSnackBarRes(R.string.CA70404_cancel_booking_failed, type = SnackbarType.Failed)
            }
        }
    }

    /**
     * errorLiveData carries Any?, so only ViewModelState.Error values reach the base displayError.
     * This class's own displayError override is empty, so this call is the path by which errors
     * get displayed.
     */
    private fun onErrorState(errorState: Any?) {
        if (errorState is ViewModelState.Error) {
            super.displayError(errorState)
        }
    }

    /**
     * Ignored entirely while isRefreshing is true. The header action shows only when not loading
     * and the state is REQUESTED or CONFIRMED; a null state compares false. For example,
     * isLoading=false with RSA_CONFIRMED shows the action, while isLoading=true hides it and
     * starts the animation.
     */
    private fun onLoadingChanged(isLoading: Boolean?) {
        if (isLoading != null) {
            if (!viewModel.isRefreshing) {
                viewBinding.run {
                    loadingView.isVisible = isLoading
                    Timber.d("loading $isLoading")
                    headerService.setVisibilityAction(
                        !isLoading && viewModel.requestLiveData.value?.state.let {
                            it == RsaState.RSA_REQUESTED.value || it == RsaState.RSA_CONFIRMED.value
                        }
                    )
                    if (isLoading) {
                        loadingView.playAnimation()
                    } else {
                        loadingView.cancelAnimation()
                    }
                }
            }
        }
    }

    /**
     * takeIf drops false values. Writing false back afterwards means the same failure does not
     * show the snackbar again when the value is observed again.
     */
    private fun onServiceUnavailable(isUnavailable: Boolean?) {
        isUnavailable?.takeIf { it }?.let {
            showFragmentSnackBarRes(R.string.msg_service_unavailable, type = SnackbarType.Failed)
            viewModel.isFailed.value = false
        }
    }

    /**
     * A null or empty description hides the description section. A null image list, or one that
     * converts to no ImageDetail items, hides the image section. The adapter's loading flag takes
     * the current loading value, with false when there is none.
     */
    private fun bindRequest(data: RsaRequest) = viewBinding.run {
        showRequestCode(data.requestCode)
        data.description?.let {
            tvContentDetail.text = it
            if (it.isNotEmpty()) {
                viewExpandContent.show()
            } else {
                viewExpandContent.hide()
            }
        } ?: viewExpandContent.hide()
        data.listImage?.let {
            imageAdapter.submitImageDetails(
                it.toImageDetails(),
                hasAddItem = false,
                isLoading = viewModel.loadingLiveData.value ?: false
            )
            if (it.toImageDetails().isEmpty()) {
                viewExpandImage.hide()
            } else {
                viewExpandImage.show()
            }
        } ?: viewExpandImage.hide()

        // Falls back to the roadside-assistance feature name when normalizeServiceName returns
        // null.
        titleRsaService.text = normalizeServiceName(data.carServiceList) ?: getString(R.string.feature_name_roadside_assistance)
        viewModel.populateImage(context = requireContext())
        // A request with a null state leaves the action buttons as they were.
        data.state?.let {
            updateActionButtons(state = it)
        }
    }

    /**
     * Inserts the code, or the unknown placeholder when requestCode is null, into the "request
     * sent" text and highlights that inserted part.
     */
    private fun showRequestCode(requestCode: String?){
        val unknownRequestCopy = requestCode ?: getString(R.string.common_value_unknown)
        val requestCodeCopy = getString(R.string.CA70404_roadside_request_sent, unknownRequestCopy)
        viewBinding.tvRequestCode.text = SpannableString(requestCodeCopy).highlightSubstring(unknownRequestCopy)
    }

    private fun onAddDetailClicked() {
        // The description and images are captured when the dialog opens; onDetailSaved compares
        // the dialog's result against this snapshot.
        val data = viewModel.requestLiveData.value
        if (data != null) {
            val description = data.description
            val images = data.listImage?.toImageDetails()
            
            AddDetailAndImageDialogFragment.newInstance(
                fragmentManager = requireActivity().supportFragmentManager,
                onResult = { updatedDescription, updatedImages ->
                    onDetailSaved(description, images, updatedDescription, updatedImages)
                },
                listImages = images,
                contentDetail = description
            )
        } else {
            showMessage("No data")
        }
    }

    /**
     * Only changed fields are passed on, and an unchanged field becomes null. For example, the
     * same description with different images calls updateInfo(context, null, images). If both are
     * unchanged, the view model is not called at all.
     */
    private fun onDetailSaved(
        originalDescription: String?,
        originalImages: List<ImageDetail>?,
        description: String?,
        images: List<ImageDetail>?
    ) {
        val newDescription = if (description == originalDescription) {
            null
        } else {
            description
        }
        val newImages = if (images == originalImages) {
            null
        } else {
            images
        }
        if (newDescription != null || newImages != null) {
            viewModel.updateInfo(requireContext(), newDescription, newImages)
        }
    }

    private fun onCancelConfirmed() {
        viewModel.cancelRequest()
    }

    /**
     * The header action is set here unless a load is showing and the screen is not refreshing,
     * because onLoadingChanged controls it in that case. With loading=true and isRefreshing=false
     * it is skipped; with loading=true and isRefreshing=true it is set.
     */
    private fun updateActionButtons(state: String) {
        viewBinding.run {
            if (!((viewModel.loadingLiveData.value ?: false) && !viewModel.isRefreshing)) {
                headerService.setVisibilityAction(isShow = state == RsaState.RSA_REQUESTED.value || state == RsaState.RSA_CONFIRMED.value)
            }

            // States not listed below leave the action view and button as they are.
            when (state) {
                RsaState.RSA_REQUESTED.value, RsaState.RSA_CONFIRMED.value -> {
                    viewAction.show()
                    actionAccess.setBackgroundResource(R.drawable.selector_button_border_white)
                    actionAccess.text = getString(R.string.CA20803_cancel_request)
                }
                RsaState.RSA_COMPLETED.value, RsaState.RSA_CANCELLED_BY_USER.value,
                RsaState.RSA_CANCELLED_BY_SELNOZO.value -> viewAction.hide()
                RsaState.RSA_TOWING.value -> {
                    viewAction.hide()
                    viewAction.isVisible = false
                }
                RsaState.RSA_WAIT_FOR_COMPLETED.value -> {
                    viewAction.show()
                    actionAccess.setBackgroundResource(R.drawable.selector_button_blue)
                    actionAccess.text = getString(R.string.CA70404_mark_as_completed)
                }
            }
        }
    }

    /**
     * Both ids act only on items tagged "tag_timeline_confirm_cancel" or "tag_timeline_towing". Id
     * 52 dials the rescue driver and id 53 opens the tracking map; other ids are ignored.
     */
    private fun onTimelineItemClick(item: ItemTimelineState, id: Int) { when (id) {
        52 -> {
            when (item.tag) {
                "tag_timeline_confirm_cancel", "tag_timeline_towing" -> {
                    // Call Driver
                    val phoneNumber = viewModel.requestLiveData.value?.rescueVehicleDriverPhoneNumber
                    // A null or empty driver number goes to showMessage instead of the dialer.
                    if (!phoneNumber.isNullOrEmpty()) {
                        requireContext().dialPhone(phoneNumber)
                    } else {
                        showMessage("no phone number")
                    }
                }
                else -> Unit
            }
        }
        53 -> {
            when (item.tag) {
                "tag_timeline_confirm_cancel", "tag_timeline_towing" -> {
                    // Open the tracking map at the pickup location
                    val request = viewModel.requestLiveData.value ?: return
                    // Both pickup coordinates must be present; the non-null assertions below rely
                    // on this check.
                    if (request.pickUpLocationLat == null || request.pickUpLocationLng == null) {
                        Timber.d("Not found pickup location")
                        return
                    }
                    // The pickup point is passed as myLocation, drawn with the selected-location
                    // icon.
                    val myLocation = MapLocation(
                        latitude = request.pickUpLocationLat!!,
                        longitude = request.pickUpLocationLng!!,
                        iconMapResId = R.drawable.ic_map_selected_location
                    )
                    val trackingInfo = TrackingRSAInfo(
                        myLocation = myLocation,
                        licensePlate = request.rescueVehicleLicensePlate,
                        rescueVehicleDriverPhoneNumber = request.rescueVehicleDriverPhoneNumber,
                        selnozoServiceHotline = request.selnozoServiceHotline
                    )

                    // context is null once the fragment is detached, and then no activity is
                    // started.
                    context?.let {
                        val intent = TrackingActivity.newIntent(it, trackingInfo)
                        startActivity(intent)
                    }
                }
                else -> Unit
            }
        }
        else -> {}
    } }

    /**
     * Only the prepare-stage item reacts, by dialing the service hotline; a null hotline does
     * nothing.
     */
    private fun onTimelineItemLongClick(item: ItemTimelineState, id: String) {
        when (item.tag) {
            "tag_timeline_prepare" -> {
                // Call Center Hotline
                val servicePhoneNumber = viewModel.requestLiveData.value?.selnozoServiceHotline
                servicePhoneNumber?.let {
                    requireContext().dialPhone(it)
                }
            }
            else -> {}
        }
    }

    /**
     * Reached from the action button when the request is completed or cancelled.
     */
    private fun navigateToRequest() {
        findNavController().navigate(R.id.rsaRequestFragment)
    }

    private fun showMessage(content: String) {
        // Intentionally empty
    }
}
