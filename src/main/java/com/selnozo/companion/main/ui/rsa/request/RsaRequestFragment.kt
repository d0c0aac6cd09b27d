/*
 * Screen for composing a roadside assistance request. It shows a vertical list of editable items
 * (car status, location, contact, license plate), an optional detail text and image strip, and a
 * send button. Each edit is forwarded to RsaViewModel, and the screen redraws from five LiveData
 * streams subscribed in onCreate: items, dialogEvent, rsaRequestData, loading and sendResult.
 * Sending only starts after validateInput passes. A non-null send result opens a success dialog
 * that leads to the tracking screen, while a null result offers a retry. viewModel.cancelRequest
 * is called both when a content view is created and in onDestroy.
 */
package com.selnozo.companion.main.ui.rsa.request

import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.dialog.EditRsaLocationDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsEditDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewHorizontalSpacing
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.withHighlight
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.main.ui.rsa.tracking.adapter.SelectImageAdapter
import com.selnozo.companion.main.ui.rsa.tracking.dialog.AddDetailAndImageDialogFragment
import com.selnozo.companion.map.MapLocaleHelper
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.picklocation.PickLocationPayload
import com.selnozo.companion.map.picklocation.RequestPickLocation
import com.selnozo.companion.map.picklocation.ResultPickLocation
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentRsaRequestBinding
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.persistent.model.toImageDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RsaRequestFragment : Hilt_RsaRequestFragment<FragmentRsaRequestBinding>(FragmentRsaRequestBinding::inflate) {
    private val viewModel by viewModels<RsaViewModel>()

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * Becomes true when onDetailAdded creates a request that has images. onDetailAdded uses it
     * later to notice that an empty save followed an earlier save with images, and then rolls the
     * request back.
     */
    private var hasSelectedImages = false

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. A picked location is passed to onLocationPicked.
     */
    private val pickLocationLauncher = registerForActivityResult(
        RequestPickLocation()
    ) { resultPickLocation ->
        onLocationPicked(resultPickLocation)
    }

    /**
     * Row clicks pass both position and item to onItemCustomClicked, which routes them by itemTag.
     */
    private val itemAdapter: ItemCustomAdapter by lazy {
        ItemCustomAdapter(
            onItemCustomClicked = { position, item -> onItemCustomClicked(position, item) }
        )
    }

    /**
     * Lazy so that requireContext runs at first use in setupViews, after the fragment is attached.
     * At construction the context is still null.
     */
    private val imageAdapter by lazy {
        createImageAdapter()
    }

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration? {
        return ToolbarConfiguration.Builder().apply {
            setHasBackButton(true)
            setTitleRes(R.string.feature_name_roadside_assistance)
            setHasRefreshLayout(false)
        }.build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Overrides back handling to ask for confirmation first. Only the positive button reaches the
     * base handleBack, through leavePageConfirmed; choosing no keeps the user on the page.
     */
    override fun handleBack(navigateUp: Boolean) {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            headerText = R.string.common_leave_page,
            message = R.string.CA70402_changes_you_made_lost,
            positiveText = R.string.CA50405_yes_leave_page,
            negativeText = R.string.common_btn_no,
            positiveAction = { leavePageConfirmed() },
        )
    }

    /**
     * Observers are registered here with the fragment itself as lifecycle owner. They are
     * therefore set up once per fragment instance, not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onDestroy() {
        viewModel.cancelRequest()
        super.onDestroy()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before setupViews and loadInitialData, so every newly created view begins with a
        // cancelRequest call on the view model.
        viewModel.cancelRequest()
        setupViews()
        loadInitialData()
    }

    private fun setupViews() {
        with(viewBinding) {
            requestList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            requestList.adapter = itemAdapter
            (requestList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            requestImageList.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // Adds the dimen8dp gap between neighbouring thumbnails in the horizontal image strip.
            requestImageList.addItemDecoration(
                RecyclerViewHorizontalSpacing(
                    requireContext(),
                    R.dimen.dimen8dp,
                )
            )
            requestImageList.adapter = imageAdapter

            btnSendRsa.setDebouncedClickListener { view -> onSendClicked(view) }
            addMoreButton.setDebouncedClickListener { view -> onAddMoreClicked(view) }
            // The header action and the detail click area do the same thing: they reopen the
            // detail dialog prefilled with the current description and images.
            detailHeader.setActionClickListener { onDetailActionClicked() }
            detailClickArea.setDebouncedClickListener { view -> onDetailEnableClicked(view) }
        }
    }

    /**
     * Submits only when validation passes. The outcome arrives later through the sendResult
     * observer, not as a return value.
     */
    private fun onSendClicked(view: View) {
        if (validateInput()) {
            viewModel.submitRequest()
        }
    }

    private fun onAddMoreClicked(view: View) {
        showAddDetailDialog()
    }

    /**
     * When rsaRequestData has no value yet, nothing happens. Editing through this path needs an
     * existing request.
     */
    private fun onDetailActionClicked() {
        val data = viewModel.rsaRequestData.value
        if (data != null) {
            val oldDetail = data.description
            val oldImages = data.listImage?.toImageDetails()
            showAddDetailDialog(oldDetail, oldImages)
        }
    }

    private fun onDetailEnableClicked(view: View) {
        val data = viewModel.rsaRequestData.value
        if (data != null) {
            val oldDetail = data.description
            val oldImages = data.listImage?.toImageDetails()
            showAddDetailDialog(oldDetail, oldImages)
        }
    }

    /**
     * Checks the user name, then the phone number, then the location, and shows a failure snackbar
     * for the first check that fails. For example, name "A" with an empty phone shows only the
     * invalid-phone snackbar and returns false. A detached fragment (null context) also yields
     * false.
     */
    private fun validateInput(): Boolean {
        return context?.run {
            when {
                viewModel.getUserName().isEmpty() -> {
                    showFragmentSnackBarRes(
                        R.string.CA70401_empty_user_name,
                        SnackbarType.Failed
                    )
                }

                TextUtils.isEmpty(viewModel.getUserPhoneNumber()) -> {
                    showFragmentSnackBarRes(
                        R.string.CA70401_invalid_phone_number,
                        SnackbarType.Failed
                    )
                }

                !viewModel.getHasLocation() -> {
                    showFragmentSnackBarRes(
                        R.string.CA70402_please_select_car,
                        SnackbarType.Failed
                    )
                }

                else -> {
                    // Leaves the run block with true. The snackbar branches fall through to the
                    // false below.
                    return@run true
                }
            }
            return@run false
        } ?: false
    }

    /**
     * Builds the item rows for the current context and passes null to setLicensePlate. This runs
     * each time a view is created.
     */
    private fun loadInitialData() {
        viewModel.buildItems(requireContext())
        viewModel.setLicensePlate(null)
    }

    /**
     * Both arguments default to null, which is the add-more path with an empty dialog. The dialog
     * is shown on the activity's fragment manager rather than childFragmentManager. Its result
     * goes to onDetailAdded.
     */
    private fun showAddDetailDialog(
        oldContentDetail: String? = null,
        oldListImage: ArrayList<ImageDetail>? = null
    ) {
        val fm = requireActivity().supportFragmentManager
        AddDetailAndImageDialogFragment.newInstance(
            fragmentManager = fm,
            contentDetail = oldContentDetail,
            listImages = oldListImage,
            onResult = { content, imageList ->
                onDetailAdded(content, imageList)
            },
        )
    }

    /**
     * After submitList, notifyItemRangeChanged over indices 0 to size-1 asks every row to rebind,
     * even rows whose contents compare equal.
     */
    private fun bindItems(items: ArrayList<ItemCustom>) {
        itemAdapter.submitList(items)
        itemAdapter.notifyItemRangeChanged(0, items.size)
    }

    private fun observeViewModel() {
        viewModel.items.observeNonNullOnce(this) {
            bindItems(it)
        }
        viewModel.dialogEvent.observeNonNullOnce(this) {
            onRequestCreatedChanged(it)
        }
        viewModel.rsaRequestData.observeNonNullOnce(this) {
            bindRequest(it)
        }
        viewModel.loading.observeNonNullOnce(this) {
            bindLoading(it)
        }
        viewModel.sendResult.observeNonNullOnce(this) {
            bindSendResult(it)
        }
    }

    /**
     * A null request is ignored and the layouts stay as they are. A non-null request swaps the
     * add-more layout for the detail layout. The text section expands only for a non-empty
     * description; null or "" collapses it. The image strip gets no add tile, and it collapses
     * when the image list is null or empty.
     */
    private fun bindRequest(rsaRequestData: RsaRequest?) {
        rsaRequestData ?: return
        viewBinding.apply {
            addMoreLayout.gone()
            detailLayout.show()
            val message = rsaRequestData.description
            if (message != null) {
                detailContent.text = message
                if (message.isNotEmpty()) {
                    contentExpandable.expand()
                } else {
                    contentExpandable.collapse()
                }

            } else {
                contentExpandable.collapse()
            }
            // Before loading has emitted anything, the images are drawn as not loading.
            val loading = viewModel.loading.value ?: false
            rsaRequestData.listImage?.let {
                imageAdapter.submitImageDetails(it.toImageDetails(), hasAddItem = false, isLoading = loading)
                if (it.toImageDetails().isEmpty()) {
                    imageExpandable.collapse()
                } else {
                    imageExpandable.expand()
                }
            } ?: imageExpandable.collapse()
        }
    }

    /**
     * While loading, the spinner plays, the header action is hidden and the detail click area is
     * disabled, so the detail cannot be edited mid-request. The image strip is resubmitted with
     * the same flag, so the adapter draws the current loading state.
     */
    private fun bindLoading(isLoading: Boolean?) {
        isLoading ?: return
        viewBinding.run {
            loadingView.isVisible = isLoading
            Timber.d("loading $isLoading")
            if (isLoading) {
                loadingView.playAnimation()
                detailHeader.setVisibilityAction(false)
            } else {
                loadingView.cancelAnimation()
                detailHeader.setVisibilityAction(true)
            }
            viewModel.rsaRequestData.value?.listImage?.let {
                imageAdapter.submitImageDetails(it.toImageDetails(), hasAddItem = false, isLoading = isLoading)
                if (it.toImageDetails().isEmpty()) {
                    imageExpandable.collapse()
                } else {
                    imageExpandable.expand()
                }
            } ?: imageExpandable.collapse()
            detailClickArea.isEnabled = !isLoading
        }
    }

    private fun bindSendResult(successSubId: String?) {
        // A null id counts as a failed send and opens the retry dialog instead of logging success.
        successSubId ?: return showRetryDialog()
        fLog.logEvent(FLogKey.RsaCreateSuccess)
        Timber.d("viewModel.successSubId.value: $successSubId")
        sendSuccessDialog(successSubId)
    }

    private fun showRetryDialog() {
        RsaSendRequestFailDialogFragment.show(
            fm = childFragmentManager,
            onTryAgainClick = { retrySend() }
        )
    }

    /**
     * Resubmits without running validateInput again, reusing whatever the view model currently
     * holds.
     */
    private fun retrySend() {
        viewModel.submitRequest()
    }

    /**
     * Null and false are ignored. Only true navigates, with isOpenFromCreateRequest set to false.
     */
    private fun onRequestCreatedChanged(isRequestCreated: Boolean?) {
        val navigateToTracking = isRequestCreated ?: return
        if (navigateToTracking) {
            navigateToTracking(false)
        }
    }

    /**
     * Calls the base implementation directly, so the confirmation override is not triggered a
     * second time.
     */
    private fun leavePageConfirmed() {
        super.handleBack(false)
    }

    /**
     * A null result or a result without mapLocation changes nothing. Otherwise coordinates and
     * address are pushed with forceUpdate set.
     */
    private fun onLocationPicked(resultPickLocation: ResultPickLocation?) {
        resultPickLocation ?: return
        resultPickLocation.mapLocation?.let { mapLocation ->
            viewModel.updateLocation(
                lat = mapLocation.latitude,
                lng = mapLocation.longitude,
                address = mapLocation.address,
                forceUpdate = true
            )
        }
    }

    /**
     * Tags are compared as string literals. A header tag and its row tag open the same dialog, and
     * any other tag does nothing.
     */
    private fun onItemCustomClicked(position: Int, itemCustom: ItemCustom) {
        when (itemCustom.itemTag) {
            "tag_header_car_status", "tag_car_status" -> {
                showCarStatusDialog()
            }
            "tag_header_location", "tag_location" -> {
                showLocationDialog()
            }
            "tag_header_contact", "tag_user_name", "tag_user_phone_number" -> {
                showUserInfoDialog()
            }

            "tag_header_license_plate", "tag_license_plate" -> {
                showNoteDialog()
            }
        }
    }

    private fun showCarStatusDialog() {
        // After a car status is chosen, the callback calls resetRequest, which asks the view model
        // to update the selected car status.
        SelectCarStatusBottomSheetDialog.show(childFragmentManager, viewModel) { resetRequest() }
    }

    /**
     * With navigation enabled, the map picker opens at the stored coordinates. If either
     * coordinate is null it opens at the market's default location; for example, lat 10.0 with lng
     * null uses the market default. Without navigation, a text dialog edits only the address. The
     * coordinates read before it opened are sent back unchanged alongside the new text.
     */
    private fun showLocationDialog() {
        val locationText = viewModel.getLocationContent()
        val latitude = viewModel.getLatitude()
        val longitude = viewModel.getLongitude()

        if (viewModel.isNavigationEnabled()) {
            val mapLocation = if (latitude != null && longitude != null) {
                MapLocation(
                    address = viewModel.getLocationContent(),
                    latitude = latitude,
                    longitude = longitude,
                )
            } else {
                MapLocaleHelper.getLocationForMarket(buildConfigManager.market)
            }
            pickLocationLauncher.launch(
                PickLocationPayload.create(mapLocation)
            )
        } else {
            EditRsaLocationDialogFragment.newInstance(locationText)
                .setLocationListener { location ->
                    updateLocation(latitude, longitude, location)
                }
                .showDialog(childFragmentManager)
        }
    }

    /**
     * Single-field dialog limited to 27 characters. The save callback's second value is ignored,
     * and the first is sent to updateNote as the license plate.
     */
    private fun showNoteDialog() {
        OptionsEditDialogFragment.newInstance(
            childFragmentManager,
            false,
            titleResId = R.string.CA70402_edit_license_plate,
            editText1 = viewModel.getLicensePlate(),
            editTextHintResId1 = R.string.CA70104_enter_license_plate,
            editTextLength1 = 27,
            option1ResId = R.string.common_btn_cancel,
            option2ResId = R.string.common_btn_save,
            onOption2Clicked = { licensePlate, _ ->
                updateNote(licensePlate)
            },
        )
    }

    /**
     * Two fields with validation on: the name is limited to 27 characters and the phone to 15.
     * Input types come from integer resources. Save goes through updateContact.
     */
    private fun showUserInfoDialog() {
        OptionsEditDialogFragment.newInstance(
            childFragmentManager,
            false,
            titleResId = R.string.CA70402_edit_contact,
            checkValid = true,
            edt1Type = resources.getInteger(R.integer.edt_type_normal),
            edt2Type = resources.getInteger(R.integer.edt_type_phone),
            editText1 = viewModel.getUserName(),
            editText2 = viewModel.getUserPhoneNumber(),
            editTextHintResId1 = R.string.CA20002_hint_input_user_name,
            editTextHintResId2 = R.string.common_hint_enter_your_phone_number,
            editTextLength1 = 27,
            editTextLength2 = 15,
            option1ResId = R.string.common_btn_cancel,
            option2ResId = R.string.common_btn_save,
            onOption2Clicked = { userName: String, phoneNumber: String -> updateContact(userName, phoneNumber) }
        )
    }

    private fun updateContact(userName: String, userPhoneNumber: String) {
        // The number is formatted for the configured market. When formatting returns null, the raw
        // input is stored instead.
        val formattedPhone = userPhoneNumber.formatPhoneNumber(buildConfigManager.market)
        val getInputPhone = formattedPhone ?: userPhoneNumber
        viewModel.updateUserInfo(userName, getInputPhone)
    }

    private fun updateLocation(latitude: Double?, longitude: Double?, location: String?) {
        viewModel.updateLocation(
            lat = latitude,
            lng = longitude,
            address = location,
            forceUpdate = true
        )
    }

    private fun updateNote(note: String) {
        // A save that arrives after the fragment is detached is dropped.
        if (context != null) {
            viewModel.setLicensePlate(note)
        }
    }

    private fun resetRequest() {
        viewModel.updateSelectedCarStatus()
    }

    /**
     * The saved car status is sent under the literal key "rsa_list_image_uploaded", but only when
     * the current car status is empty and a non-empty saved one exists; otherwise null is sent.
     * The request id and the caller's flag go under the companion keys.
     */
    private fun navigateToTracking(isOpenFromCreateRequest: Boolean) {
        val savedCarStatus = viewModel.getSavedCarStatus()
        val savedData =
            if (viewModel.isCarStatusEmpty() && !savedCarStatus.isNullOrEmpty()) {
                savedCarStatus
            } else {
                null
            }
        val bundle = bundleOf(
            RSA_OPEN_FROM_CREATE_REQUEST to isOpenFromCreateRequest,
            RSA_SUB_ID to viewModel.getRequestId(),
            "rsa_list_image_uploaded" to savedData
        )
        findNavController().navigate(R.id.trackingRSARequestFragment, bundle)
    }

    /**
     * Creates a request when either the text or the image list is non-empty. In that case
     * hasSelectedImages records whether images were included. A rollback happens only when both
     * are empty after an earlier save with images. For example, saving "flat tyre" with two images
     * sets the flag. A later save with empty text and no images skips creation, finds the flag
     * still set, and clears the request. The same empty save with the flag unset does nothing.
     */
    private fun onDetailAdded(detailText: String?, listImage: List<ImageDetail>?) {
        if (!TextUtils.isEmpty(detailText) || !(listImage.isNullOrEmpty())) {
            hasSelectedImages = !listImage.isNullOrEmpty()
            viewModel.createRequest(requireContext(), detailText, listImage)
        }
        if (hasSelectedImages) {
            if (listImage.isNullOrEmpty()) {
                hasSelectedImages = false
                viewModel.cancelRequest()
                // bindRequest ignores null, so the layouts are switched back to add-more manually
                // on the next lines.
                viewModel.rsaRequestData.value = null
                viewBinding.addMoreLayout.show()
                viewBinding.detailLayout.gone()
            }
        }
    }

    /**
     * The reference code is highlighted wherever it appears in the formatted message. Both the
     * close action and dismissing the dialog open tracking with isOpenFromCreateRequest set to
     * true.
     */
    private fun sendSuccessDialog(successId: String) {
        val message = getString(R.string.CA70401_reference_code_provide, successId)
        val highlightText = SpannableString(message).withHighlight(successId)
        OptionsStateDialogFragment
            .show(
                fragmentManager = childFragmentManager,
                flag = true,
                img = R.drawable.ic_success,
                headerText = R.string.common_msg_request_send_successfully,
                actionText = R.string.common_btn_close,
                highlightText = highlightText,
                confirmAction = { onNewRequestRequested() },
                onDismiss = { onNewRequestDismissed() },
            )
    }

    private fun onNewRequestDismissed() {
        navigateToTracking(true)
    }

    private fun onNewRequestRequested() {
        navigateToTracking(true)
    }

    private fun createImageAdapter() = SelectImageAdapter(requireContext(), null)

    /**
     * Bundle keys read by the tracking screen. The uploaded-image key in navigateToTracking is
     * written inline instead.
     */
    companion object {
        const val RSA_OPEN_FROM_CREATE_REQUEST = "rsa_open_from_create_request"
        const val RSA_SUB_ID = "rsa_sub_id"
    }
}
