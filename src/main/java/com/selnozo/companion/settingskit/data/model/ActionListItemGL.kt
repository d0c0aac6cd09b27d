/*
 * Pairs a maximum item count with an optional GLActionType value.
 */
package com.selnozo.companion.settingskit.data.model

data class ActionListItemGL(
    val maxItems: Int,
    val actionType: GLActionType?,
)
