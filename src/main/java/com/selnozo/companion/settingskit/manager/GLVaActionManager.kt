/*
 * Keeps one app-wide in-memory list of GL actions, plus command strings and the canAddMore and
 * maxItems values. Callers load the list with setActions, read it by type, and change it with
 * addAction, updateAction and replaceAction, each of which assigns a new list. clear drops the
 * list and clearCommands empties the commands.
 */
package com.selnozo.companion.settingskit.manager

import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.actionId
import com.selnozo.companion.settingskit.data.model.actionName
import com.selnozo.companion.settingskit.data.model.GLActionType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GLVaActionManager @Inject constructor() : IGLVaActionManager {
    /**
     * Null means no list has been loaded, which differs from an empty list; lookups return empty
     * and updates do nothing while it is null.
     */
    private var _actions: List<GLAction>? = null

    override val actions: List<GLAction>?
        get() = _actions

    override var canAddMore: Boolean = true

    override var maxItems: Int? = null

    override var commands: List<String> = emptyList()
        private set

    override fun setActions(list: List<GLAction>) {
        _actions = list
    }

    /**
     * Compares each action's actionName with the enum's value, so the result keeps list order and
     * is empty when nothing is loaded.
     */
    override fun getActionsOfType(type: GLActionType): List<GLAction> {
        val actionList = mutableListOf<GLAction>()
        actions?.forEach { action ->
            if (action.actionName == type.value) {
                actionList.add(action)
            }
        }
        return actionList
    }

    /**
     * An unknown string makes fromValue return null, which falls through to an empty list rather
     * than throwing.
     */
    override fun getActionsByType(type: String): List<GLAction> {
        return GLActionType.fromValue(type)?.let { actionType ->
            getActionsOfType(actionType)
        } ?: emptyList()
    }

    /**
     * Replaces every entry whose name and id both match. With no match the list is copied
     * unchanged, and with no list loaded nothing happens.
     */
    override fun updateAction(action: GLAction) {
        actions?.let { list ->
            val actionList = list.toMutableList()
            list.forEachIndexed { index, a ->
                if (a.actionName == action.actionName && a.actionId == action.actionId) {
                    actionList[index] = action
                }
            }
            _actions = actionList
        }
    }

    /**
     * A null argument is ignored; otherwise the strings are appended after the existing ones, and
     * duplicates are kept.
     */
    override fun addCommands(listCommand: List<String>?) {
        listCommand?.let {
            commands = commands.plus(it)
        }
    }

    override fun clearCommands() {
        commands = emptyList()
    }

    override fun clear() {
        _actions = null
    }

    /**
     * For a non-empty list, the current last action's position is set to 102 in place and the new
     * action's to 103 before appending, so any holder of that last object sees the change. An
     * empty or null list becomes a one-item list and no position is set.
     */
    override fun addAction(action: GLAction) {
        actions?.let { list ->
            if (list.isNotEmpty()) {
                val lastObject = list.last()
                lastObject.position = 102
                action.position = 103
                setActions(list.plus(action))
            } else {
                setActions(listOf(action))
            }
        } ?: run {
            setActions(listOf(action))
        }
    }

    /**
     * Works like updateAction, but it matches on action and writes editAction into the slot, so
     * the stored name or id can change.
     */
    override fun replaceAction(action: GLAction, editAction: GLAction) {
        actions?.let { list ->
            val actionList = list.toMutableList()
            list.forEachIndexed { index, a ->
                if (a.actionName == action.actionName && a.actionId == action.actionId) {
                    actionList[index] = editAction
                }
            }
            _actions = actionList
        }
    }
}
