/*
 * Presents the first referral registration screen: a toolbar with a back button, a title and no
 * refresh layout, plus a start text that opens vehicle registration when tapped. The view model is
 * scoped to this fragment and is handed to the base class through getViewModel. The click handler
 * takes its destination from a navigation graph action supplied by the Directions companion.
 */
package com.selnozo.companion.shopping.referral.register.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentReferralRegisterMainBinding
import com.selnozo.companion.shopping.referral.register.viewmodel.ReferralRegisterMainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralRegisterMainFragment : Hilt_ReferralRegisterMainFragment<FragmentReferralRegisterMainBinding>(
    FragmentReferralRegisterMainBinding::inflate
) {

    /**
     * Created lazily by viewModels() and kept for this fragment's lifetime, across configuration
     * changes.
     */
    private val referralViewModel: ReferralRegisterMainViewModel by viewModels()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA20101_link_account_with)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return referralViewModel
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lambda's view is the clicked start text and shadows the method's view parameter.
        viewBinding.startText.setOnClickListener { view ->
            view.navigateToRegisterVehicle()
        }
    }

    // Navigates with the fragment's NavController; the view receiver only marks the click source.
    private fun View.navigateToRegisterVehicle() {
        findNavController().navigate(ReferralRegisterMainFragmentDirections.toRegisterVehicle())
    }
}
