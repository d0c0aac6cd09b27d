/*
 * Shows a vehicle's installment contract. Setup fills the hotline text, wires the clicks, then
 * asks the view model to fetch the contract and collects its validityState on viewScope, so
 * collection ends with the view. Each emission shows a progress dialog while the state is Invalid.
 * It then either fills in VIN, period, payment status and due date from the contract, or swaps in
 * the empty view. The payment status picks one of three states, which set the bottom panel, the
 * status colour and the verify button.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.contract

import com.selnozo.companion.core.extensions.validity.dataOrNull
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.dial
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.setSafeClickListener
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.vehiclekit.model.VehicleInstallmentContract
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentVehicleInstallmentBinding
import vn.selnozo.charginguikit.utils.DateTimeFormatUtil

@AndroidEntryPoint
class VehicleInstallmentFragment : Hilt_VehicleInstallmentFragment<FragmentVehicleInstallmentBinding>(
    FragmentVehicleInstallmentBinding::inflate
) {
    private val viewModel: VehicleInstallmentViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun createToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setTitleRes(R.string.feature_immobilizer_008)
            .setHasBackButton(true)
            .setShowMenu(false)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindHotline()
        setupClickListeners()
        bindData()
    }

    private fun bindData() {
        // The fetch is requested before the collector is attached, so the same call runs again
        // each time onContentViewCreated runs.
        viewModel.fetchInstallmentContract()
        viewModel.getValidityState().onEach {
            // A null contract covers every state that carries no data, and all of them lead to the
            // empty view.
            val contract = it.dataOrNull<VehicleInstallmentContract>()
            val isInvalid = it is Validity.Invalid

            // Non-Invalid states return the base state to Idle, which ends the progress shown for
            // an earlier Invalid emission.
            if (isInvalid) showProgress(ProgressType.ProgressDialog)
            else applyViewModelState(ViewModelState.Idle)

            binding.llInstallmentInfo.setVisible(!isInvalid)

            if (contract != null) {
                // Has contract.
                binding.llInstallmentInfo.show()
                binding.viewEmpty.hide()
                // The dot placeholder stands in for any missing field, as in updatePeriodTime and
                // updateDueOnTime.
                val defaultText = getString(R.string.common_dot_default)
                binding.lvVinCode.setTextDescription(contract.vinCode ?: defaultText)

                updatePeriodTime(contract.period)
                updatePaymentStatus(contract.paymentStatus)
                updateDueOnTime(contract.dueOn)
            } else {
                // No contract.
                showEmptyState()
            }
        }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A null period shows the placeholder; otherwise the period is formatted in the context's
     * current locale.
     */
    private fun updatePeriodTime(periodTime: Long?) {
        val defaultVal = getString(R.string.common_dot_default)
        val displayByDay: String = if (periodTime != null) {
            DateTimeFormatUtil.formatMonthYear(periodTime, requireContext().currentLocale())
        } else {
            defaultVal
        }
        // Update UI.
        binding.tvTitleTime.text = displayByDay
    }

    private fun updatePaymentStatus(paymentStatus: VehicleInstallmentContract.PaymentStatus?) {
        when (paymentStatus) {
            VehicleInstallmentContract.PaymentStatus.Overdue -> showOverdueState()
            VehicleInstallmentContract.PaymentStatus.Paid    -> showPaidState()
            // Null and any other status show the pending state.
            else                                             -> showPendingState()
        }
    }

    /**
     * TimeUtils.toDate can yield null, for example for a null dueOn, and then the placeholder is
     * shown instead of a formatted date.
     */
    private fun updateDueOnTime(dueOnTime: Long?) {
        val date = TimeUtils.toDate(dueOnTime)
        val displayDate =
            if (date != null) {
                CAppUnitConverter.format(date, requireContext().currentLocale())
            } else {
                getString(R.string.common_dot_default)
            }
        binding.lvDue.setTextDescription(displayDate)
    }

    private fun setupClickListeners() {
        // The number is resolved again on each click, and a null number means no dial is started.
        binding.tvLinkHotline.setOnClickListener {
            viewModel.getHotlines()
                .getHotlineNumber(requireContext())
                ?.let { requireContext().dial(it) }
        }
        binding.btnVerify.setSafeClickListener {
            findNavController().navigate(VehicleInstallmentFragmentDirections.toVerificationAction())
        }
    }

    private fun bindHotline() {
        // Resolve contact info.
        val hotlines = viewModel.getHotlines()
        val hotline = hotlines.getHotlineNumber(requireContext())
        // A non-empty number becomes the number, a space, the extension label and a trailing
        // space, which fill the hotline placeholder. A null or empty number gives an empty string,
        // so the sentence is shown without a number.
        val hotlineText =
            if (!hotline.isNullOrEmpty()) {
                "$hotline ${getString(R.string.common_extension_1)} "
            } else {
                ""
            }
        val contactInfo = getString(R.string.common_contact_selnozo_hotline).format(hotlineText)

        binding.tvLinkHotline.text = contactInfo
    }

    private fun showEmptyState() {
        binding.llInstallmentInfo.hide()
        binding.viewEmpty.show()
    }

    /**
     * Overdue shows the bottom panel with the warning text and hides the verify button, so
     * verification is reachable only from the paid state.
     */
    private fun showOverdueState() {
        binding.llBottom.show()
        binding.lvPaymentStatus.setTextDescription(getString(R.string.common_overdue))
        binding.lvPaymentStatus.setTextDescColor(R.color.red_warning)
        binding.tvDescription.text = getString(R.string.feature_immobilizer_003)
        binding.btnVerify.hide()
    }

    /**
     * Pending hides the whole bottom panel, so tvDescription and btnVerify keep whatever an
     * earlier state set but stay hidden.
     */
    private fun showPendingState() {
        val defaultText = getString(R.string.common_dot_default)
        binding.llBottom.hide()
        binding.lvPaymentStatus.setTextDescription(defaultText)
        binding.lvPaymentStatus.setTextDescColor(R.color.white)
    }

    /**
     * Paid is the only state that shows btnVerify, whose click opens the payment verification
     * screen.
     */
    private fun showPaidState() {
        binding.llBottom.show()
        binding.lvPaymentStatus.setTextDescription(getString(R.string.CA21602_paid))
        binding.lvPaymentStatus.setTextDescColor(R.color.color_CA40539_green)
        binding.tvDescription.text = getString(R.string.feature_immobilizer_007)
        binding.btnVerify.show()
    }
}
