/*
 * Shows the settings screen as a list of items, sends taps on those items to navigation calls
 * (several with an analytics event first), and runs the calendar sync switch through a calendar
 * permission request. The menu arrives as LiveData from the view model and setupMenu turns it into
 * adapter items. After that, single rows are changed in place and rebound by their index.
 * setupRecyclerView has to run before any observer fires, because every adapter access casts the
 * RecyclerView's current adapter. Some screens are opened with activityResultLauncher, and their
 * result codes send control back here.
 */
package com.selnozo.companion.main.ui.setting

import android.Manifest.permission.READ_CALENDAR
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseViewFragment
import com.selnozo.companion.core.base.fragment.TitleStyle
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemHeader
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.findByTag
import com.selnozo.companion.core.extensions.findListener
import com.selnozo.companion.core.extensions.indexOfByTag
import com.selnozo.companion.core.extensions.openAppSettings
import com.selnozo.companion.core.extensions.updateItem
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.permission.RxPermission
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.FragmentSettingsBinding
import com.selnozo.companion.main.ui.MainDelegate
import com.selnozo.companion.main.uiPrototype.setting.SettingItemType
import com.selnozo.companion.main.widget.calendarSync.CalendarSyncGuideBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The superclass is the Hilt-generated base class, which receives the binding inflater for
 * FragmentSettingsBinding.
 */
