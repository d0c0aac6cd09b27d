/*
 * Runs the account detail screen: a tagged list of settings rows, a vehicle role list, avatar
 * replacement, point banners and logout. View model items flow through buildItems, which drops
 * rows by feature flags and maps each kind to a list item, and then into itemAdapter; row clicks
 * are routed by item tag. The avatar flow is a chain of screens: avatar tap opens a popup, the
 * picker hands its paths back through PickImageManager, which onResume reads, and the crop screen
 * returns "outputUri" through the saved state handle, which triggers the upload.
 * onContentViewCreated must run setupViews before observeViewModel so the adapters and popup
 * anchor exist before data arrives.
 */
package com.selnozo.companion.settings.ui.accountsetting

import com.selnozo.companion.core.base.ui.model.ItemRoleVehicle
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SimpleAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.adapter.ItemCustomReferralViewHolder
import com.selnozo.companion.core.base.ui.adapter.ItemRoleVehicleAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemCustomReferral
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.extensions.applyClickSpan
import com.selnozo.companion.core.extensions.applySpan
import com.selnozo.companion.core.extensions.deleteFile
import com.selnozo.companion.core.extensions.findByTag
import com.selnozo.companion.core.extensions.getFilePathFromUri
import com.selnozo.companion.core.extensions.getMaxItemWidth
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.core.extensions.indexOfByTag
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.extensions.updateItem
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.imageUtis.pickimage.PickImageManager
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.ui.vfpoint.AboutVFPointBottomSheetFragment
import com.selnozo.companion.promotionkit.ui.vfpoint.AboutVinClubPointBottomSheetFragment
import com.selnozo.companion.settings.uiPrototype.accountdetail.SelnoZoIdItemType
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentAccountInfoDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Hosts the account detail screen; getViewModel hands the fragment-scoped view model to the base
 * class.
 */
