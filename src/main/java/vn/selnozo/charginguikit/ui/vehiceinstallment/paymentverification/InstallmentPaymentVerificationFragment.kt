/*
 * Screen for entering a six-character payment code and showing the verify code that comes back.
 * setupEvent wires the input and buttons, and submitOtp passes the typed text to
 * sendToGenerateOtpForVehicle. observeData then switches between the entry layout and the verifying
 * layout, depending on whether the payment carries a non-empty verify code. showEntryState and
 * showVerifying toggle the same three containers in opposite ways and lock or unlock the input.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification

import com.selnozo.companion.core.extensions.applySchedulers
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.callPhone
import com.selnozo.companion.core.extensions.disposedBy
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.onClick
import com.selnozo.companion.core.extensions.subscribeOnNext
import com.selnozo.companion.core.extensions.textString
import com.selnozo.companion.core.extensions.visible

import dagger.hilt.android.AndroidEntryPoint

import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentIsntallmentPaymentVerificationBinding

@AndroidEntryPoint
class InstallmentPaymentVerificationFragment :
    Hilt_InstallmentPaymentVerificationFragment<InstallmentPaymentVerificationViewModel, FragmentIsntallmentPaymentVerificationBinding>(
        FragmentIsntallmentPaymentVerificationBinding::inflate
    ) {

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setTitleRes(R.string.feature_immobilizer_011)
            .setHasBackButton(true)
            .setShowMenu(false)
            .build()

    @Suppress("CognitiveComplexMethod")
    override fun observeData() {
        // A null payment or an empty code falls back to the entry layout.
        viewModel.verifiedPayment.observe(viewLifecycleOwner) { payment ->
            val code = payment?.otpCode
            if (!code.isNullOrEmpty()) {
                showVerifying(code)
            } else showEntryState()
        }
    }

    @Suppress("MagicNumber")
    override fun setupEvent() = binding.run {
        // Enabled only at exactly six characters, so both five and seven leave it disabled.
        otpInput.textChanges()
            .applySchedulers()
            .subscribeOnNext { charSequence ->
                btnGenerateOtp.setEnabled(charSequence.length == 6)
            }
            .disposedBy(disposables)

        btnGenerateOtp.onClick {
            submitOtp()
        }

        // Applies the same six-character check as the button, so pressing done on a shorter entry
        // does nothing.
        otpInput.editorActions()
            .applySchedulers()
            // 6 is EditorInfo.IME_ACTION_DONE
            .filter { 6 == it }
            .subscribeOnNext {
                if (otpInput.textString().length == 6) {
                    submitOtp()
                }
            }
            .disposedBy(disposables)

        btnDone.onClick {
            navigateBack()
        }

        btnNewCode.onClick {
            resetOtpInput()
        }

        // Dials only when a number resolves for this context. Otherwise the click has no effect.
        tvLinkHotline.setOnClickListener {
            viewModel.hotlines.getHotlineNumber(requireContext())?.let {
                requireContext().callPhone(it)
            }
        }
    }

    /**
     * With a number, the inserted part is the number, the extension string and a trailing space.
     * Without one it is empty, so the sentence reads without a number.
     */
    override fun setupView() = binding.run {
        val hotline =
            viewModel.hotlines.getHotlineNumber(requireContext()).let {
                if (it.isNullOrEmpty()) return@let ""
                return@let "$it ${getString(R.string.common_extension_1)} "
            }
        val text = getString(R.string.common_contact_selnozo_hotline)
        tvLinkHotline.text = String.format(text, hotline)
    }

    private fun showEntryState() {
        binding.run {
            rlTop.visible()
            llVerifyCode.gone()
            llBottom.gone()
            otpInput.setEnable(true)
            // Recomputed from the current text, because the input may still hold six characters
            // when leaving the verifying state.
            btnGenerateOtp.setEnabled(otpInput.textString().length == 6)
        }
    }

    private fun resetOtpInput() {
        // Clearing the text first means showEntryState sees length 0 and leaves submit disabled.
        binding.otpInput.setText("")
        showEntryState()
    }

    private fun submitOtp() {
        viewModel.sendToGenerateOtpForVehicle(
            binding.otpInput.textString()
        )
    }

    private fun showVerifying(otpVerify: String) {
        binding.run {
            rlTop.gone()
            llVerifyCode.visible()
            llBottom.visible()
            // While a code is shown, input and submit stay locked. A new attempt has to go through
            // btnNewCode.
            otpInput.setEnable(false)
            btnGenerateOtp.setEnabled(false)
            tvOtpCode.text = otpVerify
        }
    }

    companion object
}
