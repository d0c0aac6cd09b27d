/*
 * Shows a settings screen with an on/off switch and a list of start and end time items for a
 * time-fencing window, and passes user changes to Vfe34TimeFencingViewModel. Observers are
 * registered in onCreate; once the content view exists, the switch and list are wired and the view
 * model is asked for the current status and the list items. The loaded status is handed back to
 * the view model to set the switch and item times. Send results return through three boolean
 * LiveData that map to success or failure snackbars. Times are minutes after midnight, with 06:00
 * and 22:00 used when no status is known.
 */
package com.selnozo.companion.settings.ui.vfe34timefencing

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemTimeFencingAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.model.ItemTimeFencing
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentVfe34TimeFencingBinding

class Vfe34TimeFencingFragment :
        BaseFragment<FragmentVfe34TimeFencingBinding>(FragmentVfe34TimeFencingBinding::inflate) {

    private val viewModel by viewModels<Vfe34TimeFencingViewModel>()

    /**
     * Lazy, so the adapter is built on first use in setupViews; its click lambda sends each tapped
     * item to onFencingItemClick.
     */
    private val adapter: ItemTimeFencingAdapter by lazy { createAdapter() }


    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_operational_hours)
            .setShowMenu(false)
            .setUnsupportedRoles(UserRole.SecondaryDriver)
            .build()

    /**
     * Observers are attached here with the fragment itself as owner, so they are in place before
     * onContentViewCreated starts any fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // The views are wired before the status and list loads are requested.
        fetchData()
    }

    private fun fetchData() {
        viewModel.fetchTimeFencingStatus()
        viewModel.loadFencingItems()
    }

    private fun setupViews() {
        viewBinding.run {
            getToolbar()?.setEllipsizeTitle(1, TextUtils.TruncateAt.END)

            rcvFromTo.adapter = adapter
            civOnOff.setOnSwitchChange { isOn, isSwitchNeedConfirm ->
                onFencingSwitched(isOn, isSwitchNeedConfirm)
            }
        }
    }

    /**
     * Only isOn is forwarded and no times are passed, so the view model decides which window goes
     * with the switch change.
     */
    private fun onFencingSwitched(isOn: Boolean, isSwitchNeedConfirm: Boolean) {
        fLog.logEvent(FLogKey.TimeFencingSet)
        viewModel.sendTimeFencing(isOn)
    }

    private fun createAdapter() = ItemTimeFencingAdapter {
        onFencingItemClick(it)
    }

    private fun onFencingItemClick(item: ItemTimeFencing?) {
        item ?: return
        // Fallbacks are in minutes after midnight: 6 * 60 = 360 (06:00) and 22 * 60 = 1320
        // (22:00), used while fencingStatusLiveData has no value. Both bounds go to either dialog.
        val startTime = viewModel.fencingStatusLiveData.value?.startTime ?: (6 * 60)
        val endTime = viewModel.fencingStatusLiveData.value?.endTime ?: (22 * 60)
        // The last dialog argument is true for the start-time item and false for the end-time
        // item; any other itemTag is ignored.
        when (item.itemTag) {
            "tag_item_start_time" -> {
                TimeFencingBottomSheetDialog.show(
                    childFragmentManager,
                    R.string.CA20401_set_time,
                    startTime,
                    endTime,
                    true
                ) { fromHour, fromMinute ->
                    onStartTimePicked(fromHour, fromMinute)
                }
            }
            "tag_item_end_time" -> {
                TimeFencingBottomSheetDialog.show(
                    childFragmentManager,
                    R.string.CA20401_set_time,
                    startTime,
                    endTime,
                    false
                ) { fromHour, fromMinute ->
                    onEndTimePicked(fromHour, fromMinute)
                }
            }
        }
    }

    private fun onStartTimePicked(fromHour: Int, fromMinute: Int) {
        fLog.logEvent(FLogKey.TimeFencingSet)
        // Picking 7:30 gives 7 * 60 + 30 = 450. The end time is kept from the current status, or
        // 1320 if there is none, and the window is always sent as active.
        val startTime = (fromHour * 60) + fromMinute
        val endTime = viewModel.fencingStatusLiveData.value?.endTime ?: (60 * 22)
        viewModel.sendTimeFencing(
            isActive = true,
            startTime = startTime,
            endTime = endTime
        )
    }

    /**
     * The mirror of onStartTimePicked: picking 23:15 gives an end of 23 * 60 + 15 = 1395, while
     * the start is kept from the current status or 360. No check that start precedes end is made
     * here.
     */
    private fun onEndTimePicked(fromHour: Int, fromMinute: Int) {
        fLog.logEvent(FLogKey.TimeFencingSet)
        val startTime = viewModel.fencingStatusLiveData.value?.startTime ?: (60 * 6)
        val endTime = (fromHour * 60) + fromMinute
        viewModel.sendTimeFencing(
            isActive = true,
            startTime = startTime,
            endTime = endTime
        )
    }

    private fun observeViewModel() {
        val owner = this
        viewModel.run {
            customItemLiveData.observeNonNullOnce(owner) { item -> bindCustomItem(item) }
            // Null entries are dropped before the list reaches the adapter.
            fencingsLiveData.observeNonNullOnce(owner) { onFencingsChanged(it.filterNotNull().toTypedArray()) }
            fencingStatusLiveData.observeNonNullOnce(owner) { onSelectedFencingChanged(it) }
            rangeSavedLiveData.observeNonNullOnce(owner) { showSetTimeResult(it) }
            turnedOnLiveData.observeNonNullOnce(owner) { showTurnOnResult(it) }
            turnedOffLiveData.observeNonNullOnce(owner) { showTurnOffResult(it) }
        }
    }

    private fun onFencingsChanged(items: Array<ItemTimeFencing>?) {
        items?.let {
            adapter.submitList(it.toList())
        }
    }

    /**
     * A null status changes nothing; otherwise its isActive value sets the switch and all three
     * fields set the item times.
     */
    private fun onSelectedFencingChanged(item: Vfe34TimeFencing?) {
        item?.run {
            viewModel.setCustomItemActive(isActive)
            viewModel.setFencingTimes(isActive, startTime, endTime)
        }
    }

    /**
     * Success logs TimeFencingSetSuccess before its snackbar, while failure only shows a snackbar
     * and logs nothing.
     */
    private fun showSetTimeResult(success: Boolean) {
        if (success) {
            fLog.logEvent(FLogKey.TimeFencingSetSuccess)
            showFragmentSnackBarRes(
                this,
                R.string.CA20401_time_set_successfully,
                SnackbarType.Success
            )
        } else {
            showFragmentSnackBarRes(
                this,
                R.string.CA40501_failed_to_set_time,
                SnackbarType.Failed
            )
        }
    }

    /**
     * Same pattern as showSetTimeResult, with turn-on strings.
     */
    private fun showTurnOnResult(success: Boolean) {
        if (success) {
            fLog.logEvent(FLogKey.TimeFencingSetSuccess)
            showFragmentSnackBarRes(
                this,
                R.string.CA21501_activity_time_turn_on,
                SnackbarType.Success
            )
        } else {
            showFragmentSnackBarRes(
                this,
                R.string.CA20403_failed_turn_on,
                SnackbarType.Failed
            )
        }
    }

    /**
     * Same pattern again, with turn-off strings.
     */
    private fun showTurnOffResult(success: Boolean) {
        if (success) {
            fLog.logEvent(FLogKey.TimeFencingSetSuccess)
            showFragmentSnackBarRes(
                this,
                R.string.CA21501_activity_time_turned,
                SnackbarType.Success
            )
        } else {
            showFragmentSnackBarRes(
                this,
                R.string.CA20403_failed_turn_off,
                SnackbarType.Failed
            )
        }
    }

    /**
     * The switch row is rebound each time customItemLiveData delivers an item.
     */
    private fun bindCustomItem(item: ItemCustom) {
        viewBinding.civOnOff.setItem(item)
    }

    companion object
}
