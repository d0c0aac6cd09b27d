/*
 * Provides an in-memory IVehicleManager whose state lives in BehaviorRelays, each created holding
 * Validity.Initialized. The init block then seeds three of them from two fixed demo vehicles: the
 * first vehicle goes on vehicleListRelay, the full list on vehicleConfigRelay, and false on
 * vehicleStatusRelay. activeVehicleRelay and selectedVehicleRelay keep their Initialized default.
 * getVehicle reads its list from vehicleConfigRelay. The refresh, rename, avatar and session
 * callbacks have empty bodies, so this class writes the relays only in init.
 */
package com.selnozo.companion.vehiclekit.data.manager.stub

import javax.inject.Inject
import javax.inject.Singleton
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.domain.response.VehicleDto

@Singleton
class VehicleManagerStub @Inject constructor() : IVehicleManager {
    override fun refreshVehicles() {}
    override fun setVehicles(vehicles: List<VehicleDto>) {}
    private val vehiclesSubject: BehaviorRelay<Validity<List<Vehicle>>> = BehaviorRelay.createDefault(Validity.Initialized)

    override val vehicleConfigRelay = vehiclesSubject

    override fun getVehicle(vinCode: String): Vehicle? {
        // With duplicate vinCodes the last matching entry wins; no match, or a null from
        // validOrNull, gives null.
        return vehicleConfigRelay.validOrNull()?.lastOrNull { it.vinCode == vinCode }
    }

    private val currentVehicleSubject: BehaviorRelay<Validity<Vehicle>> = BehaviorRelay.createDefault(Validity.Initialized)
    override val vehicleListRelay = currentVehicleSubject

    private val loadingSubject: BehaviorRelay<Validity<Boolean>> = BehaviorRelay.createDefault(Validity.Initialized)
    override val vehicleStatusRelay = loadingSubject

    override fun renameVehicle(vinCode: String, newName: String) {

    }

    override fun updateAvatar(avatar: String) {

    }

    override fun onUserLoggedOut() {
    }

    private val statusSubject: BehaviorRelay<Validity<Boolean>> = BehaviorRelay.createDefault(Validity.Initialized)
    override val activeVehicleRelay = statusSubject

    private val pendingSubject: BehaviorRelay<Validity<Any>> = BehaviorRelay.createDefault(Validity.Initialized)
    override val selectedVehicleRelay = pendingSubject

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below every relay declaration; if it ran earlier, the relays it calls would still be
     * null.
     */
    init {
        // Seed the relays with the demo vehicles
        vehicleListRelay.accept(Validity.Valid(defaultVehicles[0]))
        vehicleConfigRelay.accept(Validity.Valid(defaultVehicles))
        vehicleStatusRelay.accept(Validity.Valid(false))
    }

    override fun hasVehicle(): Boolean {
        // Returns true without checking the relays.
        return true
    }

    override fun onUserLoggedIn() {}

    override fun onUserSwitched() {}

    //region Helper

    companion object {
        /**
         * Built on first access and shared by every instance; index 0 is the vehicle published as
         * the current one.
         */
        private val defaultVehicles by lazy {
            listOf(
                Vehicle(
                    VehicleDto(
                        vinCode = "RLLV0BGBZPH900012",
                        vehicleName = "An Pham",
                        vehicleImage = "https://images.example/content/carimage/EA15_2023_CE18.png",
                        marketingName = "VF 5"
                    )
                ),
                Vehicle(
                    VehicleDto(
                        vinCode = "RLLV1AEB3MV900231",
                        vehicleName = "An Pham",
                        vehicleImage = "https://images.example/content/carimage/PD1U_2023_CE18.png",
                        marketingName = "VF 8"
                    )
                )
            )
        }
    }
    //endregion
}
