/*
 * Shows battery information as a list of cards in a RecyclerView, built from the view model's
 * battery data. Taps on cards open info bottom sheets, a notice dialog or a time-period picker, or
 * navigate to detail screens. onViewCreated first installs the adapter and then observes
 * batteryData and errorEvent, and each batteryData emission rebuilds the whole card list. The
 * adapter is read back from the RecyclerView on every use, so it exists only once
 * setupRecyclerView has run for the current view. Data is fetched on the first observe when
 * nothing is cached, and again on every onResume.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.base.ui.widget.bottomsheet.TextInfoBottomSheetDialog
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.chargingkitapi.models.battery.BatteryData
import vn.selnozo.chargingkitapi.models.battery.TimePeriod
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentBatteryBinding
import vn.selnozo.charginguikit.models.battery.BatteryHealthItem
import vn.selnozo.charginguikit.models.battery.BatteryInfoItem
import vn.selnozo.charginguikit.models.battery.BatteryInfoStatusItem
import vn.selnozo.charginguikit.models.battery.BatteryItemType
import vn.selnozo.charginguikit.models.battery.HabitItem
import vn.selnozo.charginguikit.models.battery.SohChartItem
import vn.selnozo.charginguikit.ui.batterycare.bottomsheet.TimePeriodBottomSheetDialog

@AndroidEntryPoint
class BatteryFragment :
    Hilt_BatteryFragment<FragmentBatteryBinding>(FragmentBatteryBinding::inflate) {
    /**
     * viewModels() scopes the view model to this fragment, so batteryData outlives view
     * recreation, and observeViewModel relies on that to skip an extra fetch when a value is
     * already held.
     */
    private val batteryViewModel: BatteryViewModel by viewModels()

    /**
     * Hands the same fragment-scoped instance to the base class.
     */
    override fun getViewModel(): BaseViewModel {
        return batteryViewModel
    }

    /**
     * After the base handling runs, back also navigates to the About destination through the
     * generated directions action.
     */
    fun onBackPressed() {
        super.onBackPressed(false)
        navigateToAbout()
    }

    /**
     * Order matters: the adapter must be set before observing, because batteryAdapter casts the
     * RecyclerView's adapter and an observer can fire at once with a cached value.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupPlaceholder()
        observeViewModel()
    }

    /**
     * The main toolbar is shown with its nav icon hidden, and the back button is enabled.
     */
    override fun getToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration
            .Builder()
            .setShowMainToolbar(true)
            .setShowToolbar(true)
            .setTitle(R.string.feature_battery_health_001)
            .setMainToolbarNavIconResId(R.drawable.ic_notify_has_bg_circle)
            .setMainToolbarBackgroundResId(0)
            .setMainToolbarNavIconVisible(false)
            .setShowBackButton(true)
            .build()

    /**
     * Runs on every resume, including the first one, so on a first open with no cached data
     * fetchData can run here and also in observeViewModel.
     */
    override fun onResume() {
        super.onResume()
        batteryViewModel.fetchData()
    }

    private fun setupPlaceholder() {
    }

    private fun setupRecyclerView() {
        binding.batteryList.apply {
             // Each adapter callback only forwards to a private handler below, so card behaviour
             // is changed there and not in the adapter.
             adapter = BatteryAdapter(
                 onClickInfo = { iconInfoType -> onIconInfoClicked(iconInfoType) },
                 onClickDrivingHabit = { onHealthDetailClicked() },
                 onClickChargingHabit = { onChargingDetailClicked() },
                 onClickSohTimePeriod = { timePeriod -> onTimePeriodClicked(timePeriod) },
                 onClickIconWarning = { onNoticeClicked() }
            )
            // Adds the spacing decoration once per created view, because setupRecyclerView runs
            // once for each onViewCreated.
            addItemDecoration(
                RecyclerViewVerticalSpacing(
                    requireContext(),
                    R.dimen.dimen8dp,
                    R.dimen.dimen0dp
                )
            )
        }
    }

    private fun observeViewModel() {
        // Initialize fetch data if not already done
        if (batteryViewModel.getBatteryData().value == null) {
            batteryViewModel.fetchData()
        }
        
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is registered again on the next onViewCreated. A null value still builds the list, with
        // every data-derived field set to null.
        batteryViewModel.getBatteryData().observe(viewLifecycleOwner) { data ->
            bindBatteryData(data)
        }

        // Null error events are dropped, and only non-null ones reach handleError.
        batteryViewModel.getErrorEvent().observe(viewLifecycleOwner){
            error -> error?.let {
                        displayError(it)
                    }
        }
    }

    /**
     * Builds four cards in a fixed order: health, habit, status, info. The health card is always
     * present, and its isFeatureSupported value comes from the view model even when data is null.
     * The status card and the health card both read batteryInfoStatus.
     */
    private fun bindBatteryData(data: BatteryData?) {
        val adapter = batteryAdapter
        val items = buildList {
            // Health Item - Always show
            add(BatteryHealthItem(
                vehicleDataConsent = data?.vehicleDataConsent,
                batteryLastTime = data?.batteryLastTime,
                batteryStateOfHealth = data?.batteryStateOfHealth,
                batteryInfoStatus = data?.batteryInfoStatus,
                isSupportOutsideTemperature = batteryViewModel.isFeatureSupported()
            ))
            // Habit Item
            add(HabitItem())

            // Status Item
            add(BatteryInfoStatusItem(data?.batteryInfoStatus))

            // Info Item
            add(BatteryInfoItem(data?.batteryInfo))
        }
        // Each emission replaces the entire list instead of patching single cards.
        adapter.submitList(items)
    }

    private fun onIconInfoClicked(iconInfoType: IconInfoType) {
        showIconInfoDialog(iconInfoType)
    }

    private fun onHealthDetailClicked() {
        navigateToHealthDetail()
    }

    private fun onChargingDetailClicked() {
        navigateToChargingDetail()
    }

    /**
     * The tapped period is not passed on: the dialog takes its periods from the view model
     * instead.
     */
    private fun onTimePeriodClicked(timePeriod: TimePeriod) {
        showTimePeriodDialog()
    }

    private fun onNoticeClicked() {
        showNoticeDialog()
    }

    /**
     * Maps each IconInfoType to a title and a single description without a bullet. The titleId
     * when has no else branch, so a new IconInfoType value needs a branch there before the code
     * compiles.
     */
    private fun showIconInfoDialog(iconInfoType: IconInfoType) {
        val titleId = when (iconInfoType) {
            IconInfoType.Soh -> R.string.feature_battery_health_007
            IconInfoType.Capacity -> R.string.feature_battery_health_010
            IconInfoType.BatteryTemperature -> R.string.feature_battery_temperature
            IconInfoType.OutsideTemperature -> R.string.common_outside_temp
            IconInfoType.CellBalance -> R.string.feature_battery_health_012
            IconInfoType.BatteryVoltage -> R.string.feature_battery_health_015
            IconInfoType.CellVoltage -> R.string.feature_battery_health_016
            IconInfoType.BatteryInsulation -> R.string.feature_battery_health_017
            IconInfoType.Current -> R.string.feature_battery_current
            IconInfoType.CRate -> R.string.feature_battery_health_019
        }

        // The list always holds exactly one entry, chosen by the same type.
        val dataList = arrayListOf<DataTextInformation>().apply {
            when (iconInfoType) {
                IconInfoType.Soh -> add(
                    DataTextInformation(
                        isBulletVisible = false,
                        descriptionTextId = R.string.feature_battery_soh_des
                    )
                )
                IconInfoType.Capacity -> add(
                    DataTextInformation(
                        isBulletVisible = false,
                        descriptionTextId = R.string.feature_battery_capacity_des
                    )
                )
                IconInfoType.BatteryTemperature -> add(
                    DataTextInformation(
                        isBulletVisible = false,
                        descriptionTextId = R.string.feature_battery_temp_des
                    )
                )
                IconInfoType.OutsideTemperature -> add(
                    DataTextInformation(
                        isBulletVisible = false,
                        descriptionTextId = R.string.feature_battery_outside_temp
                    )
                )
                IconInfoType.CellBalance -> add(
                    DataTextInformation(
                        isBulletVisible = false,
                        descriptionTextId = R.string.feature_battery_balance_des
                    )
                )
                IconInfoType.BatteryVoltage -> add(
                    DataTextInformation(
                        isBulletVisible = false,
                        descriptionTextId = R.string.feature_battery_voltage_des
                    )
                )
                IconInfoType.CellVoltage -> add(
                    DataTextInformation(
                        isBulletVisible = false,
                        descriptionTextId = R.string.feature_battery_cell_vol_des
                    )
                )
                IconInfoType.BatteryInsulation -> add(
                    DataTextInformation(
                        isBulletVisible = false,
                        descriptionTextId = R.string.feature_battery_insulation_des
                    )
                )
                IconInfoType.Current -> add(
                    DataTextInformation(
                        isBulletVisible = false,
                        descriptionTextId = R.string.feature_battery_current_des
                    )
                )
                IconInfoType.CRate -> add(
                    DataTextInformation(
                        isBulletVisible = false,
                        descriptionTextId = R.string.feature_battery_c_rate_des
                    )
                )
            }
        }

        // Uses childFragmentManager, so the sheet belongs to this fragment rather than to the
        // activity.
        TextInfoBottomSheetDialog.showDialog(
            childFragmentManager,
            titleId,
            ArrayList(dataList)
        )
    }

    private fun navigateToHealthDetail() {
        val action = BatteryFragmentDirections.toDrivingHabitFragment()
        findNavController().navigate(action)
    }

    private fun navigateToChargingDetail() {
        val action = BatteryFragmentDirections.toChargingHabitFragment()
        findNavController().navigate(action)
    }

    private fun showTimePeriodDialog() {
        // If timePeriods has not emitted yet, the tap does nothing and no dialog opens.
        val timePeriods = batteryViewModel.getTimePeriods().value ?: return
        
        TimePeriodBottomSheetDialog.show(
            fm = childFragmentManager,
            items = timePeriods,
            onItemSelectedListener = { selectedPeriod, updatedPeriods ->
                // Handle period selection
                // Update ViewModel with new periods state
                batteryViewModel.setTimePeriods(updatedPeriods)
                
                batteryViewModel.updateSohDegradation(selectedPeriod)
                val sohChartIndex = batteryAdapter.currentList.indexOfFirst { it.itemType == BatteryItemType.SOH_ITEM }
                if (sohChartIndex != -1) {
                    // currentList is read-only, so a mutable copy is edited and submitted as a new
                    // list instance.
                    val updatedList = batteryAdapter.currentList.toMutableList()
                    // The cast assumes that the item typed SOH_ITEM is a SohChartItem. copy
                    // changes only timePeriod and keeps every other field.
                    val sohItem = updatedList[sohChartIndex] as SohChartItem
                    updatedList[sohChartIndex] = sohItem.copy(
                        timePeriod = selectedPeriod,
                    )
                    batteryAdapter.submitList(updatedList)
                }
            }
        )
    }

    /**
     * The notice dialog has only a close button, with its label resolved through getString.
     */
    private fun showNoticeDialog() {
        OptionsDialogFragment.show(
            parentFM = childFragmentManager,
            titleId = R.string.CA20101_notice,
            detailId = R.string.feature_battery_notice_des,
            cancelText = getString(R.string.common_btn_close)
        )
    }

    private fun navigateToAbout() {
        val action = BatteryFragmentDirections.toBatteryWarningListFragment()
        findNavController().navigate(action)
    }

    /**
     * The getter casts on every access, and it throws if it is used before setupRecyclerView has
     * set a BatteryAdapter on the list.
     */
    private val batteryAdapter: BatteryAdapter
        get() = (binding.batteryList.adapter as BatteryAdapter)
}