@AndroidEntryPoint
class SettingFragment :
    Hilt_SettingFragment<FragmentSettingsBinding>(FragmentSettingsBinding::inflate) {
    companion object {
        fun newInstance() = SettingFragment()
    }

    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    /**
     * Read only by showChatbotButton to check a market feature flag.
     */
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * The view model is scoped to this fragment, so it outlives view recreation but not the
     * fragment itself.
     */
    private val viewModel by viewModels<SettingViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * The adapter is not cached; it is cast on each access, so using it before setupRecyclerView
     * has set the adapter throws.
     */
    private val itemAdapter: ItemCustomAdapter
        get() = viewBinding.rcvListItem.adapter as ItemCustomAdapter

    /**
     * Looked up on each access and nullable; callers use safe calls, so nothing happens when no
     * delegate is found.
     */
    private val mainDelegate: MainDelegate?
        get() = findListener(this, MainDelegate::class.java)

    /**
     * Each adapter callback passes only the ItemCustom on to this fragment's handlers and ignores
     * the other arguments.
     */
    private fun setupRecyclerView() {
        viewBinding.rcvListItem.apply {
            adapter = ItemCustomAdapter(
                onItemClick = { _, itemCustom -> onItemClick(itemCustom) },
                onItemSwitchChanged = { _, isChecked, _, itemCustom ->
                    onItemSwitchChanged(isChecked, itemCustom)
                },
                onMoreInfoClick = { itemCustom -> showCalendarSyncGuide(itemCustom) },
            )
            // Adds no space above the first row and 16dp between rows.
            addItemDecoration(
                RecyclerViewVerticalSpacing(
                    requireContext(),
                    topDimenRes = R.dimen.dimen0dp,
                    dividerDimenRes = R.dimen.dimen16dp,
                )
            )
        }
    }

    /**
     * Dispatches on the row tag with no else branch, so unlisted tags such as the calendar sync
     * row or headers do nothing on tap.
     */
    private fun onItemClick(itemCustom: ItemCustom) {
        when (itemCustom.itemTag) {
            // Passes the launcher so the opened screen's result code is handled in
            // activityResultLauncher.
            SettingItemType.remoteControlsActivationTag ->
                iNavigator.navigateToSettings(requireContext(), activityResultLauncher)

            SettingItemType.carProfileTag ->
                iNavigator.navigateToMyCar(requireContext())

            SettingItemType.historyTag -> {
                iNavigator.navigateToScanQr(requireContext())
            }

            SettingItemType.vehicleInfoTag -> {
                fLog.logEvent(FLogKey.VehicleDetail)
                // Opens the same destination as the car profile row, but with an extra argument of
                // 31 and after logging VehicleDetail.
                iNavigator.navigateToMyCar(requireContext(), 31)
            }

            SettingItemType.userGuideTag -> {
                // The view model is told about the guide being opened before navigation starts.
                viewModel.openUserGuide()
                iNavigator.navigateToUserGuide(requireContext())
            }

            SettingItemType.softwareUpdateTag -> {
                fLog.logEvent(FLogKey.Fota)
                iNavigator.navigateToContactUs(requireContext())
            }

            SettingItemType.generalSettingTag -> {
                iNavigator.navigateToServiceBooking(
                    requireContext()
                )
            }

            // Also passes the launcher, so result codes 168 and 169 from that flow are handled
            // here.
            SettingItemType.carFencingTag -> {
                fLog.logEvent(FLogKey.GeoFencing)
                iNavigator.navigateToNotifyDetail(
                    requireContext(),
                    isFromNotifyDetail = false,
                    requestApplicationSettings = activityResultLauncher
                )
            }

            SettingItemType.faqTag -> {
                fLog.logEvent(FLogKey.Faq)
                iNavigator.navigateToTag(requireContext(), SettingItemType.faqTag)
            }

            SettingItemType.supportRequestTag -> {
                fLog.logEvent(FLogKey.SupportRequest)
                iNavigator.navigateToTag(requireContext(), SettingItemType.supportRequestTag)
            }

            SettingItemType.aboutAppTag ->
                iNavigator.navigateToHome(requireContext())

            SettingItemType.termAndConditionTag -> {
                fLog.logEvent(FLogKey.TcSetting)
                iNavigator.navigateToTerms(requireContext(), "IN_APP")
            }

            SettingItemType.virtualAssistantTag -> {
                fLog.logEvent(FLogKey.Va)
                iNavigator.navigateToFaq(requireContext())
            }

            SettingItemType.transferPendingTag -> {
                showFeatureUnavailableDialog()
            }

            SettingItemType.developerOptionsTag -> {
                iNavigator.navigateToVehicleList(requireContext())
            }
        }
    }

    /**
     * Only the calendar sync row reacts. Turning it off saves false right away with no permission
     * check. Turning it on saves true only after READ_CALENDAR is granted; otherwise the switch is
     * set back to off.
     */
    private fun onItemSwitchChanged(isChecked: Boolean, itemCustom: ItemCustom) {
        if (itemCustom.itemTag == SettingItemType.calendarSyncTag) {
            if (isChecked) {
                RxPermission.obtain(requireContext())
                    .setPermission(READ_CALENDAR)
                    .setDenyCallback { _: List<String?>? ->
                        updateCalendarSyncState(false)
                        // After a denial the user is pointed to app settings, where the permission
                        // can be granted by hand.
                        showCalendarPermissionDialog()
                    }
                    .requestWithResult { allAccepted: Boolean, _: List<String?>? ->
                        if (allAccepted) viewModel.setSyncEnabled(true)
                        else updateCalendarSyncState(false)
                    }
            } else {
                viewModel.setSyncEnabled(false)
            }
        }
    }

    /**
     * The more-info icon does something only on the calendar sync row; on any other row it is
     * ignored.
     */
    private fun showCalendarSyncGuide(itemCustom: ItemCustom) {
        if (itemCustom.itemTag == SettingItemType.calendarSyncTag) {
            CalendarSyncGuideBottomSheetFragment.newInstance().show(childFragmentManager)
        }
    }

    /**
     * Rebuilds the whole list on every emission: header entries become ItemHeader rows, and every
     * other type becomes a row with its tag, title, icon, switch flag and more-info icon.
     */
    private fun setupMenu(menuList: List<SettingItemType>) {
        val items = ArrayList<ItemCustom>()

        for (itemType in menuList) {
            if (itemType is SettingItemType.Header) {
                items.add(ItemHeader(titleRes = itemType.strRes))
            } else {
                val icon = itemType.icon
                items.add(
                    ItemCustomUtils.createItemCustom(
                        itemTag = itemType.tag,
                        titleResId = itemType.title,
                        enableSwitch = itemType.quickActionEnabled,
                        iconStart = icon,
                        moreInfoIcon = itemType.moreInfoIcon,
                    ).apply {
                        // The calendar sync switch state is stored per signed-in user
                        if (itemTag == SettingItemType.calendarSyncTag) {
                            // The key is "calendar_sync_" followed by the stored email, so each
                            // account keeps its own switch value.
                            val currentUser =
                                appSharedPreference.getStringSafely("current_user_email")
                            val isEnable = appSharedPreference.getBooleanSafely(
                                "calendar_sync_$currentUser"
                            )
                            switchIsChecked = isEnable
                        }
                    })
            }
        }
        // Replaces all adapter contents with the freshly built list.
        itemAdapter.submitList(items)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before the observers below, because setupMenu and refreshItem both read
        // itemAdapter.
        setupRecyclerView()
        // Setup menu
        viewModel.getSettingItems().observe(viewLifecycleOwner) { modList ->
            setupMenu(modList)
        }
        // The FOTA-in-progress flag is passed to onCalendarSyncChanged, which sets the new-data
        // marker on the software update row.
        viewModel.getFotaUpdateInProgress().observe(viewLifecycleOwner, this::onCalendarSyncChanged)
    }

    /**
     * Does nothing if the software update row is not in the current list yet, for example before
     * the menu has been submitted.
     */
    private fun onCalendarSyncChanged(show: Boolean) {
        findItemByTag(SettingItemType.softwareUpdateTag)?.let { item ->
            item.isFlagNewData = show
            refreshItem(item)
        }
    }

    private fun findItemByTag(tag: String): ItemCustom? {
        return itemAdapter.currentList.findByTag(tag)
    }

    /**
     * The item is changed in place rather than replaced through submitList, so its position is
     * rebound with notifyItemChanged to show the new state.
     */
    private fun refreshItem(newItem: ItemCustom) {
        val list = itemAdapter.currentList
        list.updateItem(newItem)
        val index = list.indexOfByTag(newItem)
        // An index of -1 means the tag was not found, so no rebind is requested.
        if (index != -1) {
            itemAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Turns off the default toolbar and refresh layout, uses the layout's custom_toolbar with a
     * big settings title, and shows the car switch.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .setHasBackButton(false)
            .setCustomToolbar(R.id.custom_toolbar)
            .setTitleRes(R.string.feature_name_setting)
            .setTitleStyle(TitleStyle.BIG)
            .setCarSwitch(true)
            .build()
    }

    /**
     * Registered in a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires. Result code 168 calls navigateToTarget, 169 asks the delegate
     * to refresh the tab container, and any other code is ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it: ActivityResult ->
            when (it.resultCode) {
                168 -> {
                    navigateToTarget()
                }

                169 -> {
                    mainDelegate?.refreshTabContainer()
                }

                else -> {}
            }
        }

    /**
     * Refreshes developer options every time the screen is shown again, so the menu can change
     * after returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshDeveloperOptions()
    }

    /**
     * The chatbot button is shown only when the CHAT_BOT market feature is enabled in the build
     * configuration.
     */
    override fun showChatbotButton(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.CHAT_BOT)
    }

    /**
     * Cancel only closes the dialog; confirm opens this app's system settings page.
     */
    private fun showCalendarPermissionDialog() {
        OptionsDialogFragment.showOptionsDialog(
            childFragmentManager = childFragmentManager,
            isShowDescription = true,
            titleRes = R.string.CA20001_calendar_permission_required,
            descriptionRes = R.string.CA20001_please_go_to,
            negativeButtonTextRes = R.string.common_btn_cancel,
            positiveButtonTextRes = R.string.common_btn_ok,
            onCancel = { doNothing() },
            onConfirm = { openAppSettings() }
        )
    }

    private fun doNothing() {}
    private fun openAppSettings() {
        requireContext().openAppSettings()
    }

    /**
     * Used to put the calendar switch back to off when the permission is not granted; does nothing
     * if the row is absent.
     */
    private fun updateCalendarSyncState(enabled: Boolean) {
        findItemByTag(SettingItemType.calendarSyncTag)?.let { it ->
            it.switchIsChecked = enabled
            refreshItem(it)
        }
    }
}
