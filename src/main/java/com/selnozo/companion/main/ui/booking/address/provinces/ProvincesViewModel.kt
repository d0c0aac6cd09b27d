/*
 * Lists provinces for the address picker from one of two sources, picked by the EXTRA_ADDRESS_TYPE
 * argument. PROVINCE_TEST_DRIVE selects the test-drive manager, and any other value selects the
 * booking manager's appointments. addressType makes the same choice, so the two agree once
 * handleArguments has run.
 */
package com.selnozo.companion.main.ui.booking.address.provinces

import android.os.Bundle
import com.selnozo.companion.main.ui.booking.address.AddressListViewModel
import com.selnozo.companion.serviceskit.domain.model.Address
import com.selnozo.companion.serviceskit.domain.model.AddressType
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ProvincesViewModel @Inject constructor(
    bookingServiceManager: IBookingServiceManager,
    private val testDriveServiceManager: ITestDriveBookingManager
) : AddressListViewModel(bookingServiceManager) {
    private var requestedAddressType: AddressType? = null

    override val addressType: AddressType
        get() = if (this.requestedAddressType == AddressType.PROVINCE_TEST_DRIVE) {
            AddressType.PROVINCE_TEST_DRIVE
        } else {
            AddressType.PROVINCE
        }

    override fun handleArguments(arguments: Bundle?) {
        // The safe cast turns a missing key or a value that is not an AddressType into null. Null,
        // or for example DISTRICT_TOWN, then gives PROVINCE and observeAppointments.
        requestedAddressType = arguments?.getSerializable("EXTRA_ADDRESS_TYPE") as? AddressType
        selectedAddress = arguments?.getParcelable<Province>("EXTRA_SELECTED_ADDRESS")
    }

    /**
     * The getter runs on every read, so each access requests a new flow. Before handleArguments,
     * requestedAddressType is null and the appointments branch is used.
     */
    override val dataFlow: Flow<List<Address>> get() {
        return if (requestedAddressType == AddressType.PROVINCE_TEST_DRIVE) {
            testDriveServiceManager.observeTestDrives()
        } else {
            bookingServiceManager.observeAppointments()
        }
    }
}
