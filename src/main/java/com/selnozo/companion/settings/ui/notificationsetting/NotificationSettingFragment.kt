/*
 * Renders a vehicle's notification settings as a list of section titles, switch rows and optional
 * charging rows, and sends switch changes to the view model. On view creation it reads the
 * selected vehicle and the vehicle count from arguments, asks the view model to load settings,
 * installs the adapter, and starts observing. Loaded sections arrive through sectionsData and are
 * flattened by buildSectionItems. The result is written to resultLiveData, whose observer submits
 * it to the adapter. Switch taps go to updateSetting, and the outcome returns through
 * updateResultLiveData to update the matching row in place by its tag.
 */
package com.selnozo.companion.settings.ui.notificationsetting

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseViewModelFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.notificationkit.domain.model.NotificationSetting
import com.selnozo.companion.notificationkit.domain.model.NotificationSettingSection
import com.selnozo.companion.settings.adapter.NotificationSettingAdapter
import com.selnozo.companion.settings.model.ItemBody
import com.selnozo.companion.settings.model.ItemHeaderNotificationSetting
import com.selnozo.companion.settings.model.ItemTextChargingSetting
import com.selnozo.companion.settings.model.ItemTitle
import com.selnozo.companion.settings.model.ListItem
import com.selnozo.companion.settings.ui.vehiclessetting.UpdateNotificationResult
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentNotificationSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class NotificationSettingFragment : Hilt_NotificationSettingFragment<
    FragmentNotificationSettingBinding>(
    FragmentNotificationSettingBinding::inflate
) {

    private val notificationSettingViewModel: NotificationSettingViewModel by viewModels()

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setEnabled(true)
        .setHasRefreshLayout(false)
        .setHasBackButton(true)
        .setTitleRes(R.string.CA20503_notifications)
        .build()

    override fun getViewModel(): BaseViewModel {
        return notificationSettingViewModel
    }

    /**
     * Both fields are set once by loadVehicleArguments and later read when building sections and
     * when retrying a load.
     */
    private var vehicle: Vehicle? = null
    private var numberOfVehicles: Int = 0
    private fun buildChargingSettingItem(): ItemTextChargingSetting {
        return ItemTextChargingSetting(
            textIdRes = R.string.CA40601_modify_battery
        )
    }

    // Positions: 101 = first, 102 = middle, 103 = last item of a section
    private fun buildFirstItemBody(settings: List<NotificationSetting>): ItemBody {
        // title is force-unwrapped, so a setting with a null title throws here; a null id becomes
        // an empty tag.
        val setting = settings.first()
        val viewModel = notificationSettingViewModel
        return viewModel.createItemBody(
            titleText = setting.title!!,
            itemTag = setting.id ?: "",
            isOnlyOne = false,
            itemPosition = 101,
            switchIsChecked = setting.enabled
        )
    }

    private fun buildLastItemBody(settings: List<NotificationSetting>): ItemBody {
        val setting = settings.last()
        val viewModel = notificationSettingViewModel
        return viewModel.createItemBody(
            titleText = setting.title!!,
            itemTag = setting.id ?: "",
            isOnlyOne = false,
            itemPosition = 103,
            switchIsChecked = setting.enabled
        )
    }

    /**
     * Marks the lone row as the only one in its section and passes no itemPosition, leaving it to
     * createItemBody's own default.
     */
    private fun buildSingleItemBody(settings: List<NotificationSetting>): ItemBody {
        val setting = settings.first()
        val viewModel = notificationSettingViewModel
        return viewModel.createItemBody(
            titleText = setting.title!!,
            itemTag = setting.id ?: "",
            isOnlyOne = true,
            switchIsChecked = setting.enabled
        )
    }

    private fun findCurrentItemByTag(tag: String): ItemCustom? {
        val currentItems = getNotificationAdapter().currentList
        return findItemByTag(currentItems, tag)
    }

    /**
     * Only ItemBody entries are searched, and with duplicate tags the first match wins; settings
     * with null ids all share the empty tag.
     */
    fun findItemByTag(items: List<ListItem>, tag: String): ItemCustom? {
        return items.filterIsInstance<ItemBody>()
            .firstOrNull { it.itemCustom.itemTag == tag }
            ?.itemCustom
    }

    /**
     * Matches on tag rather than identity and returns -1 when no ItemBody carries that tag.
     */
    fun indexOfItem(items: List<ListItem>, source: ItemCustom): Int {
        return items.indexOfFirst {
            it is ItemBody && it.itemCustom.itemTag == source.itemTag
        }
    }

    private fun getNotificationAdapter(): NotificationSettingAdapter {
        return viewBinding.notificationList.adapter as NotificationSettingAdapter
    }

    /**
     * Arguments must be read before setupViews so that the retry button reloads with the same
     * vehicle and count.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        loadVehicleArguments()
        setupViews()
        observeData()
    }

    private fun loadVehicleArguments() {
        val args = arguments
        // From API 33 the typed getParcelable overload is used; older releases cast the untyped
        // result, yielding null if the value is not a Vehicle.
        vehicle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args?.getParcelable("key_vehicle_select", Vehicle::class.java)
        } else {
            @Suppress("DEPRECATION")
            args?.getParcelable<Parcelable>("key_vehicle_select") as? Vehicle
        }
        // A missing argument bundle or key gives 0, which buildSectionItems treats as having no
        // vehicle header.
        numberOfVehicles = args?.getInt("number_vehicle") ?: 0

        Timber.d("---> Number vehicle: %s", numberOfVehicles)
        // With exactly one vehicle and none passed in, the view model's current vehicle is used
        // instead.
        if (numberOfVehicles == 1 && vehicle == null) {
            vehicle = notificationSettingViewModel.currentVehicle
        }
        notificationSettingViewModel.loadNotificationSettings(vehicle, numberOfVehicles)
    }

    private fun observeData() {
        // Completes the loop started in buildSectionItems, which writes this LiveData directly.
        notificationSettingViewModel.resultLiveData
            .observe(viewLifecycleOwner) { items ->
                @Suppress("UNCHECKED_CAST")
                updateAdapterList(items as List<ListItem>)
            }
        notificationSettingViewModel.selectedPositionData
            .observe(viewLifecycleOwner) { index ->
                notifyItemChangedAt(index)
            }
        // Bound to the fragment's own lifecycle rather than the view lifecycle, unlike the other
        // observers here.
        notificationSettingViewModel.updateResultLiveData
            .observe(this) { result ->
                handleUpdateResult(result)
            }
        notificationSettingViewModel.sectionsData
            .observe(viewLifecycleOwner) { sections ->
                buildSectionItems(sections)
            }

        // The error view's visibility mirrors each boolean the flow emits, collected only while
        // the view lifecycle scope is active.
        notificationSettingViewModel.loadingFlow
            .onEach {
                viewBinding.viewError.isVisible = it
            }.launchIn(androidViewLifecycleScope)
    }

    private fun updateAdapterList(items: List<ListItem>) {
        // A copy is submitted so the adapter never holds the same list instance the caller owns.
        getNotificationAdapter().submitList(items.toMutableList())
    }

    private fun notifyItemChangedAt(index: Int?) {
        // An index of -1 means no row to refresh.
        if (index != -1) {
            getNotificationAdapter().notifyItemChanged(index!!)
        }
    }

    /**
     * A null or empty id refreshes nothing, and an id that matches no item tag is skipped.
     */
    private fun handleUpdateResult(result: UpdateNotificationResult) {
        val id = result.notificationSetting.id
        if (!id.isNullOrEmpty()) {
            findCurrentItemByTag(id)?.let { foundItem ->
                foundItem.switchIsChecked = result.stateTargetCheck
                refreshItem(foundItem)
            } // Nếu không tìm thấy thì có thể bỏ qua
        }
    }

    /**
     * Example: with one vehicle, sections of 1 and 3 settings give header, title, single row,
     * title, rows at 101, 102, 103.
     */
    private fun buildSectionItems(sections: List<NotificationSettingSection>) {
        val list = mutableListOf<ListItem>()
        // The vehicle header appears whenever a count was supplied, even if vehicle is still null.
        if (numberOfVehicles > 0) {
            list.add(ItemHeaderNotificationSetting(vehicle))
        }
        sections.forEachIndexed { index, section ->
            val titleItem = if (numberOfVehicles == 0 && index == 0) {
                ItemTitle(titleIdRes = section.titleRes, isMarginTop = false)
            } else {
                ItemTitle(titleIdRes = section.titleRes, isMarginTop = true)
            }
            val settings = section.settings
            val settingsCount = settings.size
            // Sections with no settings get no title and no rows, but can still receive a charging
            // row below.
            if (settingsCount > 0) {
                list.add(titleItem)
            }

            // Case: 1 item
            when {
                settingsCount == 1 -> {
                    list.add(buildSingleItemBody(settings = settings))
                }

                settingsCount == 2 -> {
                    list.add(
                        buildFirstItemBody(settings = settings)
                    )
                    list.add(
                        buildLastItemBody(settings = settings)
                    )
                }

                settingsCount > 2 -> {
                    // First item
                    list.add(
                        buildFirstItemBody(settings = settings)
                    )
                    // For 4 settings the slice covers indices 1 and 2, so every row between first
                    // and last is marked 102.
                    settings.slice(1 until (settings.count() - 1)).forEach {
                        list.add(
                            notificationSettingViewModel.createItemBody(
                                titleText = it.title!!,
                                itemTag = it.id ?: "",
                                isOnlyOne = false,
                                itemPosition = 102,
                                switchIsChecked = it.enabled
                            )
                        )
                    }
                    // Last item
                    list.add(
                        buildLastItemBody(settings = settings)
                    )
                }
            }

            // Checked for every section, independently of how many settings it holds, and appended
            // after that section's rows.
            if (notificationSettingViewModel.isBatterySectionVisible(
                    sectionName = section.key.orEmpty(),
                    vehicle = vehicle
                )
            ) {
                list.add(buildChargingSettingItem())
            }
        }
        // Set data to RecyclerView adapter
        notificationSettingViewModel.resultLiveData.value = list.toMutableList()
    }

    private fun setupViews() {
        // The adapter takes three callbacks: a row click that does nothing, a switch toggle, and a
        // navigation action.
        viewBinding.notificationList.adapter = NotificationSettingAdapter(
            { position, itemCustom ->
                // NO-OP
            },
            { isChecked, itemCustom ->
                val item = notificationSettingViewModel.findSettingByServiceId(itemCustom.itemTag)
                // A tag that matches no known setting is ignored, so the switch is not sent to the
                // view model.
                if (item != null) {
                    notificationSettingViewModel.updateSetting(
                        stateTargetCheck = isChecked,
                        notificationSetting = item
                    )
                }
            },
            {
                iNavigator.navigateToDashboard(requireContext())
            }
        )

        // Retrying repeats the initial load with the same arguments.
        viewBinding.viewError.onTryAgainButtonClicked = {
            notificationSettingViewModel.loadNotificationSettings(vehicle, numberOfVehicles)
        }
    }

    /**
     * The row object is changed in place, so the list content stays the same reference and the row
     * must be redrawn explicitly by index.
     */
    private fun refreshItem(newItem: ItemCustom) {
        val currentList = getNotificationAdapter().currentList
        updateMatchingItem(currentList, newItem)
        val index = indexOfItem(currentList, newItem)
        if (index != -1) {
            getNotificationAdapter().notifyItemChanged(index)
        }
    }

    /**
     * Copies the source's fields onto the first ItemBody whose tag matches; with no match, nothing
     * changes.
     */
    fun updateMatchingItem(items: List<ListItem>, source: ItemCustom) {
        findItemByTag(items, source.itemTag)?.let { target ->
            target.copyFrom(source)
        }
    }
}
