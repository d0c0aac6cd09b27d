/*
 * Hosts a nested NavHostFragment and moves it between three delivery sub-screens according to the
 * order status, ignoring a status equal to the last one handled. It also clears the selection in
 * an activity-scoped view model when the fragment is destroyed.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.vehicledelivery

import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentVehicleDeliveryBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentParentPager
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import timber.log.Timber

class VehicleDeliveryParentFragmentParent :
    BaseFragmentParentPager<FragmentVehicleDeliveryBinding>(FragmentVehicleDeliveryBinding::inflate) {

    /**
     * Scoped to the activity, so it outlives this fragment and keeps its state unless cleared in
     * onDestroy.
     */
    private val viewModel: VehicleDeliveryViewModel by activityViewModels()

    override fun setupLayout() {
        // No need
    }

    override fun setupObservers() {
        // No need
    }

    override fun renderOrderStatus(stateOrder: CarOrderStatus?) {
        // Skips repeated statuses so the same status does not navigate again; orderStatus is
        // stored even when no nav controller is found.
        if (orderStatus == stateOrder) return
        orderStatus = stateOrder
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.fragmentContainerView) as? NavHostFragment
        val navController = navHostFragment?.navController

        // Null and every status other than the two listed lead to the schedule screen.
        val destinationId = when (stateOrder) {
            CarOrderStatus.WaitVehicleDelivery -> R.id.waitVehicleDeliveryFragment
            CarOrderStatus.VehicleDelivered -> R.id.vehicleDeliveredFragment
            else -> R.id.scheduleDeliveryFragment
        }
        // launchSingleTop keeps a second copy of the destination from stacking when it is already
        // on top.
        navController?.navigate(destinationId, null, navOptions { configureNavOptions(this) })

    }

    override fun onDestroy() {
        // Errors from clearSelection are logged and swallowed so super.onDestroy still runs.
        try {
            viewModel.clearSelection()
        } catch (e: Exception) {
            Timber.e("VehicleDeliveryParentFragmentParent Cannot clear data: ${e.message}")
        }
        super.onDestroy()
    }

    companion object {

        private fun configureNavOptions(builder: NavOptionsBuilder) {
            builder.launchSingleTop = true
        }
    }
}
