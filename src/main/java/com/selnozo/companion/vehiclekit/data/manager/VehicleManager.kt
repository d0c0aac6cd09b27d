/*
 * Holds the signed-in user's vehicle state in BehaviorRelays, each starting at Initialized.
 * setVehicles fills them from server DTOs: the config relay gets the sorted list, the vehicle-list
 * relay the selected vehicle, the active relay whether that vehicle has the OwnerTransferring
 * role, and the status relay a flag. refreshVehicles marks the relays Invalid only while no valid
 * list is loaded, and switching or logging out resets them to Initialized. renameVehicle and
 * updateAvatar change the Vehicle objects held in the relays in place, so every reader shares
 * those objects.
 */
package com.selnozo.companion.vehiclekit.data.manager

import javax.inject.Inject
import javax.inject.Singleton

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleDao
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.domain.response.VehicleDto

@Singleton
class VehicleManager @Inject constructor(
    private val vehicleDao: VehicleDao,
    private val fotaManager: IFotaManager
) : IVehicleManager {

    private val _selectedVehicleRelay =
        BehaviorRelay.createDefault<Validity<Any>>(Validity.Initialized)

    private val _vehicleListRelay =
        BehaviorRelay.createDefault<Validity<Vehicle>>(Validity.Initialized)

    private val _activeVehicleRelay =
        BehaviorRelay.createDefault<Validity<Boolean>>(Validity.Initialized)

    private val _vehicleStatusRelay =
        BehaviorRelay.createDefault<Validity<Boolean>>(Validity.Initialized)

    private val _vehicleConfigRelay =
        BehaviorRelay.createDefault<Validity<List<Vehicle>>>(Validity.Initialized)

    override val selectedVehicleRelay: BehaviorRelay<Validity<Any>>
        get() = _selectedVehicleRelay

    override val vehicleListRelay: BehaviorRelay<Validity<Vehicle>>
        get() = _vehicleListRelay

    override val activeVehicleRelay: BehaviorRelay<Validity<Boolean>>
        get() = _activeVehicleRelay

    override val vehicleStatusRelay: BehaviorRelay<Validity<Boolean>>
        get() = _vehicleStatusRelay

    override val vehicleConfigRelay: BehaviorRelay<Validity<List<Vehicle>>>
        get() = _vehicleConfigRelay

    override fun onUserLoggedIn() = Unit

    override fun refreshVehicles() {
        // An already loaded list is left alone; the status relay is never touched here.
        if (vehicleConfigRelay.validOrNull() != null) return

        vehicleConfigRelay.accept(Validity.Invalid)
        vehicleListRelay.accept(Validity.Invalid)
        activeVehicleRelay.accept(Validity.Invalid)
    }

    override fun renameVehicle(vinCode: String, newName: String) {
        val vehicleList = vehicleConfigRelay.validOrNull() ?: return
        // With duplicate VINs the last entry is the one renamed, matching getVehicle.
        val vehicle = vehicleList.lastOrNull { it.vinCode == vinCode } ?: return
        if (vehicle.customizedVehicleName == newName) return

        vehicle.customizedVehicleName = newName

        // The same list instance is emitted again so that subscribers see the changed name.
        vehicleConfigRelay.accept(Validity.Valid(vehicleList))

        // The selected vehicle is the same object, so it is re-emitted to its own subscribers.
        if (vehicle.isSelected) vehicleListRelay.accept(Validity.Valid(vehicle))
    }

    override fun onUserLoggedOut() = onUserSwitched()

    /**
     * Unlike refreshVehicles, this resets the status relay as well.
     */
    override fun onUserSwitched() {
        vehicleConfigRelay.accept(Validity.Initialized)
        vehicleListRelay.accept(Validity.Initialized)
        activeVehicleRelay.accept(Validity.Initialized)
        vehicleStatusRelay.accept(Validity.Initialized)
    }

    override fun setVehicles(vehicles: List<VehicleDto>) {
        // Firmware-update state is cleared before any relay changes.
        fotaManager.clearState()

        // With no vehicles, the active relay keeps its previous value.
        if (vehicles.isEmpty()) {
            vehicleListRelay.accept(Validity.Invalid)
            vehicleConfigRelay.accept(Validity.Valid(emptyList()))
            vehicleStatusRelay.accept(Validity.Valid(true))
            return
        }

        // Invalid DTOs are dropped and the rest are ordered by marketing name, then VIN. If every
        // DTO is invalid, the empty list still flows through the steps below.
        val vehicleList = vehicles
            .filter { it.isValid() }
            .map { Vehicle(it) }
            .sortedWith(compareBy(Vehicle::marketingName, Vehicle::vinCode))

        vehicleConfigRelay.accept(Validity.Valid(vehicleList))

        // The status is true when no vehicle has the ownership role; for example, three vehicles
        // with one owner give Valid(false).
        val isEmptyVehicle = vehicleList.firstOrNull { it.isOwnershipRole() }
        vehicleStatusRelay.accept(Validity.Valid(isEmptyVehicle == null))

        val selectedVehicle = vehicleList.firstOrNull { it.isSelected }
        if (selectedVehicle == null) {
            vehicleListRelay.accept(Validity.Invalid)
            activeVehicleRelay.accept(Validity.Invalid)
            // Without a selected vehicle, the status set just above is overwritten with true.
            vehicleStatusRelay.accept(Validity.Valid(true))
        } else {
            vehicleListRelay.accept(Validity.Valid(selectedVehicle))
            activeVehicleRelay.accept(Validity.Valid(selectedVehicle.hasRole(UserRole.OwnerTransferring)))
        }
    }

    override fun getVehicle(vinCode: String) =
        vehicleConfigRelay.validOrNull()?.lastOrNull { it.vinCode == vinCode }

    override fun updateAvatar(avatar: String) {
        // Changes the selected vehicle in place and saves it without re-emitting, so relay
        // subscribers are not notified.
        val vehicle = vehicleListRelay.validOrNull()
        vehicle?.profileImage = avatar
        vehicle?.let { vehicleDao.saveVehicle(it) }
    }

    override fun hasVehicle(): Boolean {
        val vehicleList = vehicleConfigRelay.value?.validOrNull()
        // False until a list is loaded, then true only if at least one vehicle reports a primary
        // driver.
        return vehicleList?.any { it.isPrimaryDriver() } ?: false
    }
}
