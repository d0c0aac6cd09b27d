/*
 * Pairs a PrototypeName with an optional UserRole; withRole stays null unless one is given.
 */
package com.selnozo.companion.core.base.ui.model

import com.selnozo.companion.core.uiPrototype.base.PrototypeName
import com.selnozo.companion.core.uiPrototype.base.UserRole

data class UnsupportedVehicle(
    val prototypeName: PrototypeName,
    val withRole: UserRole? = null,
)
