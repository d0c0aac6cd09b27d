/*
 * Backs a screen that shows and edits one virtual-assistant routine. The routine comes from the
 * repository by id (loadRoutine), from a template (setTemplateRoutine), or is created blank by
 * ensureRoutine. loadRoutineDetails then pushes its active flag, name, first command and actions
 * into LiveData and the action manager. The update methods change both the LiveData and the held
 * routine, and syncActions copies the manager's action list back. saveRoutine updates the routine
 * when it has an id and creates it otherwise.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.ActionType
import com.selnozo.companion.settingskit.data.model.Routine
import com.selnozo.companion.settingskit.data.repository.IVirtualAssistantRepository
import com.selnozo.companion.settingskit.data.request.ActionRequest
import com.selnozo.companion.settingskit.data.request.RoutineRequest
import com.selnozo.companion.settingskit.data.transformer.toRoutine
import com.selnozo.companion.settingskit.manager.IVaActionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RoutineDetailsViewModel @Inject constructor(
    private val repository: IVirtualAssistantRepository,
    private val vaActionManager: IVaActionManager
) : BaseViewModel() {
    /**
     * Null until loaded, templated or ensured. While it is null, the update methods still set
     * LiveData, but nothing is stored in a routine.
     */
    private var routine: Routine? = null

    /**
     * These per-type counters only increase, in loadRoutineDetails. Nothing in this class resets
     * them, so each load adds to the earlier totals.
     */
    private var weatherCount = 0
    private var goldPriceCount = 0
    private var currencyCount = 0
    private var navigateCount = 0
    private var newsCount = 0
    private var entertainmentCount = 0

    private val _actions = MutableLiveData<List<Action>>()
    val actions: LiveData<List<Action>> = _actions

    private val _name = MutableLiveData<String>()
    /**
     * Kept private and exposed only through nameSource.
     */
    private val name: LiveData<String> = _name

    private val _command = MutableLiveData<String>()
    val command: LiveData<String> = _command

    /**
     * These one-shot SingleLiveData events are exposed through the matching *Source methods.
     */
    private val _active = SingleLiveData<Boolean>()
    private val _saveSucceeded = SingleLiveData<Boolean>()
    private val _hasEmpty = SingleLiveData<Boolean>()
    private val _deleteSucceeded = SingleLiveData<Boolean>()

    private fun loadRoutineDetails() {
        // Load active status
        updateActive(routine?.isActive ?: false)

        // Load name
        routine?.name?.run(::updateName)

        // Load command
        routine?.command?.firstOrNull()?.trim()?.run(::updateCommand)

        // Load actions
        val totalActions = routine?.actions?.count() ?: 0

        routine?.actions?.forEach {
            // The element is cast before its name is compared. Names that match none of the listed
            // types change no counter.
            when ((it as Action).name) {
                ActionType.VA_ACTION_WEATHER_SEARCH.value -> weatherCount++
                ActionType.VA_ACTION_GOLD_PRICE_SEARCH.value -> goldPriceCount++
                ActionType.VA_ACTION_CURRENCY_PRICE_SEARCH.value -> currencyCount++
                ActionType.VA_ACTION_NAV_NAVIGATE.value -> navigateCount++
                ActionType.VA_ACTION_NEWS_SEARCH.value -> newsCount++
                ActionType.VA_ACTION_ENTERTAINMENT_OPEN.value -> entertainmentCount++
            }
        }

        // This is true when the routine is null or has no actions.
        _hasEmpty.value = totalActions == 0

        // Publish the actions and hand them to the action manager
        if (totalActions > 0) routine?.actions?.filterIsInstance<Action>()
            ?.also {
                // Set only when there is at least one action, so an empty routine leaves any
                // earlier list in place.
                _actions.value = it
                applyActions(it)
            }
    }

    /**
     * Call this before editing a new routine so the update methods have somewhere to store values.
     * A new routine starts active.
     */
    fun ensureRoutine() {
        if (routine == null) {
            routine = Routine(
                isActive = true
            )
        }
    }

    /**
     * Does nothing when there is no routine or it has no id. postValue is used because completion
     * may arrive off the main thread.
     */
    fun deleteRoutine() {
        routine
            ?.id
            ?.let(repository::deleteRoutine)
            ?.doOnComplete { _deleteSucceeded.postValue(true) }
            ?.run(::trackCompletable)
    }

    fun updateAction(action: Action) {
        vaActionManager.updateAction(action)
    }

    /**
     * The first doOnSuccess runs before observeOnMain and stores the routine, or null when the
     * response has no data. Only the second one touches LiveData, on the main thread.
     */
    fun loadRoutine(id: String) {
        repository.getGlRoutine(id)
            .doOnSuccess { routine = it.data?.toRoutine() }
            .observeOnMain()
            .doOnSuccess { loadRoutineDetails() }
            .run(::trackSingle)
    }

    fun availableCommands() = vaActionManager.commands

    fun actionsSource(): LiveData<List<Action>> = actions

    fun commandSource(): LiveData<String> = command

    fun nameSource(): LiveData<String> = name

    fun activeSource(): SingleLiveData<Boolean> = _active

    fun saveSource(): SingleLiveData<Boolean> = _saveSucceeded

    fun deleteSource(): SingleLiveData<Boolean> = _deleteSucceeded

    fun emptySource(): SingleLiveData<Boolean> = _hasEmpty

    fun saveRoutine() {
        // Returns early when the command or actions are null. This guards the !! uses below.
        routine?.command.let { it ?: return }
        routine?.actions.let { it ?: return }

        // Get identifier
        val identifier = routine?.id

        // Get active
        val active = routine?.isActive ?: true

        // Get name
        val name = routine?.name

        // Get command
        val command = routine?.command!!

        // Get actions
        val item: List<ActionRequest> = routine?.actions!!.filterIsInstance<Action>().map {
            // Each action is sent as its name plus its toParams() result.
            ActionRequest(
                it.name,
                it.toParams()
            )
        }

        // Get type
        val type = "CUSTOM"

        (identifier?.let {
            // With an id the routine is updated; otherwise it is created with a null identifier.
            // Both paths send the type "CUSTOM".
            repository.updateRoutine(
                it,
                RoutineRequest(
                    identifier,
                    active,
                    name,
                    type,
                    command,
                    item
                )
            )
        } ?: repository.createRoutine(
            RoutineRequest(
                identifier,
                active,
                name,
                type,
                command,
                item
            )
        ))
            .doOnComplete { _saveSucceeded.postValue(true) }
            .run(::trackCompletable)
    }

    fun applyActions(actions: List<Action>) {
        vaActionManager.setActions(actions)
    }

    fun syncActions() {
        // Returns with no change when the manager holds no action list.
        val actions = vaActionManager.actions ?: return

        val totalActions = actions.count()
        val hasEmptyActions = totalActions == 0

        _hasEmpty.value = hasEmptyActions

        // Written back into the routine so that the next saveRoutine sends the manager's list.
        routine?.actions = actions
        _actions.value = actions
    }

    fun updateCommand(command: String) {
        // Update live data
        _command.value = command

        // Stored as a one-element list. Loading reads only the first element, trimmed.
        routine?.command = listOf(command)
    }

    fun updateActive(checked: Boolean) {
        _active.value = checked

        routine?.isActive = checked
    }

    fun updateName(name: String) {
        // Update live data
        _name.value = name

        routine?.name = name
    }

    /**
     * Replaces the whole current routine before loading. The type counters still add onto their
     * earlier values.
     */
    fun setTemplateRoutine(routine: Routine) {
        this.routine = routine

        // Load template
        loadRoutineDetails()
    }
}
