/*
 * Result of a charger rename: either a singleton failure case or a success carrying the returned
 * charger info.
 */
package vn.selnozo.charginguikit.ui.homecharger.about

import vn.selnozo.chargingkitapi.models.homecharger.ChargerInfo

sealed class UpdateNameHCResult {
    object UpdateNameHCResultFailure : UpdateNameHCResult()
    class UpdateNameHCResultSuccess(val chargeInfo: ChargerInfo) : UpdateNameHCResult()
}
