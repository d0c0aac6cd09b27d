/*
 * Shows a dialog that lists late payment fees, with a rate label and a formatted total above the
 * list. newInstance sets the fields and then shows the dialog. prepareContent fills the header
 * views and attaches a LateFeeAdapter. onContentReady submits the models through that adapter, so
 * it needs prepareContent to have run first.
 */
package vn.selnozo.paymentkitui.ui.paynow.latefee

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.paymentkitapi.models.LateFeeModel
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.DialogLatePaymentFeeBinding
import vn.selnozo.paymentkitui.model.ItemLateFee

@AndroidEntryPoint
class LatePaymentFeeDialog :
    Hilt_LatePaymentFeeDialog<DialogLatePaymentFeeBinding>(DialogLatePaymentFeeBinding::inflate) {
    companion object {

        fun newInstance(
            fm: FragmentManager,
            totalFee: Double?,
            lateFeeModel: List<LateFeeModel>?,
            currencyCode: String? = null,
        ): LatePaymentFeeDialog {
            return LatePaymentFeeDialog().apply {
                localizeResId = R.string.CA40102_late_payment_fee
                this.totalFee = totalFee
                this.lateFeeModels = lateFeeModel
                this.currencyCode = currencyCode
                // The fields are assigned before show, so they are already set when the content
                // callbacks read them.
                show(fm, "LatePaymentFeeDialog")
            }
        }
    }

    /**
     * The getter reads the adapter on each access. It throws if no LateFeeAdapter has been
     * attached yet.
     */
    private val lateFeeAdapter get() = binding.rcvLateFee.adapter as LateFeeAdapter

    var totalFee: Double? = null

    var lateFeeModels: List<LateFeeModel>? = null

    var currencyCode: String? = null

    override fun onContentReady() {
        // Each model is wrapped in an ItemLateFee with an empty first argument. A null list
        // submits null, which clears the list.
        lateFeeAdapter.submitList(lateFeeModels?.map {
            ItemLateFee("", lateFeeModel = it)
        })
    }

    override fun prepareContent() {
        // Only the first model's label is used. A null or empty list gives "", and a null label on
        // the first model gives null.
        val rate = lateFeeModels.let {
            if (it != null && it.isNotEmpty()) {
                it.getOrNull(0)?.interestRateLabel
            } else ""
        }
        binding.ibvRateLate.setTextDescription(rate)
        binding.ibvTotal.setTextDescription(
            totalFee?.let {
                it.formatCurrencyOf(
                    requireContext(),
                    currencyCode = currencyCode
                )
            }
        )
        binding.ibvTotal.setTextLabelColor(R.color.white)
        binding.ibvTotal.setTitleTextBold()

        binding.rcvLateFee.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        // The adapter takes the currencyCode set at this point, so rows and total use the same
        // currency.
        binding.rcvLateFee.adapter = LateFeeAdapter(currencyCode)
    }
}
