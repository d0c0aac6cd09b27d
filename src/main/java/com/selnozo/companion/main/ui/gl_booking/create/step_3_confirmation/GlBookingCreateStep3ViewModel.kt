/*
 * Supplies the confirmation step with default contact and vehicle details read from the user
 * manager and the vehicle manager. Each prefill method returns at once when the caller already has
 * a value. Otherwise it launches a coroutine in viewModelScope that reads the relay's current
 * value. The result is posted as BookingContactInfo or BookingVehicleInfo to a private
 * MutableLiveData, which is exposed as read-only LiveData.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_3_confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.main.ui.gl_booking.create.model.BookingContactInfo
import com.selnozo.companion.main.ui.gl_booking.create.model.BookingVehicleInfo
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class GlBookingCreateStep3ViewModel @Inject constructor(
    private val userManager: IUserManager,
    private val vehicleManager: IVehicleManager,
) : BaseViewModel() {

    private val contactInfoData: MutableLiveData<BookingContactInfo> = MutableLiveData()
    private val vehicleInfoData: MutableLiveData<BookingVehicleInfo> = MutableLiveData()

    val contactInfo: LiveData<BookingContactInfo> get() = contactInfoData
    val vehicleInfo: LiveData<BookingVehicleInfo> get() = vehicleInfoData

    fun prefillContactInfo(initContact: BookingContactInfo?) {
        // A non-null initial contact means the screen already has data, so nothing is loaded and
        // contactInfo keeps whatever it held.
        if (initContact != null) return

        // The user's nickname, description and displayName are passed positionally into
        // BookingContactInfo. A null current user skips the let block, so contactInfo is left
        // unset.
        viewModelScope.launch {
            (userManager.userRelay.currentValue() as User?)?.let { user ->
                contactInfoData.setValue(
                    BookingContactInfo(user.nickname, user.description, user.displayName)
                )
            }
        }
    }

    fun prefillVehicleInfo(initVehicleInfo: BookingVehicleInfo?) {
        if (initVehicleInfo != null) return

        viewModelScope.launch {
            (vehicleManager.vehicleListRelay.currentValue() as Vehicle?)?.let { vehicle ->
                Timber.d(vehicle.toString())
                // A null relay value skips this block, so vehicleInfo receives nothing. setValue
                // is allowed here because viewModelScope runs on the main dispatcher.
                vehicleInfoData.setValue(BookingVehicleInfo(vehicle.name, vehicle.licensePlate))
            }

        }
    }

}
