/*
 * Parcelable holder for one nullable, reassignable charging session id.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SmartSocketStartChargingSessionInfo(
    var sessionId: String?
) : Parcelable
