/*
 * Drives a payment-verification screen in which the user types a six-character code and submits it
 * through the view model, either with the generate button or the keyboard's done action. The view
 * model's result decides which of two modes the screen shows. With a non-empty returned code, the
 * returned code is displayed and input is locked. Otherwise the input stays editable. The edit
 * button clears the field and returns to input mode, so the user can submit again.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.paymentverification

import android.view.View
import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.getTrimmedText
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.vehiclekit.data.persistent.model.battery.BatteryLeasingVerifyPayment
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentBatteryPaymentVerificationBinding

@AndroidEntryPoint
class BatteryPaymentVerificationFragment :
    Hilt_BatteryPaymentVerificationFragment<BatteryPaymentVerificationViewModel, FragmentBatteryPaymentVerificationBinding>(
        FragmentBatteryPaymentVerificationBinding::inflate
    ) {

    override fun initBinding() {

    }

    override fun setupEvent() = with(viewBinding) {
        // Each text change re-evaluates whether the generate button is enabled; the subscription
        // ends with the lifecycle and is also held in the fragment's disposables.
        otpInput.textChanges().compose(bindToLifecycle())
            .subscribeSafelyOnNext {
                onOtpTextChanged(this, it)
            }.addTo(disposables)

        btnGenerateOtp.setDebouncedClickListener(::onGenerateOtpClick)

        // Only the done action passes the filter, and even then onOtpImeAction submits only when
        // the trimmed text is exactly six characters long.
        otpInput.editorActions().compose(bindToLifecycle())
            .filter { it == EditorInfo.IME_ACTION_DONE }
            .subscribeSafelyOnNext {
                onOtpImeAction(this, it)
            }

        btnDone.setDebouncedClickListener(::onDoneClick)

        btnEditInputOtp.setDebouncedClickListener(::onEditOtpClick)
    }

    override fun observeData() {
        viewModel.verifyPaymentLiveData.observe(viewLifecycleOwner, ::handlePaymentResult)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setTitleRes(R.string.CA20105_payment_verification)
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .build()

    private fun handlePaymentResult(payment: BatteryLeasingVerifyPayment?) {
        // A null payment and a payment whose otpCode is empty both return to input mode; only a
        // non-empty code, such as "482913", switches to the result view.
        if (payment?.otpCode.isNullOrEmpty()) {
            showOtpInput()
        } else {
            showVerifyResult(payment?.otpCode ?: "")
        }
    }

    private fun showOtpInput() = with(viewBinding) {
        llVerifyCode.gone()
        llBottom.gone()
        otpInput.setEnable(true)
        // Recomputed here because the field may already hold text, for example after a failed
        // submit: "12345" leaves the button disabled and "123456" enables it.
        btnGenerateOtp.isEnabled = otpInput.getTrimmedText().length == 6
    }

    private fun resetOtpInput() = with(viewBinding) {
        otpInput.setText("")
        showOtpInput()
    }

    private fun submitOtp() = with(viewBinding) {
        // This local value shadows the binding's view of the same name; only the trimmed text is
        // sent.
        val otpInput: String = otpInput.getTrimmedText()
        viewModel.sendToGenerateOtpForVehicle(otpInput)
    }

    private fun onOtpTextChanged(viewBinding: FragmentBatteryPaymentVerificationBinding, text: CharSequence) {
        // Uses the raw length, spaces included, so six characters of any kind enable the button.
        viewBinding.btnGenerateOtp.isEnabled = text.length == 6
    }

    private fun onGenerateOtpClick(view: View) {
        submitOtp()
    }

    private fun onOtpImeAction(viewBinding: FragmentBatteryPaymentVerificationBinding, actionId: Int) {
        if (viewBinding.otpInput.getTrimmedText().length == 6) {
            submitOtp()
        }
    }

    private fun onDoneClick(view: View) {
        // Done leaves the screen through the normal back handling.
        onBackPressed()
    }

    private fun onEditOtpClick(view: View) {
        resetOtpInput()
    }

    private fun showVerifyResult(otpVerify: String) = with(viewBinding) {
        llVerifyCode.show()
        llBottom.show()
        // Input and button stay locked while a result is shown, until the edit button runs
        // resetOtpInput.
        otpInput.setEnable(false)
        btnGenerateOtp.isEnabled = false
        tvOtpCode.text = otpVerify
    }

    companion object
}
