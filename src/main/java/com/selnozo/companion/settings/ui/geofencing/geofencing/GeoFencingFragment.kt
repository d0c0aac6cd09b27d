/*
 * Shows the geofencing settings screen: a list of areas, each with an on/off switch, below an "add
 * new" row, plus a row that picks which device receives alerts. The GeoFencing from the navigation
 * arguments seeds the local geoFencing state in onCreate, and each later emission from the view
 * model replaces it and rebuilds the whole list. Tapping a row opens the create-or-update screen,
 * while switch toggles and alert-device choices go to the fragment-scoped view model. Its update
 * result then sets the switch and the matching SubGeoFencing's activated flag, and only that row
 * is redrawn.
 */
package com.selnozo.companion.settings.ui.geofencing.geofencing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.findByTag
import com.selnozo.companion.core.extensions.indexOfByTag
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.updateItem
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatFloatUnit
import com.selnozo.companion.settings.TimeFencingShareViewModel
import com.selnozo.companion.settings.model.timefencingvf89.AlertReceiving
import com.selnozo.companion.settings.ui.geofencing.createorupdate.GeoFencingAddNewFragment
import com.selnozo.companion.settings.ui.timefencing.alerttype.AlertReceivingDeviceBottomSheetDialog
import com.selnozo.companion.settings.ui.timefencing.timefencing.UpdateActiveResult
import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.GeoFencing
import com.selnozo.companion.vehiclekit.data.persistent.model.geofencing.SubGeoFencing
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.AlertReceivingKey
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentGeoFencingBinding
import dagger.hilt.android.AndroidEntryPoint
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import javax.inject.Inject

/**
 * Screen state lives in geoFencing and alertReceivingKey; rows in the adapter mirror them and are
 * matched back to areas through their itemTag.
 */
