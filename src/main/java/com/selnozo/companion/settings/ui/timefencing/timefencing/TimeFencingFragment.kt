/*
 * Shows a fencing's time ranges as a list, with an "add new" row first and a separate row for the
 * alert-receiving device. The fencing comes from the argument bundle or, when absent, from
 * TimeFencingViewModel. Each view-model result is handled by an observer that updates the cached
 * timeFencing or alertReceivingKey and then rebuilds the list or patches a row. Switch toggles are
 * sent to the view model, and the switch only settles when the update result comes back. A refresh
 * signal on the activity-scoped TimeFencingShareViewModel triggers a reload.
 */
package com.selnozo.companion.settings.ui.timefencing.timefencing

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.repeattime.DayOfWeek
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.findByTag
import com.selnozo.companion.core.extensions.indexOfByTag
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.updateItem
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.settings.TimeFencingShareViewModel
import com.selnozo.companion.settings.model.timefencingvf89.AlertReceiving
import com.selnozo.companion.settings.ui.timefencing.alerttype.AlertReceivingDeviceBottomSheetDialog
import com.selnozo.companion.settings.ui.timefencing.createorupdate.TimeFencingAddNewFragment
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.AlertReceivingKey
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.SubTimeFencing
import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.TimeFencing
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentTimeFencingBinding
import dagger.hilt.android.AndroidEntryPoint
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import timber.log.Timber

