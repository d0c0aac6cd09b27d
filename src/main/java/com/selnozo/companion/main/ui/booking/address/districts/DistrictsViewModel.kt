/*
 * Supplies the districts of one province to the address list. handleArguments reads the province
 * id and any earlier selection, and dataFlow then asks the booking manager for that province's
 * districts, so handleArguments must run first.
 */
package com.selnozo.companion.main.ui.booking.address.districts

import android.os.Bundle
import com.selnozo.companion.main.ui.booking.address.AddressListViewModel
import com.selnozo.companion.serviceskit.domain.model.Address
import com.selnozo.companion.serviceskit.domain.model.AddressType
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class DistrictsViewModel @Inject constructor(
    bookingServiceManager: IBookingServiceManager
) : AddressListViewModel(bookingServiceManager) {
    override val addressType: AddressType
        get() = AddressType.DISTRICT_TOWN

    /**
     * Only handleArguments sets this, so reading dataFlow before then throws on the uninitialized
     * property.
     */
    private lateinit var mProvinceId: String

    override fun handleArguments(arguments: Bundle?) {
        // Throws if the arguments are null or lack EXTRA_PROVINCE_ID, so callers must pass a
        // province id.
        mProvinceId = arguments?.getString("EXTRA_PROVINCE_ID", null)!!
        selectedAddress = arguments?.getParcelable("EXTRA_SELECTED_ADDRESS")
    }

    override val dataFlow: Flow<List<Address>>
        get() = bookingServiceManager.getDistrictsByProvince(mProvinceId)
}