@AndroidEntryPoint
class GeoFencingFragment: Hilt_GeoFencingFragment<FragmentGeoFencingBinding>(
    FragmentGeoFencingBinding::inflate
) {

    /**
     * Injected before onCreate runs, which is when the feature flag is read from it.
     */
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    /**
     * The current snapshot, read by buildItemList, findSubGeoFencing and the navigation actions;
     * onCreate assigns it before any of them run, and accessing it earlier would throw because it
     * is lateinit.
     */
    lateinit var geoFencing: GeoFencing
    private var geoFencingGlobalEnabled: Boolean = false

    /**
     * Scoped to this fragment, so the alert, list and update-result LiveData are private to this
     * screen.
     */
    private val geoFencingViewModel by viewModels<GeoFencingViewModel>()
    override fun getViewModel(): BaseViewModel? = geoFencingViewModel

    /**
     * Scoped to the activity, so its refreshSignal can be raised by other screens of the same
     * activity, such as after adding or editing an area.
     */
    private val sharedViewModel: TimeFencingShareViewModel by activityViewModels()
    private val args by navArgs<GeoFencingFragmentArgs>()

    /**
     * Null until known; updateAlertReceivingItem then shows the default label.
     */
    private var alertReceivingKey: AlertReceivingKey? = null
    /**
     * Shows the toolbar with the operational-area title and no refresh layout.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
            return ToolbarConfiguration.Builder()
                .setEnabled(true)
                .setHasRefreshLayout(false)
                .setTitleRes(R.string.feature_name_operational_area)
                .build()
        }

    /**
     * Observers are registered with the fragment as lifecycle owner, so they are attached once per
     * fragment instance rather than once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        alertReceivingKey = getInitialGeoFencing().alertType
        geoFencing = getInitialGeoFencing()
        geoFencingGlobalEnabled = buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION_GEO_FENCING_GLOBAL)
    }

    /**
     * Builds the views first, then fills the list from whatever geoFencing holds at that moment,
     * whether from the arguments or from a later emission.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        submitGeoFencingList()
    }

    private fun setupViews() {
        setupRecyclerView()
        setupAlertReceivingItem()
    }

    /**
     * Created on first access, which can come from an observer before setupRecyclerView runs; the
     * same instance is attached to the RecyclerView later.
     */
    private val adapter by lazy { createAdapter() }

    private fun getInitialGeoFencing(): GeoFencing = args.geoFencing

    private fun createAdapter(): ItemCustomAdapter {
        return ItemCustomAdapter(
            onItemClick = ::onItemClicked,
            onSwitchChange = ::onItemSwitchChanged
        )
    }

    private fun submitGeoFencingList() {
        adapter.submitList(buildItemList(geoFencing.geoList))
    }

    private fun setupRecyclerView() {
        binding.geoFencingList.apply {
            // Qualified because inside apply a bare adapter would refer to the RecyclerView's own
            // property.
            adapter = this@GeoFencingFragment.adapter
            // With no item animator, notifyItemChanged in refreshItem redraws a row without a
            // change animation.
            itemAnimator = null
            addItemDecoration(
                RecyclerViewVerticalSpacing(
                    ctx = requireContext(),
                    dimenSpacingTop = R.dimen.dimen0dp,
                    dimenSpacingBottom = R.dimen.dimen8dp
                )
            )
            OverScrollDecoratorHelper.setUpOverScroll(this, 0)

        }
    }

    private fun setupAlertReceivingItem() {
        updateAlertReceivingItem()

        binding.alertItem.setOnClickItem {
            openAlertReceivingDialog()
        }
    }

    /**
     * Both the null case and unknown keys end with the default label, here through the elvis
     * branch and in getAlertReceivingLabelRes through else.
     */
    private fun updateAlertReceivingItem() {
        binding.alertItem.run {
            setItem(
                alertReceivingKey?.let {
                    ItemCustomUtils.createItemCustom(
                        itemTag = TAG_ALERT_RECEIVING_DEVICE,
                        titleResId = getAlertReceivingLabelRes(it))
                } ?: ItemCustomUtils.createItemCustom(
                    itemTag = TAG_ALERT_RECEIVING_DEVICE,
                    titleResId = R.string.common_dot_default)
            )
        }
    }

    /**
     * Maps each known key to its label; null and any other key fall back to the default string.
     */
    private fun getAlertReceivingLabelRes(key: AlertReceivingKey?): Int {
        return when (key) {
            AlertReceivingKey.PHONE_ONLY -> R.string.CA21503_phone_only
            AlertReceivingKey.VEHICLE_ONLY -> R.string.CA21503_vehicle_only
            AlertReceivingKey.PHONE_AND_VEHICLE -> R.string.CA21600_phone_and_vehicle
            else -> R.string.common_dot_default
        }
    }

    /**
     * The current key is passed in so the sheet can show the current choice; the listener's second
     * argument is ignored.
     */
    private fun openAlertReceivingDialog() {
        AlertReceivingDeviceBottomSheetDialog.show(
            fm = childFragmentManager,
            titleResId = R.string.CA21600_alert_receiving_device,
            itemInput = alertReceivingKey,
            onItemSelectedListener = { itemSelected, _ ->

                onAlertReceivingSelected(itemSelected)
            }
        )
    }

    /**
     * Does not change the label itself; the label changes only when alertKeyLiveData emits and
     * onAlertReceivingKeyChanged runs.
     */
    private fun onAlertReceivingSelected(itemSelected: AlertReceiving) {
        fLog.logEvent(FLogKey.GeoFencingSet)
        geoFencingViewModel.updateAlertType(itemSelected.key)
    }
    /**
     * The add row always comes first, followed by one row per area, so n areas give n + 1 items.
     * With 3 areas the add row uses the normal icon and colour. With 10 or more it takes the faded
     * style, matching the limit that onItemClicked enforces.
     */
    private fun buildItemList(geoList: List<SubGeoFencing>?): List<ItemCustom> {
        return arrayListOf<ItemCustom>().apply {
            add(
                when {
                    geoList.isNullOrEmpty() -> {
                        ItemCustomUtils.createItemCustom(
                            itemTag = TAG_ADD_NEW,
                            titleResId = R.string.CA21600_add_new,
                            
                            enableSwitch = false,
                            isHighlightTitle = false,
                            
                            iconStart = R.drawable.ic_add_blue,
                            iconEnd = null,
                            titleColor = R.color.dark_color_accent
                        )
                    }

                    geoList.size < 10 -> {
                        ItemCustomUtils.createItemCustom(
                            itemTag = TAG_ADD_NEW,
                            titleResId = R.string.CA21600_add_new,
                            
                            enableSwitch = false,
                            isHighlightTitle = false,
                            
                            iconStart = R.drawable.ic_add_blue,
                            iconEnd = null,
                            titleColor = R.color.dark_color_accent
                        )
                    }

                    // Area limit reached: the add item is shown faded
                    else -> {
                        ItemCustomUtils.createItemCustom(
                            itemTag = TAG_ADD_NEW,
                            titleResId = R.string.CA21600_add_new,
                            
                            enableSwitch = false,
                            isHighlightTitle = false,
                            
                            iconStart = R.drawable.ic_add_blue_opacity_36,
                            iconEnd = null,
                            titleColor = R.color.blue_op_36
                        )
                    }
                }
            )

            // Each area row is tagged with its id, or with "item" when the id is null.
            // findSubGeoFencing compares against the id, so a tap or toggle on a null-id row finds
            // no area and does nothing.
            geoList?.forEach {
                add(
                    ItemCustomUtils.createItemCustom(
                        itemTag = it.id ?: "item",
                        title = it.name,
                        enableSwitch = true,
                        switchIsChecked = it.activated == true,
                        desc = getString(R.string.CA21600_radius_km_value).format(
                            it.radius.formatFloatUnit(
                                requireContext(),
                                UnitFormatConfig.NotIncludeSymbol(Distance.Kilometre, 1)
                            )
                        ),
                        isContainChild = true,
                        lineEllipse = 1
                    )
                )
            }
        }
    }

    /**
     * The add row checks the area count again from geoFencing. At 10 or more areas it shows the
     * cannot-add dialog. Below that it navigates with a null area and the whole geoFencing. Any
     * other row navigates with the area whose id equals the row's tag.
     */
    private fun onItemClicked(position: Int, itemCustom: ItemCustom)     {
        when (itemCustom.itemTag) {
            TAG_ADD_NEW -> {
                fLog.logEvent(FLogKey.GeoFencingSet)
                if ((geoFencing.geoList?.size ?: 0) >= 10) {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        title = R.string.CA22100_cant_add_new_area,
                        message = R.string.CA22100_you_created_areas,
                        leftActionName = R.string.common_got_it
                    )
                } else {
                    findNavController().navigate(
                        GeoFencingFragmentDirections.actionToGeoFencingAddNew(null, geoFencing)
                    )
                }
            }

            else -> {
                findSubGeoFencing(itemCustom.itemTag)?.let { geofencingItem ->
                    findNavController().navigate(
                        GeoFencingFragmentDirections.actionToGeoFencingAddNew(geofencingItem, geoFencing)
                    )
                }
            }
        }
    }

    /**
     * Changes reported with isFromUser false are ignored, so only a user toggle logs the event and
     * asks the view model to update that area.
     */
    private fun onItemSwitchChanged(position: Int, isChecked: Boolean, isFromUser: Boolean, itemCustom: ItemCustom) {
        if (isFromUser) {
            fLog.logEvent(FLogKey.GeoFencingSet)
            findSubGeoFencing(itemCustom.itemTag)?.let { geoFencingItem ->
                geoFencingViewModel.updateGeoFencing(itemCustom.itemTag, geoFencingItem, isChecked)
            }
        }
    }

    /**
     * The geoFencingLiveData observer replaces the snapshot and resubmits the full list. Update
     * results instead patch a single row through onUpdateActiveResult.
     */
    private fun observeViewModel() {
        geoFencingViewModel.alertKeyLiveData.observeNonNullOnce(this, ::onAlertReceivingKeyChanged)
        sharedViewModel.refreshSignal.observeNonNullOnce(this, ::onShareEnabledChanged)
        geoFencingViewModel.geoFencingLiveData.observeNonNullOnce(this) { geoFencing ->
            this@GeoFencingFragment.geoFencing = geoFencing
            val geoList = geoFencing.geoList
            adapter.submitList(buildItemList(geoList))
        }
        geoFencingViewModel.updateResultLiveData.observeNonNullOnce(this, ::onUpdateActiveResult)
        geoFencingViewModel.alertUpdatedSignal.observe(this, ::onSuccessFlagChanged)
    }

    private fun onAlertReceivingKeyChanged(newKey: AlertReceivingKey) {
        alertReceivingKey = newKey
        updateAlertReceivingItem()
    }

    /**
     * Reloads from the view model only when the shared signal is true; false is ignored.
     */
    private fun onShareEnabledChanged(enabled: Boolean) {
        if (enabled) {
            geoFencingViewModel.getGeoFencing()
        }
    }

    /**
     * On success the switch and the area's activated flag take the target value. On failure both
     * take its opposite: turning an area on (target true) and failing leaves both false and shows
     * the turn-on-failed toast. If no row carries the tag, nothing happens, including no toast.
     */
    private fun onUpdateActiveResult(result: UpdateActiveResult) {
        val tagItem = result.tagItem
        val itemCustom = findItemByTag(tagItem)
        val subGeoFencing = findSubGeoFencing(tagItem)

        itemCustom?.let {
            val targetActive = result.isTargetActive
            if (result.isSuccess) {
                fLog.logEvent(FLogKey.GeoFencingSetSuccess)
                itemCustom.setSwitchIsChecked(targetActive)
                subGeoFencing?.activated = targetActive

                if (targetActive) {
                    showAreaTurnedOnToast()
                } else {
                    showAreaTurnedOffToast()
                }

                // Result code reported to the host activity after a successful change
                activity?.setResult(169)
            } else {
                itemCustom.setSwitchIsChecked(!targetActive)
                subGeoFencing?.activated = !targetActive

                if (targetActive) {
                    showTurnOnFailedToast()
                } else {
                    showTurnOffFailedToast()
                }
            }
            refreshItem(itemCustom)
        }
    }

    /**
     * Null or false values are ignored; only true logs the success event.
     */
    private fun onSuccessFlagChanged(isSuccess: Boolean?) {
        if (isSuccess == true) {
            fLog.logEvent(FLogKey.GeoFencingSetSuccess)
        }
    }

    private fun showAreaTurnedOnToast() {
        requireContext().showStyledToastRes(
            R.string.CA21600_geofencing_area_turned,
            ToastType.BottomSuccess
        )
    }

    private fun showAreaTurnedOffToast() {
        requireContext().showStyledToastRes(R.string.CA21600_area_turned_off, ToastType.BottomSuccess)
    }

    private fun showTurnOnFailedToast() {
        requireContext().showStyledToastRes(R.string.CA21600_failed_to_turn, ToastType.BottomFailed)
    }

    private fun showTurnOffFailedToast() {
        requireContext().showStyledToastRes(R.string.CA21600_failed_to_off_area, ToastType.BottomFailed)
    }

    /**
     * Updates the stored item, then redraws just that position; if the tag is no longer in the
     * list, no row is notified.
     */
    private fun refreshItem(newItem: ItemCustom?) {
        newItem ?: return
        val currentList = adapter.currentList
        currentList.updateItem(newItem)
        val indexOf = currentList.indexOfByTag(newItem)
        if (indexOf != -1) {
            adapter.notifyItemChanged(indexOf)
        }
    }

    /**
     * A null tag returns null at once through the elvis return instead of searching.
     */
    private fun findItemByTag(tag: String?): ItemCustom? {
        val currentList = adapter.currentList
        return currentList.findByTag(tag ?: return null)
    }

    /**
     * Compares each area's id with the given id; a null geoList or no match gives null, and
     * callers then skip the action.
     */
    private fun findSubGeoFencing(id: String?): SubGeoFencing? {
        val geoList = geoFencing.geoList
        return geoList?.find { it.id == id }
    }

    /**
     * These tags mark the two fixed rows, keeping them apart from area rows, which are tagged with
     * area ids.
     */
    companion object {
        private const val TAG_ALERT_RECEIVING_DEVICE = "TAG_ALERT_RECEIVING_DEVICE"
        private const val TAG_ADD_NEW = "TAG_ADD_NEW"
    }
}
