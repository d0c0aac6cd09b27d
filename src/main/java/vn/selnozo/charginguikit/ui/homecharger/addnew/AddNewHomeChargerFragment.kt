/*
 * Screen for adding a home charger. The user types or scans a serial number and an optional
 * friendly name, and submitting hands both to the view model's onBoardDevice. A scanned code comes
 * back as a fragment result and is stored as the view model's status text, which the status-text
 * observer writes into the serial-number field. A successful onboarding event navigates onward
 * with the serial number and device key, and errors become either a hotline dialog or a toast. The
 * result listener registered in setupEvent is removed in onDestroyView.
 */
package vn.selnozo.charginguikit.ui.homecharger.addnew

import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showStyledToast
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.hideKeyboardOnTouchOutside
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentAddNewHomeChargerBinding

@AndroidEntryPoint
class AddNewHomeChargerFragment :
    Hilt_AddNewHomeChargerFragment<AddNewHomeChargerViewMode, FragmentAddNewHomeChargerBinding>(
        FragmentAddNewHomeChargerBinding::inflate
    ) {

    override fun getViewModel(): BaseViewModel {
        return viewModelInstance
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA90101_add_new_charger)
            .build()
    }

    override fun observeData() {
        // Every emitted status replaces the serial-number text, and this is the path by which a
        // scanned code reaches the field.
        viewModelInstance.getStatusText().observe(viewLifecycleOwner) { status ->
            viewBinding.inputImei.setText(status)
        }

        // Only OnBoardSuccess is acted on; any other event type is ignored here.
        viewModelInstance.getEvents().observeNonNullOnce(
            viewLifecycleOwner
        ) { event: Event ->
            if (event is Event.OnBoardSuccess) {
                val serialNumber: String = event.serialNumber
                val deviceKey: String = event.deviceKey
                // Only the serial number is logged, not the device key.
                Timber.d(
                    "Onboard success -> serialNumber: $serialNumber"
                )
                navigateToOnboard(
                    serialNumber,
                    deviceKey
                )
            }
        }
    }


    override fun displayError(error: ViewModelState.Error) {
        // Code 40102 gets a dialog with the already-exists title, where confirming opens the
        // hotlines. Any other code shows its message as a bottom failure toast.
        if (error.code == "40102") {
            OptionsDialogFragment.show(
                childFragmentManager,
                isUseDefaultValue = true,
                title = R.string.CA90102_number_already_exists,
                description = error.error,
                closeRes = R.string.common_btn_cancel,
                confirmTextRes = R.string.common_call_selnozo,
                icDialog = R.drawable.ic_close_red,
                onConfirm = {
                    viewModelInstance.getHotline().openHotlines(
                        childFragmentManager,
                        requireContext()
                    )
                }
            )
        } else {
            requireContext().showStyledToast(
                error.error,
                ToastType.BottomFailed,
                false
            )
        }
    }

    override fun setupEvent() {
        // Request Key
        setFragmentResultListener("REQUEST_KEY_SCAN_QRCODE") { _, bundle ->
            val result = bundle.getString("BUNDLE_KEY_SCAN_QRCODE")
            // getString returns null when the key is absent, so setStatusText may receive null.
            viewModelInstance.setStatusText(statusText = result)
        }

        // IMEI
        with(viewBinding.inputImei) {
            // The emitted text is not used. Button state is recomputed from the trimmed field, so
            // whitespace-only input leaves the button disabled. The friendly name's IME action
            // becomes Done only while a serial number is present.
            textChanges.subscribe { text ->
                if (!isTextInputEmpty()) {
                    binding.btnAddNew.isEnabled = true
                    binding.inputFriendlyName.setImeOption(EditorInfo.IME_ACTION_DONE)
                } else {
                    binding.btnAddNew.isEnabled = false
                    binding.inputFriendlyName.setImeOption(EditorInfo.IME_ACTION_UNSPECIFIED)
                }
            }

            // Scan QRCode
            onClickIconEndAction = { navigateToQrCode() }

            // Pressing Next on the serial-number keyboard moves focus to the friendly-name field.
            editorActions.filter { it == EditorInfo.IME_ACTION_NEXT }
                .subscribe { binding.inputFriendlyName.setFocusInput() }
        }

        // Button Add
        viewBinding.btnAddNew.setDebouncedClickListener { submitForm() }
        viewBinding.inputFriendlyName.editorActions.filter { it == EditorInfo.IME_ACTION_DONE }
            .subscribe {
                // Done submits only while the button is enabled, so this path and the click path
                // share the same check.
                if (viewBinding.btnAddNew.isEnabled) {
                    submitForm()
                }
            }
    }

    override fun setupView() {
        // Both the root view and the container get the handler, and a touch outside on either
        // clears focus from both fields.
        view?.hideKeyboardOnTouchOutside(onTabToClose = { removeFocusInput() })
        viewBinding.rlContainView.hideKeyboardOnTouchOutside(onTabToClose = { removeFocusInput() })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in setupEvent, so the scan-result listener is removed along
        // with the view.
        clearFragmentResultListener("REQUEST_KEY_SCAN_QRCODE")
    }

    private fun navigateToOnboard(
        serialNumber: String,
        deviceKey: String
    ) {
        // The after-create-new flag is always true from this screen, and the serial number and
        // device key come from the success event.
        appNavigator.navigateToBookingService(
            requireContext(),
            bundleOf(
                "KEY_EXTRA_SERIAL_NUMBER" to serialNumber,
                "KEY_EXTRA_DEVICE_KEY" to deviceKey,
                "KEY_EXTRA_OPEN_BY_AFTER_CREATE_NEW" to true
            )
        )
    }

    private fun isTextInputEmpty(): Boolean {
        return viewBinding.inputImei.textInputTrim.isEmpty()
    }

    private fun submitForm() {
        // The trimmed serial number is sent as the imei argument.
        val serialNumber = viewBinding.inputImei.textInputTrim
        // A blank friendly name is sent as an empty string.
        val friendlyName = viewBinding.inputFriendlyName.textInputTrim.ifEmpty { null }
        viewModelInstance.onBoardDevice(imei = serialNumber, friendlyName = friendlyName.orEmpty())
    }

    private fun navigateToQrCode() {
        findNavController().navigate(AddNewHomeChargerFragmentDirections.actionToQrCode())
    }

    private fun removeFocusInput() {
        with(viewBinding) {
            inputImei.clearInputFocus()
            inputFriendlyName.clearInputFocus()
        }
    }

    companion object
}
