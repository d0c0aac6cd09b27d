/*
 * Moves a nested navigation host to the screen that matches the order's status: renderOrderStatus
 * stores each new status, skips repeats and navigates the child NavHostFragment. The view model is
 * scoped to the activity, so onDestroy clears its state.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.completecontact

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentCompleteContactBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentParentPager
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import timber.log.Timber

class CompleteContactParentFragmentParent :
    BaseFragmentParentPager<FragmentCompleteContactBinding>(FragmentCompleteContactBinding::inflate) {

    private val viewModel by activityViewModels<CompleteContactViewModel>()

    override fun setupLayout() {

    }

    override fun setupObservers() {
    }

    override fun renderOrderStatus(stateOrder: CarOrderStatus?) {
        // Comparing against the stored status means repeated calls with, say, WaitingSignContract
        // navigate only once.
        if (orderStatus == stateOrder) return
        orderStatus = stateOrder

        val navController =
            (childFragmentManager.findFragmentById(R.id.fragmentContainerView) as? NavHostFragment)
                ?.navController

        // Null and any unlisted status fall back to the same screen as WaitingSignContract.
        val navRequest = when (stateOrder) {
            CarOrderStatus.WaitingSignContract -> R.id.waitSignContactFragment
            CarOrderStatus.ChangeRequestSubmitted -> R.id.changeRequestSubmittedFragment
            CarOrderStatus.WaitContractDelivery -> R.id.waitContactDeliveryFragment
            CarOrderStatus.WaitToSignEContact -> R.id.waitingToSignEContactFragment
            CarOrderStatus.WaitingAssignVehicle -> R.id.waitAssignVehicleFragment
            else -> R.id.waitSignContactFragment
        }
        // launchSingleTop avoids stacking a second copy of the top destination; if no
        // NavHostFragment was found, nothing navigates, though the status is already stored.
        navController?.navigate(navRequest, null, navOptions {
            launchSingleTop = true;
        });
    }

    override fun onDestroy() {
        // A failure here is logged at debug level and super.onDestroy still runs.
        try {
            viewModel.clearState()
        } catch (e: Exception) {
            Timber.d("CompleteContactParentFragmentParent Cannot clear data: ${e.message}")
        }
        super.onDestroy()
    }
}
