/*
 * Turns a parsed filter response into the navigation filter and fills any gaps. A null
 * availability becomes false, missing speeds become the range 0 to 300, and null lists become
 * empty.
 */
package com.selnozo.companion.globalkit.model

import com.selnozo.companion.core.utils.ConnectorType
import com.selnozo.companion.globalkit.model.navigation.AuthenticationType
import com.selnozo.companion.globalkit.model.navigation.GLChargingFilter

fun GLChargingFilterResponse.toGLChargingFilter() = GLChargingFilter(
    isAvailable = this.isAvailable == true,
    chargeSpeedMax = this.chargeSpeedMax ?: 300,
    chargeSpeedMin = this.chargeSpeedMin ?: 0,
    connectorType = this.connectorTypes?.distinct()?.map {
        // Each stored Int is used as an enum ordinal after duplicates are removed; a value outside
        // the enum's range throws.
        ConnectorType.values()[it]
    } ?: listOf(),
    authenticateMethods = this.authenticateMethods?.distinct()?.map {
        AuthenticationType.values()[it]
    } ?: listOf()
)
