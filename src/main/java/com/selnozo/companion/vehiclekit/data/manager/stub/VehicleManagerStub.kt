package com.selnozo.companion.vehiclekit.data.manager.stub

import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.domain.response.VehicleDto

class VehicleManagerStub : IVehicleManager {
    override fun refreshVehicles() {}
    override fun setVehicles(vehicles: List<Vehicle>) {}
    /**
     * vehicleConfigRelay is this relay; init replaces the Initialized seed with the whole demo
     * list.
     */
    private val vehiclesSubject: BehaviorRelay<Validity<*>> = BehaviorRelay.createDefault(Validity.Initialized)

    override val vehicleConfigRelay = vehiclesSubject

    override fun getVehicle(vinCode: String): Vehicle? {
        // If two entries share a VIN, the later one wins. Null when currentValue yields nothing or
        // no VIN matches.
        return vehicleConfigRelay.currentValue<List<Vehicle>>()?.lastOrNull { it.vinCode == vinCode }
    }

    /**
     * vehicleListRelay carries a single Vehicle, the first demo entry, not a list.
     */
    private val currentVehicleSubject: BehaviorRelay<Validity<*>> = BehaviorRelay.createDefault(Validity.Initialized)
    override val vehicleListRelay = currentVehicleSubject

    private val loadingSubject: BehaviorRelay<Validity<*>> = BehaviorRelay.createDefault(Validity.Initialized)
    override val vehicleStatusRelay = loadingSubject

    override fun renameVehicle(vinCode: String, newName: String) {

    }

    override fun updateAvatar(avatar: String) {

    }

    override fun onUserLoggedOut() {
        super.onUserLoggedOut()
    }

    /**
     * activeVehicleRelay and selectedVehicleRelay are never seeded past Initialized.
     */
    private val statusSubject: BehaviorRelay<Validity<*>> = BehaviorRelay.createDefault(Validity.Initialized)
    override val activeVehicleRelay = statusSubject

    private val pendingSubject: BehaviorRelay<Validity<*>> = BehaviorRelay.createDefault(Validity.Initialized)
    override val selectedVehicleRelay = pendingSubject

    /**
     * Must stay below every relay property, because Kotlin runs initializers in declaration order
     * and an earlier init would see null relays.
     */
    init {
        // Seed the relays with the demo vehicles
        vehicleListRelay.accept(Validity.Valid(defaultVehicles[0]))
        vehicleConfigRelay.accept(Validity.Valid(defaultVehicles))
        vehicleStatusRelay.accept(Validity.Valid(false))
    }

    override fun hasVehicle(): Boolean {
        // Always true, since the demo list is never empty.
        return true
    }

    override fun onUserLoggedIn() {}

    override fun onUserSwitched() {}

    //region Helper

    companion object {
        /**
         * Built on first access, which is the first init.
         */
        private val defaultVehicles by lazy {
            listOf(
                Vehicle(
                    VehicleDto(
                        vin = "RLLV0BGBZPH900012",
                        name = "An Pham",
                        carImgUrl = "https://images.example/content/carimage/EA15_2023_CE18.png",
                        model = "VF 5",
                        demoStatus = true
                    )
                ),
                Vehicle(
                    VehicleDto(
                        vin = "RLLV1AEB3MV900231",
                        name = "An Pham",
                        carImgUrl = "https://images.example/content/carimage/PD1U_2023_CE18.png",
                        model = "VF 8"
                    )
                )
            )
        }
    }
    //endregion
}
