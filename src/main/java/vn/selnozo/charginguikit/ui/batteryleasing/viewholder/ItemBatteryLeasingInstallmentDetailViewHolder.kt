/*
 * Binds one battery leasing status to a list row that shows the installment description, its
 * duration in months, its start date, and the paid, total and remaining amounts. It also shows or
 * hides a payment verification button. create inflates the row layout into the parent and wraps it
 * in this holder. bind then fills every field from the item's installmentInfo each time the row is
 * reused. Button taps go through onPaymentVerificationClicked to the callback given to the
 * constructor.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.viewholder

import android.view.View
import android.view.ViewGroup
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.inflateView
import com.selnozo.companion.core.extensions.setOnSafeClickListener
import com.selnozo.companion.core.extensions.visibleIf
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrency
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingStatusModel
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemBatteryLeasingInstallmentDetailBinding

class ItemBatteryLeasingInstallmentDetailViewHolder(
    private val binding: ItemBatteryLeasingInstallmentDetailBinding,
    private val onClickPaymentVerification: () -> Unit
) : BaseViewHolder<BatteryLeasingStatusModel>(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            onClickPaymentVerification: () -> Unit
        ): ItemBatteryLeasingInstallmentDetailViewHolder {
            return ItemBatteryLeasingInstallmentDetailViewHolder(
                binding = ItemBatteryLeasingInstallmentDetailBinding.bind(
                    parent.inflateView(R.layout.item_battery_leasing_installment_detail)
                ),
                onClickPaymentVerification = onClickPaymentVerification
            )
        }
    }

    override fun bind(item: BatteryLeasingStatusModel) {
        val context = itemView.context
        val installmentDetails = item.installmentInfo
        binding.apply {
            // When installmentInfo is null, the description falls back to the unknown-value string
            // and the duration is computed from 0 months.
            description.text =
                installmentDetails?.description ?: context.getString(R.string.common_value_unknown)
            duration.text = TextUtils.getMonthsText(context, installmentDetails?.months ?: 0)
            startDate.text = CAppUnitConverter.formatDate(
                TimeUtils.parseDate(installmentDetails?.startTime),
                context.getAppLocale()
            )

            // Amounts have no fallback: a null installmentInfo or amount sets the text to null,
            // which clears any value a recycled row still showed.
            paidAmount.text = installmentDetails?.totalPaid?.formatCurrency(context)
            totalAmount.text = installmentDetails?.totalAmount?.formatCurrency(context)
            remainingAmount.text = installmentDetails?.totalDebt?.formatCurrency(context)

            // Only an explicit true shows the button, so null and false both hide it. The listener
            // is set again on every bind and replaces the previous one.
            btnPaymentVerification.visibleIf(item.showPaymentVerification == true)
            btnPaymentVerification.setOnSafeClickListener {
                onPaymentVerificationClicked(it)
            }
        }
    }

    /**
     * The clicked view is ignored; the method only forwards to the callback.
     */
    private fun onPaymentVerificationClicked(view: View) {
        onClickPaymentVerification.invoke()
    }
}
