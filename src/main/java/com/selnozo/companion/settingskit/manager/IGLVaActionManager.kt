/*
 * Contract for the GL action store: a nullable action list, command strings and limits, with
 * operations that load, filter, append, update, replace and clear them; GLVaActionManager
 * implements it as a singleton.
 */
package com.selnozo.companion.settingskit.manager

import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.GLActionType

interface IGLVaActionManager {
    val actions: List<GLAction>?
    var canAddMore: Boolean
    var maxItems: Int?
    val commands: List<String>

    fun setActions(list: List<GLAction>)
    fun getActionsOfType(type: GLActionType): List<GLAction>
    fun getActionsByType(type: String): List<GLAction>
    fun updateAction(action: GLAction)
    fun addCommands(listCommand: List<String>?)
    fun clearCommands()
    fun clear()
    fun addAction(action: GLAction)
    fun replaceAction(action: GLAction, editAction: GLAction)
}
