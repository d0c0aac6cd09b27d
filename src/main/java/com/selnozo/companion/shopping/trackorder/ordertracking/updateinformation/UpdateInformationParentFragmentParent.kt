/*
 * Shows a nested navigation host and switches its child screen to match the current order status,
 * skipping repeats of the same status. The image list in the activity-scoped view model is cleared
 * when this fragment is destroyed, so images picked here are not kept for the next time it opens.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation

import androidx.fragment.app.activityViewModels
import androidx.navigation.navOptions
import androidx.navigation.fragment.NavHostFragment

import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentUpdateInformationBinding
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class UpdateInformationParentFragmentParent : Hilt_UpdateInformationParentFragmentParent<FragmentUpdateInformationBinding>(
    FragmentUpdateInformationBinding::inflate
) {
    private val viewModel: UpdateInformationViewModel by activityViewModels()

    override fun setupLayout() {}

    override fun setupObservers() {}

    override fun renderOrderStatus(stateOrder: CarOrderStatus?) {
        // Returns when the status equals the inherited orderStatus, so repeated emissions of the
        // same status do not navigate again.
        if(orderStatus == stateOrder){
            return
        }
        orderStatus = stateOrder
        // Returns quietly when the container does not hold a NavHostFragment, after the status has
        // already been stored.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.fragmentContainerView) as? NavHostFragment?:return
        val navController = navHostFragment.navController
        // Any status other than the three listed, including null, goes to the deposit success
        // screen.
        val destination =
            when (stateOrder) {
                CarOrderStatus.Cancelled -> R.id.cancelledFragment
                CarOrderStatus.VerifyingInformation -> R.id.verifyingInformationFragment
                CarOrderStatus.CancelPending -> R.id.cancelPendingFragment
                else -> R.id.depositSuccessFragment
            }

        // launchSingleTop stops a second copy of the destination from stacking when it is already
        // on top.
        navController.navigate(destination, null, navOptions {
            launchSingleTop = true
        })
    }

    override fun onDestroy() {
        // Any exception is logged, so super.onDestroy still runs.
        try {
            viewModel.clearImages()
        }catch (exception: Exception){
            Timber.e("UpdateInformationParentFragmentParent Cannot clear data: ${exception.message}")
        }
        super.onDestroy()
    }
}
