/*
 * Shows one battery leasing bill. initData asks the view model for it, observeData feeds each
 * status value to bindStatus, and bindStatus redraws the whole screen from that one model, so a
 * reload after payment replaces every row and the pay button state in one pass.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.onSafeClick
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.core.utils.billdetail.BillDetailModel
import com.selnozo.companion.core.utils.billdetail.BillProtoType
import com.selnozo.companion.core.utils.currency.formatPrice
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingDetailStatusModel
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentVehicleInstallmentBillDetailBinding
import vn.selnozo.charginguikit.ui.batteryleasing.BatteryLeasingActivity
import vn.selnozo.charginguikit.ui.batteryleasing.adapter.BatteryLeasingAdapter

/**
 * Battery leasing bill detail (the graph's batteryLeasingDetailFragment, started by
 * BatteryLeasingActivity with DETAIL_SCREEN). It loads the bill named by the start arguments, lists
 * its rows in the bill-detail layout and, for an unpaid payable bill, opens the bill payment; a
 * paid result (170) verifies the payment and reloads the bill.
 */
@AndroidEntryPoint
class BatteryLeasingBillDetailFragment :
    Hilt_BatteryLeasingBillDetailFragment<BatteryLeasingViewModel, FragmentVehicleInstallmentBillDetailBinding>(
        FragmentVehicleInstallmentBillDetailBinding::inflate
    ) {

    /**
     * Read from the arguments on each access; it is null when the key is absent and is passed on
     * unchanged.
     */
    private val billId: String?
        get() = arguments?.getString(BatteryLeasingActivity.KEY_BATTERY_LEASING_BILL_ID)

    /**
     * Unlike billId, a missing value becomes an empty string, so the view model gets a non-null
     * type.
     */
    private val billTypeBe: String
        get() = arguments?.getString(BatteryLeasingActivity.KEY_BILL_TYPE_BE).orEmpty()

    /**
     * Registered during construction, before the fragment is created, as the activity result API
     * requires.
     */
    private val paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only code 170 counts as paid; a cancel (code 0) or any other code leaves the screen
            // as it is.
            if (it.resultCode == 170) {
                // Verification is asked for first; nothing here makes the following fetch wait for
                // it to finish.
                viewModel.verifyPayment(billId, billTypeBe)
                viewModel.fetchBillStatus(billId, billTypeBe)
            }
        }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setTitleRes(R.string.common_bill_detail)
            .setHasRefreshLayout(false)
            .build()

    override fun initViews() {
        // bindStatus casts rvList.adapter back to BatteryLeasingAdapter, so this adapter must be
        // set before the first status arrives.
        binding.rvList.adapter = BatteryLeasingAdapter {}
    }

    override fun observeData() {
        viewModel.status.observe(viewLifecycleOwner, ::bindStatus)
    }

    override fun initData() {
        viewModel.fetchBillStatus(billId, billTypeBe)
    }

    private fun bindStatus(status: BatteryLeasingDetailStatusModel?) {
        // A null status returns before the pay button is reached, so the button keeps its last
        // state.
        if (status == null) {
            binding.scrollView.gone()
            binding.emptyView.visible()
            return
        }
        binding.scrollView.visible()
        binding.emptyView.gone()
        binding.tvVincodeBill.text = getString(R.string.common_vin_number_value, status.vehicleId)
        // fromDate and toDate are read as epoch milliseconds, as Date(Long) takes them, and the
        // range becomes one formatted string.
        binding.tvTimeBill.text = CAppUnitConverter.formatDateRange(Date(status.fromDate), Date(status.toDate))
        (binding.rvList.adapter as BatteryLeasingAdapter).setItems(
            listOf(
                BillDetailModel(label = getString(R.string.CA21602_bill_no, status.id), billProtoType = BillProtoType.BillDetailPaid),
                BillDetailModel(label = status.packageName, billProtoType = BillProtoType.Normal),
                BillDetailModel(
                    label = getString(R.string.common_total_amount_colon),
                    des = status.totalBillAmount.formatPrice(requireContext(), status.currencyCode),
                    billProtoType = BillProtoType.TotalAmount
                )
            )
        )
        // Hidden for a paid bill and for an unpaid one that is not payable.
        with(binding.btnPayNow) {
            if (!status.paid && status.payable) {
                visible()
                onSafeClick {
                    // Only this bill is sent; the result comes back through paymentLauncher, where
                    // 170 is checked.
                    appNavigator.navigateToBillList(requireContext(), listOf(status), paymentLauncher)
                }
            } else {
                gone()
            }
        }
    }
}
