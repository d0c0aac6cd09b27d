/*
 * Contract for the general action store; it matches the GL contract except that replaceActionAt
 * edits by list index instead of matching an existing action.
 */
package com.selnozo.companion.settingskit.manager

import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.ActionType

interface IVaActionManager {
    val actions: List<Action>?
    var canAddMore: Boolean
    var maxItems: Int?
    val commands: List<String>

    fun setActions(list: List<Action>)
    fun getActionsOfType(type: ActionType): List<Action>
    fun getActionsByType(type: String): List<Action>
    fun updateAction(action: Action)
    fun addCommands(listCommand: List<String>?)
    fun clearCommands()
    fun clear()
    fun addAction(action: Action)
    fun replaceActionAt(action: Action, editPosition: Int)
}
