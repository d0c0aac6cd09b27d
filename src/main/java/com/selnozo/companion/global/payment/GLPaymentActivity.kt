/*
 * Hosts the payment-method screens. Callers build the launch Intent through createInstance, which
 * puts the start page and the billing-address flag in as extras.
 */
package com.selnozo.companion.global.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selnozo.companion.global.databinding.ActivityGlPaymentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the payment methods screens (gl_payment_nav_graph, set in activity_gl_payment).
 */
@AndroidEntryPoint
class GLPaymentActivity :
    Hilt_GLPaymentActivity<ActivityGlPaymentBinding>(ActivityGlPaymentBinding::inflate) {

    /**
     * Left empty: the base class handles the inflated binding, and nothing else is set up here.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
    }

    companion object {
        const val KEY_PAGE_POSITION = "open_page_position"
        const val KEY_IS_ADD_BILLING_ADDRESS = "is_add_billing_address"

        fun createInstance(
            context: Context,
            pagePosition: Int?,
            isAddBillingAddress: Boolean = false
        ): Intent = Intent(context, GLPaymentActivity::class.java).apply {
            // A null position adds no extra at all, so readers must handle the key's absence. The
            // billing flag is always written, false unless given.
            pagePosition?.let { putExtra(KEY_PAGE_POSITION, it) }
            putExtra(KEY_IS_ADD_BILLING_ADDRESS, isAddBillingAddress)
        }
    }
}
