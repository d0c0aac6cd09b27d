/*
 * Shows one of three payment screens in a child navigation host, picked from the order status in
 * the fragment arguments. The stored orderStatus check and single-top navigation keep one status
 * from stacking screens, and the activity-scoped view model is reset on destroy.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completepayment

import androidx.fragment.app.activityViewModels
import androidx.navigation.navOptions
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentCompletePaymentBinding
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CompletePaymentParentFragmentParent :
    Hilt_CompletePaymentParentFragmentParent<FragmentCompletePaymentBinding>(FragmentCompletePaymentBinding::inflate) {

    val viewModel: CompletePaymentViewModel by activityViewModels()

    override fun setupLayout() = Unit

    override fun setupObservers(){
        // A missing or non-CarOrderStatus value gives null, which leads to the pending screen.
        val status = arguments?.get("order_status") as? CarOrderStatus

        renderOrderStatus(status)
    }

    override fun renderOrderStatus(stateOrder: CarOrderStatus?) {
        // Repeated calls with the last rendered status do nothing.
        if (orderStatus == stateOrder) return
        orderStatus = stateOrder

        val navHost =
            childFragmentManager.findFragmentById(R.id.fragmentContainerView) as? NavHostFragment
        // Without a NavHostFragment in the container nothing navigates, yet orderStatus is already
        // updated.
        navHost?.navController?.navigate(
            when(stateOrder){
                CarOrderStatus.ProcessingPayment -> R.id.processingPaymentFragment
                CarOrderStatus.PaymentSuccessfully -> R.id.paymentSuccessfullyFragment
                else -> R.id.paymentPendingFragment
            },
            args = null,
            navOptions = navOptions {
                launchSingleTop = true
            }
        )
    }

    override fun onDestroy() {
        try {
            // Errors are only logged so super.onDestroy still runs.
            viewModel.reset()
        } catch (e: Exception) {
            Timber.d("CompletePaymentParentFragmentParent Cannot clear data: ${e.message}")
        }
        super.onDestroy()
    }
}