@AndroidEntryPoint
class AccountInfoDetailFragment :
    Hilt_AccountInfoDetailFragment<FragmentAccountInfoDetailBinding>(FragmentAccountInfoDetailBinding::inflate) {
    private val viewModel: AccountInfoDetailViewModel by viewModels()

    /**
     * Created on first use in setupViews; title clicks are dispatched on itemTag, and tags not
     * matched here do nothing on a title click.
     */
    private val itemAdapter: ItemCustomAdapter by lazy {
        ItemCustomAdapter(
            onTitleClick = { _, item ->
                when (item.itemTag) {
                    "tag_my_profile" -> {
                        findNavController().navigate(AccountInfoDetailFragmentDirections.actionToProfile())
                    }

                    "tag_my_promotions" -> {
                        // context?.let skips navigation when the fragment is detached, while the
                        // branches using requireContext would throw in that state.
                        context?.let { iNavigator.navigateToPromotion(it) }
                    }

                    "tag_role_manager" -> {
                        fLog.logEvent(FLogKey.RoleManagement)
                        iNavigator.navigateToRoleManager(requireContext())
                    }

                    "tag_password_security" -> {
                        findNavController().navigate(AccountInfoDetailFragmentDirections.actionToPassword())
                    }

                    "tag_bill_list" -> {
                        fLog.logEvent(FLogKey.Bill)
                        context?.let { iNavigator.navigateToBillingList(it) }
                    }

                    "tag_charging_credits" -> {
                        context?.let { iNavigator.navigateToChargingCredits(it) }
                    }

                    "tag_redeem" -> {
                        context?.let { iNavigator.navigateToAbout(it) }
                    }

                    "tag_rfid_card" -> {
                        context?.let { iNavigator.navigateToVehicleInfo(it) }
                    }

                    "tag_payment_method" -> {
                        fLog.logEvent(FLogKey.PaymentMethod)
                        context?.let { iNavigator.navigateToPaymentMethods(it) }
                    }
                }
            },
            onMoreInfoClick = { item ->
                when (item.itemTag) {
                    "tag_vf_point" -> AboutVFPointBottomSheetFragment.show(childFragmentManager)
                    "tag_point_club" -> AboutVinClubPointBottomSheetFragment.show(childFragmentManager)
                }
            }
        ).apply {
            // View type 3 is bound to ItemCustomReferral, which buildItems emits for the point
            // rows; only the click and more-info callbacks reach the holder, and the toggle, start
            // and end callbacks are ignored.
            registerViewType(
                3,
                ItemCustomAdapter.ViewTypeInfo(
                    ItemCustomReferral::class
                ) { group, click, toggle, _, start, end, more ->
                    val binding: ViewDataBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(group.context),
                        R.layout.item_custom_referral,
                        group,
                        false
                    )
                    ItemCustomReferralViewHolder(binding, click, more)
                },
            )
        }
    }

    /**
     * Chooses the value passed to the role manager: 30 when any of the item's roles is in
     * UserRole.getManageableRoles(), otherwise 28. A null item or null role list makes the `==
     * true` test fail, so it gets 28.
     */
    private val roleVehicleAdapter: ItemRoleVehicleAdapter by lazy {
        ItemRoleVehicleAdapter(
            onClickItem = { position, item ->
                val roleToUpgrade = if (item?.userRole?.any { it in UserRole.getManageableRoles() } == true) {
                    30
                } else {
                    28
                }
                iNavigator.navigateToRoleManager(
                    requireContext(),
                    roleToUpgrade,
                    item?.vinCode,
                    item?.userRole
                )
            }
        )
    }

    /**
     * Local path of the cropped image being uploaded; it is set when the crop result arrives and
     * deleted once uploadImageResult emits.
     */
    private var pendingImagePath: String? = null
    /**
     * Stays null until setupPopupAdapter runs at the end of setupViews; showImagePopup does
     * nothing while it is null.
     */
    private var popupAdapter: SimpleAdapter? = null
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Create a popup adapter with menu items
     */
    private fun setupPopupAdapter() {
        // List order fixes the popup positions: index 0 is the camera entry and index 1 the
        // gallery entry, matching the position switch in showImagePopup, so reordering here breaks
        // that mapping.
        val menuItems = arrayListOf<Map<String, Any>>()

        // Add "Take a photo" item
        val takePhotoItem = HashMap<String, Any>()
        takePhotoItem["KEY_TITLE"] = getString(R.string.CA20101_take_a_photo)
        takePhotoItem["KEY_ICON"] = R.drawable.ic_take_camera_white
        menuItems.add(takePhotoItem)

        // Add "Choose from photos" item
        val chooseFromPhotosItem = HashMap<String, Any>()
        chooseFromPhotosItem["KEY_TITLE"] = getString(R.string.CA20101_choose_from_photos)
        chooseFromPhotosItem["KEY_ICON"] = R.drawable.ic_image_white
        menuItems.add(chooseFromPhotosItem)

        // The from-keys and to-view-ids arrays are index-aligned, so KEY_TITLE fills the text view
        // and KEY_ICON the image view.
        popupAdapter = SimpleAdapter(
            requireContext(),
            menuItems,
            R.layout.item_select_popup_window,
            arrayOf("KEY_TITLE", "KEY_ICON"),
            intArrayOf(
                R.id.shoe_select_text,
                R.id.shoe_select_icon
            )
        ).apply {
            // Sizes the anchor to the widest item plus 12dp on each side. For example, a widest
            // item of 300px and a dimension resolving to 36px gives 300 + 72 = 372px.
            val maxWidth = this.getMaxItemWidth(requireContext())
            val padding = (resources.getDimension(R.dimen.dimen12dp).toInt() * 2)
            viewBinding.viewTopPoint.layoutParams.width = maxWidth + padding
        }
    }

    /**
     * Show popup window anchored to the top point of avatar
     */
    private fun showImagePopup(anchorView: View) {
        popupAdapter?.let { adapter ->
            val maxWidth = adapter.getMaxItemWidth(requireContext())

            // A new popup is built on every tap and is not kept after it is dismissed.
            val popupWindow = ListPopupWindow(requireContext()).apply {
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_list_popup_window
                    )
                )

                setAdapter(adapter)

                // Uses the measured item width for both sides, giving a square popup; a
                // measurement of 0 falls back to wrap content.
                if (maxWidth != 0) {
                    width = maxWidth
                    height = maxWidth
                } else {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                // Set gravity to center
                setDropDownGravity(Gravity.CENTER)

                // Set anchor view - this makes the popup appear above/below this view
                setAnchorView(anchorView)

                // Positions other than 0 and 1 start nothing, but every tap still dismisses the
                // popup.
                setOnItemClickListener { _, _, position, _ ->
                    when (position) {
                        0 -> { // Take a photo
                            openImagePicker(isTakePicture = true)
                        }

                        1 -> { // Choose from photos
                            openImagePicker()
                        }
                    }
                    dismiss()
                }
            }

            popupWindow.show()
        }
    }


    private fun setupViews() {
        // Set up observer for crop result
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("outputUri")
            ?.observe(viewLifecycleOwner) { result ->
                Timber.d("result crop image $result")
                if (result != null) {
                    // Removes the consumed key so that a later observer of it does not get the
                    // same path and upload it again.
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("outputUri")
                    val uri = Uri.parse(result)
                    // If the URI cannot be resolved to a path, nothing is uploaded and loading is
                    // not switched on.
                    requireContext().getFilePathFromUri(uri)?.let {
                        pendingImagePath = it
                        // Loading is shown before the upload; the avatar loader below leaves it on
                        // while viewModel.uploadingImage is true.
                        viewModel.setLoading(true)
                        viewModel.uploadUserImage(it)
                    }
                }
            }

        // The avatar and its glass overlay open the same popup, anchored to viewTopPoint, whose
        // width setupPopupAdapter sets.
        viewBinding.ivUserAvatar.setDebouncedClickListener { showImagePopup(viewBinding.viewTopPoint) }
        viewBinding.ivGlassAva.setDebouncedClickListener { showImagePopup(viewBinding.viewTopPoint) }
        viewBinding.rcvListItem.apply {
            layoutManager = LinearLayoutManager(
                this@AccountInfoDetailFragment.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = itemAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        viewBinding.rcvListVehicle.apply {
            adapter = roleVehicleAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Set click listener for logout button
        viewBinding.btnLogout.setDebouncedClickListener {
            fLog.logEvent(FLogKey.LogOut)
            viewModel.logout()
        }
        // Hidden until the vehicleList observer gets a non-empty list.
        viewBinding.viewVehicle.gone()

        // isAccountEditable chooses both the link label and the lead sentence; the label is
        // appended after a space, and applyClickSpan finds that same label inside the full string
        // to make it clickable.
        val linkText = if (viewModel.isAccountEditable) {
            getString(R.string.CA20101_claim_here)
        } else {
            getString(R.string.CA20101_learn_more_here)
        }

        val notTransferText = if (viewModel.isAccountEditable) {
            getString(R.string.CA20101_old_owner_not_transfer_ownership) + " $linkText"
        } else {
            getString(R.string.CA20101_old_owner_not_transfer_control) + " $linkText"
        }
        viewBinding.tvVehicleDetail.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = SpannableString(notTransferText).applyClickSpan(
                linkText,
                {
                    // The EU, US and CA markets show a permission dialog; every other market opens
                    // the role manager with 29.
                    when (viewModel.market) {
                        MarketEnum.selnoZoEU,
                        MarketEnum.selnoZoUS,
                        MarketEnum.selnoZoCA -> {
                            iNavigator.showPermissionDialog(childFragmentManager)
                        }

                        else -> {
                            iNavigator.navigateToRoleManager(requireContext(), 29)
                        }
                    }
                }
            )
        }
        // Runs last, once viewBinding is available, because it resizes viewTopPoint.
        setupPopupAdapter()
    }

    /**
     * Passes the picked path as "pathImage"; the crop screen's answer comes back through the
     * "outputUri" observer set up in setupViews.
     */
    private fun navigateToCrop(imagePath: String) {
        val bundle = bundleOf("pathImage" to imagePath)
        findNavController()
            .navigate(R.id.cropImageFragment, bundle)
    }

    private fun observeViewModel() {
        // Observe account detail items
        viewModel.accountDetailItems.observe(viewLifecycleOwner) { items ->
            val mappedList: List<ItemCustom> = buildItems(items)
            itemAdapter.submitList(mappedList)
        }
        // The status is ignored: success and failure both delete the local cropped file.
        viewModel.uploadImageResult.observe(viewLifecycleOwner) { status ->
            clearPendingImage()
        }

        // Observe vehicle list availability
        viewModel.vehicleList.observe(viewLifecycleOwner) { vehicleList ->
            viewBinding.viewVehicle.isVisible = vehicleList?.isNotEmpty() == true

            // The raw list is converted in the view model and arrives through vehicleItems, which
            // the next observer submits.
            vehicleList?.let {
                viewModel.buildVehicleItems(requireContext(), it)
            }
        }

        // Observe vehicle list items
        viewModel.vehicleItems.observe(viewLifecycleOwner) { vehicles ->
            roleVehicleAdapter.submitList(vehicles.toMutableList<ItemRoleVehicle?>())
        }

        // Observe logout event
        viewModel.logoutEvent.observe(viewLifecycleOwner) { event ->
            fLog.logEvent(FLogKey.LogOutSuccessful)
            navigateToWelcome()
        }

        // Observe billing status updates
        viewModel.billingAvailable.observe(viewLifecycleOwner) { showDot ->
            findItemByTag("tag_bill_list")?.apply {
                isFlagNewData = showDot == true
                refreshItem(this)
            }
        }

        // A non-null value reloads the avatar with the loading view on; the callback hides it only
        // when no upload is running, so an upload keeps the spinner until it ends.
        viewModel.userNameLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.setLoading(true)
                ImageUtils.loadImageCircle(this.viewBinding.ivUserAvatar,
                    it, R.drawable.circle_background_avatar,
                    onResultLoading = {
                        if (!viewModel.uploadingImage) {
                            viewModel.setLoading(false)
                        }
                    }
                )
            }
        }

        // Animation and visibility are switched together so the loading view never plays while
        // hidden.
        viewModel.loading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading) {
                viewBinding.loadingView.playAnimation()
                viewBinding.loadingView.show()
            } else {
                viewBinding.loadingView.cancelAnimation()
                viewBinding.loadingView.gone()
            }
        })

        // Called after the vehicle observers above are attached, so the reloaded list reaches
        // them.
        viewModel.reloadListVehicle()

        viewModel.userLiveData.observe(viewLifecycleOwner) {
            viewBinding.tvUserName.text =
                it?.formatName(requireContext(), viewModel.isSalutationEnabled, viewModel.isFirstLastNameEnabled)
        }

        // Collected in androidViewLifecycleScope. A null point value is skipped, so both banners
        // keep their previous state; otherwise the list is rebuilt, because buildItems reads
        // vfPointFlow.value for filtering and for the point rows.
        viewModel.vfPointFlow.onEach { currentVFPoint ->
            Timber.d("---> currentVFPoint: Trigger: ${currentVFPoint?.toJson2()}")
            currentVFPoint ?: return@onEach
            bindVFPointBanner(currentVFPoint)
            bindVinClubBanner(currentVFPoint)

            viewModel.accountDetailItems.value?.let { items ->
                itemAdapter.submitList(buildItems(items))
            }
        }.launchIn(androidViewLifecycleScope)

        // Only true triggers a rebuild; false or null leaves the displayed list unchanged.
        viewModel.chargingCreditStatus.observe(viewLifecycleOwner) { chargingCreditStatus ->
            chargingCreditStatus?.let {
                if (it) {
                    viewModel.accountDetailItems.value?.let { items ->
                        itemAdapter.submitList(buildItems(items))
                    }
                }
            }
        }
    }

    /**
     * The picker is a separate screen, so its result is read from the PickImageManager singleton
     * when this fragment resumes. Only the first path goes to cropping, and clear runs even for an
     * empty list so a later resume does not reuse it.
     */
    override fun onResume() {
        super.onResume()
        // Observe pick image result from PickImageManager
        val listLiveData = PickImageManager.liveImages.value
        listLiveData?.let {
            if (it.size > 0) {
                navigateToCrop(it[0])
            }

            PickImageManager.clear()
        }
        // Refreshes the billing dot on every resume through the billingAvailable observer.
        viewModel.loadBillingStatus()
    }

    /**
     * setupViews attaches the adapters and the popup anchor before observeViewModel starts
     * delivering data into them.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboardForFragment()
        setupViews()
        observeViewModel()
    }

    /**
     * Called from the upload result observer, after the server has received or rejected the file.
     */
    private fun clearPendingImage() {
        deleteFile(pendingImagePath, requireContext())
        pendingImagePath = null
    }

    /**
     * Create toolbar configuration for this screen
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_selnozo_id)
            .build()
    }

    /**
     * Open image picker with specific type
     * @param isTakePicture true to take a new photo, false to choose from gallery
     */
    private fun openImagePicker(isTakePicture: Boolean = false) {

        // Passes 1000 for the camera entry and 1001 for the gallery entry as pick_image_type; the
        // picker is single-select, with no take-photo tile and with the album shown.
        val imageType =
            if (isTakePicture) 1000 else 1001
        val bundle = bundleOf(
            "pick_image_type" to imageType,
            "is_multi_select" to false,
            "contain_take_photo" to false,
            "show_album" to true
        )

        // The picked paths come back through PickImageManager, which onResume reads.
        iNavigator.navigateToVehicleSetup(requireContext(), bundle)
    }

    /**
     * Navigate to welcome screen and finish the current activity
     */
    private fun navigateToWelcome() {
        // Opens the account screen with show_welcome set, then finishes this activity so it does
        // not stay in the back stack after logout.
        val args = Bundle().apply {
            putBoolean("show_welcome", true)
        }
        iNavigator.navigateToAccount(requireContext(), args)
        requireActivity().finish()
    }

    /**
     * Three hide rules run before mapping, so a dropped row never reaches the adapter. Headers,
     * the point club row and the VF point row get dedicated item types; everything else becomes a
     * generic item.
     */
    private fun buildItems(items: List<SelnoZoIdItemType>): List<ItemCustom> {
        val filteredItems = items
            .filterNot { shouldHideCharging(it) }
            .filterNot { shouldHideVFPoint(it) }
            .filterNot { shouldHidePointClub(it) }
        return filteredItems.map { item ->
            if (item is SelnoZoIdItemType.Header) {
                // The header starts with an empty title, and the resource string is set right
                // after.
                val header = ItemHeader("", R.color.white_op_48)
                header.setTitleValue(requireContext().getString(item.titleRes))
                header
            } else if (item is SelnoZoIdItemType.PointClub) {

                // The title comes from rankPoint when both the point value and its rank exist;
                // otherwise the item's own title resource is used. This row always gets the top
                // background.
                val vfPoint = viewModel.vfPointFlow.value
                val background = R.drawable.default_custom_item_top_background
                ItemCustomReferral(
                    itemTag = "tag_point_club",
                    point = vfPoint?.vfClubPoint,
                    backgroundItem = background
                ).apply {
                    val rankPoint = vfPoint?.rankPoint
                    val newTitle = if (vfPoint != null && rankPoint != null) rankPoint.getTitleRes() else item.titleRes
                    setTitleValue(requireContext().getString(newTitle))
                }
            } else if (item is SelnoZoIdItemType.VFPoint) {
                val vfPoint = viewModel.vfPointFlow.value
                val point = vfPoint?.point ?: 0L
                val linkedVinClub = vfPoint?.linkedVinClub ?: false

                // Worked cases: point 120 with linkedVinClub false gives the top background; point
                // 0, a linked VinClub or a null value (read as 0 and false) gives the middle one.
                val background = if(!linkedVinClub && point > 0){
                    R.drawable.default_custom_item_top_background
                } else {
                    R.drawable.default_custom_item_middle_background
                }

                ItemCustomReferral(
                    itemTag = "tag_vf_point",
                    point = viewModel.vfPointFlow.value?.point,
                    backgroundItem = background,
                ).apply {
                    setTitleValue(requireContext().getString(item.titleRes))
                }
            } else {
                // item.tag becomes the itemTag that onTitleClick dispatches on.
                ItemCustomUtils.createItemCustom(
                    itemTag = item.tag,
                    title = getString(item.titleRes)
                )
            }
        }
    }

    /**
     * If either the charging credit flag or the enabled flag is false, this drops both the
     * ChargingCredits row and the header whose tagOfHeader is "tag_charging_credits"; with both
     * true, nothing is hidden.
     */
    private fun shouldHideCharging(item: SelnoZoIdItemType): Boolean {
        return (!viewModel.hasChargingCredit || !viewModel.chargingCreditEnabled) &&
                (
                        item is SelnoZoIdItemType.ChargingCredits ||
                                (item is SelnoZoIdItemType.Header &&
                                        item.tagOfHeader == "tag_charging_credits")
                        )
    }

    private fun shouldHidePointClub(item: SelnoZoIdItemType): Boolean {
        return !viewModel.vfPointVerified && item is SelnoZoIdItemType.PointClub
    }

    private fun shouldHideVFPoint(item: SelnoZoIdItemType): Boolean {
        return !viewModel.vfPointEligible && item is SelnoZoIdItemType.VFPoint
    }

    /**
     * Searches the list the adapter currently shows, not the view model's items.
     */
    private fun findItemByTag(itemTag: String): ItemCustom? {
        val currentList = itemAdapter.currentList
        return currentList.findByTag(itemTag)
    }

    /**
     * Replaces the matching entry through updateItem, then rebinds it by index; an index of -1
     * skips the notify.
     */
    private fun refreshItem(newItem: ItemCustom) {
        val currentList = itemAdapter.currentList
        currentList.updateItem(newItem)

        val index = currentList.indexOfByTag(newItem)
        if (index != -1) {
            itemAdapter.notifyItemChanged(index)
        }
    }

    /**
     * The banner shows only when the balance is above 0 and cash-out is not expired. A null value
     * counts as zero balance and expired, so it is hidden; for example, point 50 with
     * isExpiredVFCashOut false shows it.
     */
    private fun bindVFPointBanner(vpPoint: VFPoint?) {
        val hasBalance = (vpPoint?.point ?: 0L) > 0L
        val isCashedOut = vpPoint?.isExpiredVFCashOut ?: true

        if (hasBalance && !isCashedOut) {
            viewBinding.cashOfVfPoint.root.show()

            val tvCashOut: TextView = viewBinding.cashOfVfPoint.tvDesCash
            // A missing or unparsable due date formats as an empty string into the banner text.
            val endDate = TimeUtils.toDate(vpPoint?.cashOutDueDate)?.let {
                CAppUnitConverter.formatDateWithSetting(it)
            } ?: ""
            val fullText = getString(R.string.CA22001_cashout_vfpoint_banner).format(endDate)
            val linkText = getString(R.string.CA22001_vfpoint_info_description_link)

            tvCashOut.movementMethod = LinkMovementMethod.getInstance()
            // The link label is colored and made clickable within the formatted text, opening the
            // URL from viewModel.remoteConfigValue.
            tvCashOut.text = SpannableString(fullText)
                .applySpan(requireContext(), R.color.color_link_blue, linkText, true, true, true)
                .applyClickSpan(
                    linkText,
                    {
                        openUrl(viewModel.remoteConfigValue)
                    }
                )
        } else {
            viewBinding.cashOfVfPoint.root.gone()
        }
    }

    /**
     * A null point value counts as not blocked and hides the guide; when blocked, the see-more
     * link opens vinClubUrl and the Google Play icon opens vinClubAndroidLink.
     */
    private fun bindVinClubBanner(vpPoint: VFPoint?) {
        val isBlocked = vpPoint?.isBlocked() ?: false

        if (isBlocked) {
            viewBinding.guideLinkVinClub.root.show()
            val linkText = getString(R.string.CA20401_see_more)
            viewBinding.guideLinkVinClub.tvDesLinkVinClub.apply {
                movementMethod = LinkMovementMethod.getInstance()
                text = SpannableString(getString(R.string.CA10902_download_vinclub_app))
                    .applySpan(requireContext(), R.color.color_link_blue, linkText, true, true, true)
                    .applyClickSpan(
                        linkText,
                        {
                            openUrl(vpPoint?.vinClubUrl)
                        }
                    )
            }

            viewBinding.guideLinkVinClub.ivGooglePlay.setDebouncedClickListener {
                openUrl(vpPoint?.vinClubAndroidLink)
            }

        } else {
            viewBinding.guideLinkVinClub.root.gone()
        }
    }

    companion object
}