@AndroidEntryPoint
class TimeFencingFragment :
    Hilt_TimeFencingFragment<FragmentTimeFencingBinding>({ inflater ->
        FragmentTimeFencingBinding.inflate(inflater)
    }) {

    private val timeFencingViewModel: TimeFencingViewModel by viewModels()
    private val shareViewModel: TimeFencingShareViewModel by activityViewModels()

    // Cached fencing used by the 10-range limit check and by findSubTimeFencing; replaced on each
    // load and changed in place by onUpdateActiveResult.
    private var timeFencing: TimeFencing? = null
    // Null shows the default label in the alert row; it is also passed to the bottom sheet as the
    // preselected key.
    private var alertReceivingKey: AlertReceivingKey? = null

    // Lazy on the fragment, so the same adapter outlives each view and is reattached in
    // setupRecyclerView.
    private val adapter: ItemCustomAdapter by lazy {
        ItemCustomAdapter(
            onItemClick = this::onItemClick,
            onSwitchChange = this::onItemActiveChanged
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered with the fragment as owner before loadTimeFencing runs, so a
        // load result arriving before the view exists still reaches onTimeFencingChanged.
        observeViewModels()
        timeFencing = arguments?.getParcelable(KEY_TIME_FENCING)
        // A fencing passed in the arguments is shown as is, without loading.
        if (timeFencing == null) timeFencingViewModel.loadTimeFencing()
        // When the fencing is loaded instead of passed, this stays null until alertKeyData emits,
        // so the alert row shows the default label.
        alertReceivingKey = timeFencing?.alertType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // With no fencing yet, only the "add new" row is submitted.
        submitItems()
    }

    override fun provideViewModel(): BaseViewModel = timeFencingViewModel

    private fun setupRecyclerView() {
        viewBinding.rvTimeFencing.apply {
            adapter = this@TimeFencingFragment.adapter
            // With no animator, submitList and notifyItemChanged update rows without animating
            // them.
            itemAnimator = null
            addItemDecoration(
                RecyclerViewVerticalSpacing(requireContext(), R.dimen.dimen0dp, spaceBetweenRes = R.dimen.dimen12dp)
            )
            OverScrollDecoratorHelper.setUpOverScroll(this, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
        }

        // Redone on every view creation because the row belongs to the new binding.
        updateAlertReceivingItem()
        viewBinding.civAlert.setOnClickItem {
            showAlertReceivingDialog()
        }
    }

    private fun showAlertReceivingDialog() {
        AlertReceivingDeviceBottomSheetDialog.show(
            fm = childFragmentManager,
            titleResId = R.string.CA21600_alert_receiving_device,
            itemInput = alertReceivingKey,
            onItemSelectedListener = ::onAlertReceivingSelected
        )
    }

    // Only the selected key is sent; the field and row change later, when alertKeyData emits.
    private fun onAlertReceivingSelected(itemSelected: AlertReceiving, list: List<AlertReceiving>) {
        fLog.logEvent(FLogKey.TimeFencingSet)
        timeFencingViewModel.updateAlertKey(itemSelected.key)
    }

    private fun submitItems() {
        adapter.submitList(buildItemList(timeFencing?.fencingList))
    }

    // Example: 3 ranges give 4 items, an accent-colored add row and then the ranges in list order;
    // 10 or more ranges give a dimmed add row; null or empty gives only the accent add row.
    private fun buildItemList(fencingList: List<SubTimeFencing>?): List<ItemCustom> {
        val list = mutableListOf<ItemCustom>()

        // At most 10 time ranges can be configured; the "add new" item is dimmed at the limit
        val addItem = if (!fencingList.isNullOrEmpty()) {
            if (fencingList.size < 10) {
                ItemCustomUtils.createItemCustom(
                    itemTag = TAG_ADD_NEW,
                    titleResId = R.string.CA21600_add_new,
                    iconEnd = null,
                    enableSwitch = false,
                    
                    
                    titleColor = R.color.dark_color_accent,
                    iconStart = R.drawable.ic_add_blue,
                    avatarUrl = ""
                )
            } else {
                ItemCustomUtils.createItemCustom(
                    itemTag = TAG_ADD_NEW,
                    titleResId = R.string.CA21600_add_new,
                    iconEnd = null,
                    enableSwitch = false,
                    
                    
                    titleColor = R.color.blue_op_36,
                    iconStart = R.drawable.ic_add_blue_opacity_36,
                    avatarUrl = ""
                )
            }
        } else {
            // This empty-list variant leaves iconEnd at createItemCustom's default.
            ItemCustomUtils.createItemCustom(
                itemTag = TAG_ADD_NEW,
                titleResId = R.string.CA21600_add_new,
                
                enableSwitch = false,
                
                titleColor = R.color.dark_color_accent,
                iconStart = R.drawable.ic_add_blue,
                avatarUrl = "")
        }
        list.add(addItem)

        fencingList?.forEach { subTimeFencing ->
            val startText = TimeUtils.formatMinutes(subTimeFencing.from)
            // Description example: "<from> - <to>, Weekend", with both times formatted by
            // TimeUtils.formatMinutes.
            val endText = TimeUtils.formatMinutes(subTimeFencing.to)
            val timeText = "$startText - $endText, ${formatRepeatDays(subTimeFencing.weekDays)}"

            // A range with a null id gets the tag "item". findSubTimeFencing never matches that
            // tag, because null differs from "item", so taps open the editor with null and toggles
            // are dropped.
            list.add(
                ItemCustomUtils.createItemCustom(
                    itemTag = subTimeFencing.id ?: "item",
                    title = subTimeFencing.settingName,
                    desc = timeText,
                    enableSwitch = true,
                    isEnable = true,
                    isContainChild = true,
                    switchIsChecked = subTimeFencing.activated == true,
                    lineEllipse = 1
                )
            )
        }

        return list
    }

    private fun onItemClick(position: Int, item: ItemCustom) {
        if (item.itemTag == TAG_ADD_NEW) {
            fLog.logEvent(FLogKey.TimeFencingSet)
            // Uses the same limit of 10 as buildItemList; at the limit a dialog is shown instead
            // of navigating, with 10 filled into the message.
            if ((timeFencing?.fencingList?.size ?: 0) >= 10) {
                OptionsDialogFragment.show(
                    fragmentManager = childFragmentManager,
                    titleRes = R.string.CA21500_cant_set_new_time,
                    message = requireContext().getString(R.string.CA21500_you_set_time, 10),
                    btnAcceptRes = R.string.common_got_it
                )
            } else {
                findNavController().navigate(
                    TimeFencingFragmentDirections.actionToAddNewFragment()
                )
            }
        } else {
            // May be null if the tag matches no range; it is passed to createArguments anyway.
            val subTimeFencing = findSubTimeFencing(item.itemTag)
            findNavController().navigate(
                R.id.action_timeFencingFragment_to_timeFencingAddNewFragment,
                TimeFencingAddNewFragment.createArguments(subTimeFencing)
            )
        }
    }

    private fun onItemActiveChanged(position: Int, isActive: Boolean, actionByUser: Boolean, item: ItemCustom) {
        Timber.d("---> actionByUser: $actionByUser")
        Timber.d("---> isActive: $isActive")
        // Calls with actionByUser false are ignored, so programmatic switch changes don't send
        // updates.
        if (actionByUser) {
            fLog.logEvent(FLogKey.TimeFencingSet)
            val subTimeFencing = findSubTimeFencing(item.itemTag)
            subTimeFencing?.let {
                // The switch stays as the user set it until onUpdateActiveResult confirms the
                // change or reverts it.
                timeFencingViewModel.updateSubTimeFencing(item.itemTag, it, isActive)
            }
        }
    }

    private fun observeViewModels() {
        shareViewModel.refreshSignal.observe(this) { onRefreshRequested(it) }
        timeFencingViewModel.alertKeyData.observeNonNullOnce(this) { onAlertReceivingKeyChanged(it) }
        timeFencingViewModel.getTimeFencingLiveData().observeNonNullOnce(this) { onTimeFencingChanged(it) }
        timeFencingViewModel.getUpdateResultLiveData().observeNonNullOnce(this) { onUpdateActiveResult(it) }
        timeFencingViewModel.successData.observeNonNullOnce(this) { onSetSuccess(it) }
    }

    private fun onAlertReceivingKeyChanged(alertReceivingKey: AlertReceivingKey) {
        fLog.logEvent(FLogKey.TimeFencingSetSuccess)
        this.alertReceivingKey = alertReceivingKey
        updateAlertReceivingItem()
    }

    private fun onTimeFencingChanged(timeFencingVfe35: TimeFencing) {
        timeFencing = timeFencingVfe35
        adapter.submitList(buildItemList(timeFencingVfe35.fencingList))
    }

    // On success the row and cached range take the target state; on failure both get the opposite.
    // Example: turning on and failing leaves activated false. If no row in currentList has the
    // tag, nothing changes.
    private fun onUpdateActiveResult(updateActiveResult: UpdateActiveResult) {
        val targetItemTag = updateActiveResult.tagItem
        val targetItem = adapter.currentList.findByTag(targetItemTag)
        val timeFencingSub = findSubTimeFencing(targetItemTag)
        targetItem?.let { itemCustom ->
            val targetActive = updateActiveResult.isTargetActive
            if (updateActiveResult.isSuccess) {
                fLog.logEvent(FLogKey.TimeFencingSetSuccess)
                itemCustom.setSwitchIsChecked(targetActive)
                // Writing into the cached range keeps later findSubTimeFencing results in step
                // with the switch.
                timeFencingSub?.activated = targetActive
            } else {
                itemCustom.setSwitchIsChecked(!targetActive)
                timeFencingSub?.activated = !targetActive
            }
            // Patched in place rather than rebuilt, so other rows keep their state.
            refreshItem(itemCustom)
        }
    }

    private fun onSetSuccess(success: Boolean?) {
        if (success == true) {
            fLog.logEvent(FLogKey.TimeFencingSetSuccess)
        }
    }

    // Called from setupRecyclerView and each time the key changes.
    private fun updateAlertReceivingItem() {
        viewBinding.civAlert.setItem(
            ItemCustomUtils.createItemCustom(
                itemTag = TAG_ALERT_RECEIVING_DEVICE,
                titleResId = alertReceivingKey?.let { getAlertReceivingResId(it) }
                    ?: R.string.common_dot_default)
        )
    }

    // Looks up the range by id equal to the row tag; returns null when nothing is loaded or no id
    // matches.
    private fun findSubTimeFencing(itemTag: String) =
        timeFencing?.fencingList?.firstOrNull { it.id == itemTag }

    // The item is updated inside the adapter's current list through the extension, then only that
    // index is redrawn; an index of -1 means the row is gone and nothing is notified.
    private fun refreshItem(item: ItemCustom) {
        val currentList = adapter.currentList
        currentList.updateItem(item)
        val index = currentList.indexOfByTag(item)
        if (index != -1) adapter.notifyItemChanged(index)
    }

    // A false signal is ignored; true reloads, and the result arrives through
    // onTimeFencingChanged.
    private fun onRefreshRequested(refresh: Boolean) {
        if (refresh) {
            timeFencingViewModel.loadTimeFencing()
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_operational_hours)
            .build()
    }

    override fun onDestroyView() {
        // Detached because the lazy adapter lives on the fragment, while the RecyclerView ends
        // with this view.
        viewBinding.rvTimeFencing.adapter = null
        super.onDestroyView()
    }


    // Keys not listed fall back to the default label, the same one shown for a null key.
    private fun getAlertReceivingResId(alertReceivingKey: AlertReceivingKey) =
        when (alertReceivingKey) {
            AlertReceivingKey.PHONE_AND_VEHICLE -> R.string.CA21600_phone_and_vehicle
            AlertReceivingKey.PHONE_ONLY -> R.string.CA21503_phone_only
            AlertReceivingKey.VEHICLE_ONLY -> R.string.CA21503_vehicle_only
            else -> R.string.common_dot_default
        }

    // Checks run in order: 7 entries, weekend pair, 5 weekdays, single day, else a comma list.
    // Example: [MONDAY, WEDNESDAY] gives the two day labels joined by ", ", and null or empty
    // gives the "none" label.
    private fun formatRepeatDays(dayOfWeeks: List<DayOfWeek>?): String {
        if (dayOfWeeks.isNullOrEmpty()) return getString(R.string.CA21503_none_repeat)

        return buildString {
            when {
                isEveryDay(dayOfWeeks) -> {
                    append(getString(R.string.CA21503_every_day))
                }

                isWeekend(dayOfWeeks) -> {
                    append(getString(R.string.CA21503_weekend))
                }

                isWeekdays(dayOfWeeks) -> {
                    append(getString(R.string.CA30203_weekday))
                }

                isSingleDay(dayOfWeeks) -> {
                    append(getString(dayOfWeeks.first().resStringId))
                }

                else -> {
                    dayOfWeeks.forEachIndexed { index, day ->
                        if (index == 0) append(getString(day.resStringId))
                        else append(", ${getString(day.resStringId)}")
                    }
                }
            }
        }
    }

    // True for exactly 5 entries with neither SATURDAY nor SUNDAY; it only runs after the weekend
    // check has failed.
    fun isWeekdays(dayOfWeeks: List<DayOfWeek>): Boolean {
        return dayOfWeeks.size == 5 &&
                !dayOfWeeks.contains(DayOfWeek.SATURDAY) &&
                !dayOfWeeks.contains(DayOfWeek.SUNDAY)
    }

    // True only for a 2-entry list holding both SATURDAY and SUNDAY.
    fun isWeekend(dayOfWeeks: List<DayOfWeek>): Boolean {
        return dayOfWeeks.size == 2 &&
                dayOfWeeks.contains(DayOfWeek.SATURDAY) &&
                dayOfWeeks.contains(DayOfWeek.SUNDAY)
    }

    // A single day shows its own resStringId label rather than a group label.
    fun isSingleDay(dayOfWeeks: List<DayOfWeek>): Boolean {
        return dayOfWeeks.size == 1
    }

    fun isEveryDay(dayOfWeeks: List<DayOfWeek>): Boolean {
        // Only the count is checked, so any 7 entries count as every day.
        return dayOfWeeks.size == 7
    }

    companion object {
        private const val KEY_TIME_FENCING = "KEY_TIME_FENCING"
        private const val TAG_ADD_NEW = "TAG_ADD_NEW"
        private const val TAG_ALERT_RECEIVING_DEVICE = "TAG_ALERT_RECEIVING_DEVICE"

        /**
         * Writes the key that onCreate reads; a null fencing makes onCreate load it from the view
         * model.
         */
        fun createArguments(timeFencing: TimeFencing?): Bundle {
            return bundleOf(KEY_TIME_FENCING to timeFencing)
        }
    }
}
