/*
 * Screen that lists district and town addresses under a toolbar with a back button and a fixed
 * title, with pull-to-refresh turned off. It passes its DistrictsViewModel to the inherited list
 * screen through getAddressViewModel.
 */
package com.selnozo.companion.main.ui.booking.address.districts

import com.selnozo.companion.main.ui.booking.address.AddressListViewModel
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.services.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DistrictsFragment : Hilt_DistrictsFragment() {
    /**
     * viewModels() scopes this to the fragment, so the arguments it has parsed are kept across
     * configuration changes.
     */
    private val districtsViewModel: DistrictsViewModel by viewModels()

    override fun getAddressViewModel(): AddressListViewModel = districtsViewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA40316_select_district_town)
            .build()
}
