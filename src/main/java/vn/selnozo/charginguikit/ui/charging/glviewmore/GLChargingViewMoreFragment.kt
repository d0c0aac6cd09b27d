/*
 * Builds the charging "more" screen, a toolbar plus rows leading to charging settings,
 * notification settings, subscription plan, history and the public charging contract. Most row
 * visibilities are read once from view model flags during binding. The contract row instead
 * follows the view model's PnC activation live data. Screens inside the nav graph are reached
 * through the Directions actions, while the contract and subscription screens go through
 * iNavigator with the fragment's context.
 */
package vn.selnozo.charginguikit.ui.charging.glviewmore

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentGlViewMoreChargingBinding

@AndroidEntryPoint
class GLChargingViewMoreFragment : Hilt_GLChargingViewMoreFragment<
        GLChargingViewMoreViewModel,
        FragmentGlViewMoreChargingBinding
        >(FragmentGlViewMoreChargingBinding::inflate) {

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA40101_more)
            .setShowMenu(false)
            .build()
    }

    override fun observeData() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. LiveData
        // delivers its current value when the observer becomes active, so the row starts hidden
        // from the initial false until activation is reported as true.
        viewModelInstance.pncActivatedLiveData.observe(viewLifecycleOwner) { activated ->
            updatePublicChargingContractVisibility(activated)
        }
    }

    override fun initBinding() {
        with(viewBinding) {
            lnPublicChargingContract.setDebouncedClickListener {
                openPublicChargingContract(it)
            }

            // Charging setting
            if (viewModelInstance.isChargingSettingEnabled()) {
                // Only the enabled case changes the row. When the flag is false, show() is not
                // called and no listener is attached, so the row keeps whatever visibility the
                // layout gives it. The notification row below works the same way.
                lnChargingSetting.show()
                lnChargingSetting.setDebouncedClickListener {
                    navigateToChargingSetting(it)
                }
            }

            // Notification setting
            if (viewModelInstance.isNotificationSettingEnabled()) {
                lnNotificationSetting.show()
                lnNotificationSetting.setDebouncedClickListener {
                    navigateToNotificationSetting(it)
                }
            }

            // Charging subscription plan
            lnChargingSubscriptionPlan.setDebouncedClickListener {
                openChargingSubscriptionPlan(it)
            }
            // Unlike the rows above, visibility is set both ways here, and the click listener is
            // attached even when the row ends up hidden.
            lnChargingSubscriptionPlan.isVisible = viewModelInstance.isChargingSubscriptionEnabled()

            // Charging history
            lnChargingHistory.setDebouncedClickListener {
                navigateToChargingHistory(it)
            }
        }
    }

    // region Private Methods
    private fun updatePublicChargingContractVisibility(visible: Boolean) {
        viewBinding.lnPublicChargingContract.isVisible = visible
    }

    private fun openPublicChargingContract(v: View) {
        iNavigator.navigateToPublicChargingContract(requireContext())
    }

    private fun navigateToChargingSetting(v: View) {
        findNavController().navigate(
            GLChargingViewMoreFragmentDirections.chargingSettingAction()
        )
    }

    private fun navigateToNotificationSetting(v: View) {
        findNavController().navigate(
            GLChargingViewMoreFragmentDirections.notificationSettingAction()
        )
    }

    private fun openChargingSubscriptionPlan(v: View) {
        // isPrimaryDriver() returns false when the vehicle list relay has no current value yet.
        iNavigator.navigateToPrimaryVehicle(requireContext(), viewModelInstance.isPrimaryDriver())
    }

    private fun navigateToChargingHistory(v: View) {
        findNavController().navigate(
            GLChargingViewMoreFragmentDirections.chargingHistoryAction()
        )
    }
    // End of Private Methods
}
