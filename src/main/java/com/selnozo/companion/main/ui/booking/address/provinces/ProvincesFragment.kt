/*
 * Screen that lists province and city addresses under a toolbar with a back button and a fixed
 * title, with pull-to-refresh turned off. It passes its ProvincesViewModel to the inherited list
 * screen through getAddressViewModel.
 */
package com.selnozo.companion.main.ui.booking.address.provinces

import com.selnozo.companion.main.ui.booking.address.AddressListViewModel
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.services.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProvincesFragment : Hilt_ProvincesFragment() {
    /**
     * viewModels() scopes this to the fragment, so the address type it has read is kept across
     * configuration changes.
     */
    private val provincesViewModel: ProvincesViewModel by viewModels()

    override fun getAddressViewModel(): AddressListViewModel = provincesViewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA71101_select_province_city)
            .build()
}
