package vn.selnozo.charginguikit.ui.notificationsetting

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

/**
 * Screen for editing charging notification settings. The switches and item views write straight
 * into viewModelInstance.setting, and Save posts that object.
 */
@AndroidEntryPoint
class ChargingNotificationSettingFragment :
    Hilt_ChargingNotificationSettingFragment<
            ChargingNotificationSettingViewModel, FragmentChargingNotificationSettingBinding
            >(FragmentChargingNotificationSettingBinding::inflate) {

    override fun initData() {
        super.initData()
        viewModelInstance.loadSetting()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_charging_settings)
            .setMenuVisibility(false)
            .build()

    override fun initBinding() {
        super.initBinding()
        with(viewBinding) {
            // Writes are dropped while setting is null (before the first successful load). Setting
            // isChecked from the observers also fires this listener, which writes the same value
            // back.
            sessionEndSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelInstance.setting?.sessionEndEnable = isChecked
            }

            // The switch enables or disables the item view as well as updating isEnable.
            remainingSwitch.setOnCheckedChangeListener { _, isChecked ->
                remainingCommonView.setSwitchOnOff(isChecked)
                viewModelInstance.setting?.remainingTime?.isEnable = isChecked
            }

            // The validity reported here decides whether Save is enabled, through invalidState.
            remainingCommonView.onChargingSettingChanged = { data, isValid ->
                viewModelInstance.updateItemOne(data, isValid)
            }

            batteryLevelSwitch.setOnCheckedChangeListener { _, isChecked ->
                batteryLevelCommonView.setSwitchOnOff(isChecked)
                viewModelInstance.setting?.batteryLevel?.isEnable = isChecked
            }

            batteryLevelCommonView.onChargingSettingChanged = { data, isValid ->
                viewModelInstance.updateItemTwo(data, isValid)
            }

            interruptSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelInstance.setting?.interruptEnable = isChecked
            }

            sessionStartSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModelInstance.setting?.sessionStartEnable = isChecked
            }

            // Cancel posts nothing, so edits made only in the in-memory setting are left unsaved.
            cancelButton.setDebouncedClickListener {
                handleBack(true)
            }

            saveButton.setDebouncedClickListener {
                viewModelInstance.saveSetting()
            }
        }
    }

    override fun observeData() {
        super.observeData()
        val owner = this@ChargingNotificationSettingFragment
        with(viewModelInstance) {
            // A missing value is shown as off.
            mainSwitchState.observeNullable(owner) { state ->
                viewBinding.sessionEndSwitch.isChecked = state ?: false
            }

            switchEState.observeNullable(owner) { state ->
                viewBinding.interruptSwitch.isChecked = state ?: false
            }

            itemOneState.observeNullable(owner) {
                viewBinding.remainingCommonView.setData(it, true)
                // A missing item shows the switch on. The switch listener then also updates the
                // item view and writes isEnable back.
                viewBinding.remainingSwitch.isChecked = it?.isEnable ?: true
            }

            itemTwoState.observeNullable(owner) {
                viewBinding.batteryLevelCommonView.setData(it, false)
                viewBinding.batteryLevelSwitch.isChecked = it?.isEnable ?: true
            }

            switchMState.observeNullable(owner) { state ->
                viewBinding.sessionStartSwitch.isChecked = state ?: false
            }

            contentVisible.observeNullable(owner) {
                // The view model only posts true or false here, so a null would throw.
                viewBinding.contentLayout.showOrGone(it!!)
            }

            invalidState.observeNullable(owner) { invalid ->
                viewBinding.saveButton.isEnabled = !invalid
            }

            // Only a successful save leaves the screen. On failure the user stays with their edits
            // and can retry.
            saveResult.observeNullable(owner) { isSuccess ->
                if (isSuccess) {
                    requireContext().showStyledToastRes(
                        R.string.common_msg_successfully,
                        ToastType.BottomSuccess
                    )
                    handleBack()
                } else {
                    requireContext().showStyledToastRes(
                        R.string.common_msg_failed,
                        ToastType.BottomFailed
                    )
                }
            }
        }
    }

    // Left empty. A load failure hides the content and a save failure shows a toast through
    // saveResult.
    override fun displayError(error: ViewModelState.Error) {
    }
}
