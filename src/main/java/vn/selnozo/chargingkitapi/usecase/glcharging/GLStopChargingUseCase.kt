package vn.selnozo.chargingkitapi.usecase.glcharging

/**
 * Stopping a GL charging session; the kit has no stop endpoint, so it declares no operation yet.
 */
interface GLStopChargingUseCase
