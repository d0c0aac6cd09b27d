/*
 * Builds an ActionListItem or its GL counterpart from one ActionListDto. The action type is
 * resolved through the matching enum's fromValue, and a missing maxItems is replaced with
 * Int.MAX_VALUE.
 */
package com.selnozo.companion.settingskit.data.transformer

import com.selnozo.companion.settingskit.data.model.ActionListItem
import com.selnozo.companion.settingskit.data.model.ActionListItemGL
import com.selnozo.companion.settingskit.data.model.ActionType
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.companion.settingskit.domain.response.action.ActionListDto

fun ActionListDto.toActionListItem(): ActionListItem {
    return ActionListItem(
        this.maxItems ?: Int.MAX_VALUE,
        ActionType.fromValue(this.actionType)
    )
}

fun ActionListDto.toActionListItemGL(): ActionListItemGL {
    return ActionListItemGL(
        this.maxItems ?: Int.MAX_VALUE,
        GLActionType.fromValue(this.actionType)
    )
}
