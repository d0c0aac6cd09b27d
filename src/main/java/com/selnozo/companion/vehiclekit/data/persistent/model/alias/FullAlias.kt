/*
 * Declares FullAlias as an empty singleton object with no state.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.alias

object FullAlias
