/*
 * Models the three fixed outcomes a layout can show: success, error or no car.
 */
package com.selnozo.companion.global.charging.contract

sealed class PublicChargingContractLayoutState {
    object Success : PublicChargingContractLayoutState()
    object Error : PublicChargingContractLayoutState()
    object NoCar : PublicChargingContractLayoutState()
}
