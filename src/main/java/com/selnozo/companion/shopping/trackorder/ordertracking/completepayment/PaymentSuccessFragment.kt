/*
 * Shows the payment-success page of order tracking. When the shared order detail emits, the amount
 * due is formatted as currency, or replaced by the unknown-value text, and placed into the
 * received-payment message. setupListeners sets order state 11, and bindContent sets the title to
 * the next-button text.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment

import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderPaymentSuccessBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentInPageOrder
import timber.log.Timber

class PaymentSuccessFragment :
    BaseFragmentInPageOrder<FragmentOrderPaymentSuccessBinding>(FragmentOrderPaymentSuccessBinding::inflate) {

    override fun getStatusKeys(): Array<String> = arrayOf("SUCCESSFULLY_PAYMENT")

    override fun setupViews() {
        orderTrackingViewModel.detail.observe(viewLifecycleOwner) {
            // A null detail leaves the previous message in place.
            it?.let { paymentItems ->
                val receivedAmount =
                    paymentItems.needToPay?.toDouble()?.formatCurrencyOf(requireContext())
                        ?: getString(R.string.common_value_unknown)
                viewBinding.tvPaymentSuccessDesc.text =
                    getString(R.string.CA80104_payment_received, receivedAmount)
            }
        }
    }

    override fun setupListeners() {
        setOrderState(11)
    }

    override fun onStatusMatched() {
        // Only logs; matching this status triggers no other action here.
        Timber.d("onClick button PaymentSuccessFragment")
    }

    override fun bindContent() {
        updateTitle(getString(R.string.common_btn_next))
    }
}
