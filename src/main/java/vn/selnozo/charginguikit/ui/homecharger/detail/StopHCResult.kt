/*
 * Pairs a stop request's success flag with its returned charger info.
 */
package vn.selnozo.charginguikit.ui.homecharger.detail

import vn.selnozo.chargingkitapi.models.homecharger.ChargerInfo

data class StopHCResult(val success: Boolean?, val chargerInfo: ChargerInfo)
