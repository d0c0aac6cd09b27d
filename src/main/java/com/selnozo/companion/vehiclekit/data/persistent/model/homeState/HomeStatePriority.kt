/*
 * Lists the kinds of home status. Each constant's ordinal follows declaration order, from
 * ThermalRunawayAlert at 0 to NoSignalReceived at 21, so reordering the constants changes ordinal
 * and compareTo results.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.homeState

enum class HomeStatePriority {
    ThermalRunawayAlert,
    BatteryInsulation,
    TransferOwnershipPending,
    VehicleInstallmentRestrict,
    Ecall,
    TheftWarning,
    Towing,
    CarProblemDetected,
    TirePressure,
    FirmwareUpdating,
    Charging,
    SuperFastChargeLonger,
    LowBatteryStatus,
    Driving,
    FirmwareAvailable,
    InService,
    ReadyForPickup,
    PetMode,
    CampMode,
    Parked,
    Unknown,
    NoSignalReceived
}
