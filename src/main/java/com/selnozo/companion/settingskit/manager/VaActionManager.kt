/*
 * Keeps one app-wide in-memory list of actions, plus command strings and the canAddMore and
 * maxItems values. setActions loads the list, reads filter it by type, and each edit builds a new
 * list and assigns it. addAction keeps an entertainment-open action last, and replaceActionAt
 * edits by index rather than by matching name and id.
 */
package com.selnozo.companion.settingskit.manager

import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.actionId
import com.selnozo.companion.settingskit.data.model.actionName
import com.selnozo.companion.settingskit.data.model.ActionType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VaActionManager @Inject constructor() : IVaActionManager {
    /**
     * Null means no list has been loaded, which differs from an empty list; lookups return empty
     * and updates do nothing while it is null.
     */
    private var _actions: List<Action>? = null
    override val actions: List<Action>?
        get() = _actions
    override var canAddMore: Boolean = true
    override var maxItems: Int? = null
    override var commands: List<String> = emptyList()
        private set

    override fun setActions(list: List<Action>) {
        _actions = list
    }

    /**
     * Compares each action's actionName with the enum's value, so the result keeps list order and
     * is empty when nothing is loaded.
     */
    override fun getActionsOfType(type: ActionType): List<Action> {
        val actionList = mutableListOf<Action>()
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
    override fun getActionsByType(type: String): List<Action> {
        return ActionType.fromValue(type)?.let { actionType ->
            getActionsOfType(actionType)
        } ?: emptyList()
    }

    /**
     * Replaces every entry whose name and id both match. With no match the list is copied
     * unchanged, and with no list loaded nothing happens.
     */
    override fun updateAction(action: Action) {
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

    // An entertainment-open action is kept at the end of the list
    override fun addAction(action: Action) {
        // Example with A and B ordinary and E entertainment-open: adding B to [A, E] gives [A, B,
        // E]; adding B to [A] gives [A, B]; adding E to [A, E] gives [A, E, E].
        actions?.let { list ->
            setActions(
                if (list.isNotEmpty()) {
                    if (action.actionName == ActionType.VA_ACTION_ENTERTAINMENT_OPEN.value) {
                        list.plus(action)
                    } else {
                        // Only the final element is checked, so an entertainment-open action
                        // sitting earlier in the list does not move later entries before it.
                        if (list.last().actionName == ActionType.VA_ACTION_ENTERTAINMENT_OPEN.value) {
                            val lastObject = list.last()
                            list.dropLast(1)
                                .plus(action)
                                .plus(lastObject)
                        } else {
                            list.plus(action)
                        }
                    }
                } else {
                    listOf(action)
                }
            )
        } ?: run {
            setActions(listOf(action))
        }
    }

    /**
     * Only the slot at editPosition changes. A negative or out-of-range position matches no index,
     * so the list is copied unchanged instead of throwing, and a null list is left as is.
     */
    override fun replaceActionAt(action: Action, editPosition: Int) {
        actions?.let { list ->
            val actionList = list.toMutableList()
            for (index in list.indices) {
                if (index == editPosition) {
                    actionList[index] = action
                }
            }
            _actions = actionList
        }
    }


}
