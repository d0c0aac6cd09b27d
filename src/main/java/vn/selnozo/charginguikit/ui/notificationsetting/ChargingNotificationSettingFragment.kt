/*
 * Shows and edits charging notification settings. On start it asks the view model to load them,
 * then mirrors each LiveData into a switch or settings component. Every switch or component change
 * writes straight back into the view model's loaded setting object. Save posts that same object:
 * on success it shows a toast and leaves the screen, on failure it shows a toast and stays, while
 * Cancel goes back without saving. The Save button is disabled while the view model reports any
 * component as invalid.
 */
package vn.selnozo.charginguikit.ui.notificationsetting

import android.view.View
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.extensions.observeNullable
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.showOrGone
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentChargingNotificationSettingBinding

@AndroidEntryPoint
class ChargingNotificationSettingFragment :
    Hilt_ChargingNotificationSettingFragment<
            ChargingNotificationSettingViewModel, FragmentChargingNotificationSettingBinding
            >(FragmentChargingNotificationSettingBinding::inflate) {

    override fun initData() {
        super.initData()
        // Starts the fetch whose success fills every state observed below; on failure only
        // contentVisible changes, which hides the content.
        viewModelInstance.loadSetting()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_charging_settings)
            .setMenuVisibility(View.GONE)
            .build()

    override fun initBinding() {
        super.initBinding()
        with(viewBinding) {
            // Switch listeners use safe calls on setting, so toggles made before the first
            // successful load change nothing in the view model.
            swSessionEnd.setOnCheckedChangeListener { _, isChecked ->
                viewModelInstance.setting?.sessionEndEnable = isChecked
            }

            swRemaining.setOnCheckedChangeListener { _, isChecked ->
                cRemainingCommon.setSwitchOnOff(isChecked)
                viewModelInstance.setting?.remainingTime?.isEnable = isChecked
            }

            // The component reports each edit with a validity flag. The view model replaces
            // remainingTime with the reported item and recomputes whether Save is enabled.
            cRemainingCommon.onChargingSettingChanged = { data, isValid ->
                viewModelInstance.updateItemOne(data, isValid)
            }

            swBatteryLevel.setOnCheckedChangeListener { _, isChecked ->
                cBatteryLevelCommon.setSwitchOnOff(isChecked)
                viewModelInstance.setting?.batteryLevel?.isEnable = isChecked
            }

            cBatteryLevelCommon.onChargingSettingChanged = { data, isValid ->
                viewModelInstance.updateItemTwo(data, isValid)
            }

            swInterrupt.setOnCheckedChangeListener { _, isChecked ->
                viewModelInstance.setting?.interruptEnable = isChecked
            }

            swSessionStart.setOnCheckedChangeListener { _, isChecked ->
                viewModelInstance.setting?.sessionStartEnable = isChecked
            }

            btnCancel.setDebouncedClickListener {
                // Cancel leaves without posting anything, and edits already written into the view
                // model's setting object are not undone here.
                handleBack(true)
            }

            btnSave.setDebouncedClickListener {
                viewModelInstance.saveSetting()
            }
        }
    }

    override fun observeData() {
        super.observeData()
        val owner = this@ChargingNotificationSettingFragment
        with(viewModelInstance) {
            // Setting isChecked from these observers can fire the change listeners above when the
            // state actually changes, which writes the same value back into setting.
            mainSwitchState.observeNullable(owner) { state ->
                viewBinding.swSessionEnd.isChecked = state ?: false
            }

            switchEState.observeNullable(owner) { state ->
                viewBinding.swInterrupt.isChecked = state ?: false
            }

            itemOneState.observeNullable(owner) {
                // setData runs before the switch is set, so the switch listener's setSwitchOnOff
                // call applies to the new data. The boolean argument is true here and false for
                // battery level. A null item leaves the switch checked.
                viewBinding.cRemainingCommon.setData(it, true)
                viewBinding.swRemaining.isChecked = it?.isEnable ?: true
            }

            itemTwoState.observeNullable(owner) {
                viewBinding.cBatteryLevelCommon.setData(it, false)
                viewBinding.swBatteryLevel.isChecked = it?.isEnable ?: true
            }

            switchMState.observeNullable(owner) { state ->
                viewBinding.swSessionStart.isChecked = state ?: false
            }

            contentVisible.observeNullable(owner) {
                // Content is shown only after a successful load and hidden after a failed one.
                viewBinding.rlContent.showOrGone(it!!)
            }

            invalidState.observeNullable(owner) { invalid ->
                viewBinding.btnSave.isEnabled = !invalid
            }

            saveResult.observeNullable(owner) { isSuccess ->
                if (isSuccess) {
                    requireContext().showStyledToastRes(
                        R.string.common_msg_successfully,
                        ToastType.BottomSuccess
                    )
                    onBackPressed()
                } else {
                    requireContext().showStyledToastRes(
                        R.string.common_msg_failed,
                        ToastType.BottomFailed
                    )
                }
            }
        }
    }

    override fun displayError(error: ViewModelState.Error) {
    }
}
