/*
 * Search filter for charging locations, Parcelable so it can be passed between Android components.
 */
package com.selnozo.companion.globalkit.model.navigation

import android.os.Parcel
import android.os.Parcelable
import com.selnozo.companion.core.utils.ConnectorType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties.
 */
@Parcelize
data class GLChargingFilter(
    val isAvailable: Boolean,
    val chargeSpeedMax: Int?,
    val chargeSpeedMin: Int,
    val connectorType: List<ConnectorType>,
    val authenticateMethods: List<AuthenticationType>
) : Parcelable
