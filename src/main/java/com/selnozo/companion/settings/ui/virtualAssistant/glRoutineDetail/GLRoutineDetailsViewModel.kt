/*
 * Holds one editable routine for a routine detail screen and mirrors its fields into LiveData for
 * the UI. The routine comes from loadRoutine through the repository, from loadTemplate, or from
 * ensureRoutine as a blank active one. populateFields then pushes its state into the LiveData and
 * hands its actions to the action manager. Setters write both the LiveData and the routine, and
 * syncActionsFromManager pulls actions back from the manager. saveRoutine creates or updates
 * through the repository, and save and delete results are reported through LiveData.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.companion.settingskit.data.model.GLRoutine
import com.selnozo.companion.settingskit.data.repository.IVirtualAssistantRepository
import com.selnozo.companion.settingskit.data.request.GLActionRequest
import com.selnozo.companion.settingskit.data.request.GLRoutineRequest
import com.selnozo.companion.settingskit.data.transformer.toGLRoutine
import com.selnozo.companion.settingskit.manager.IGLVaActionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLRoutineDetailsViewModel @Inject constructor(
    private val repository: IVirtualAssistantRepository,
    private val vaActionManager: IGLVaActionManager,
) : BaseViewModel() {
    /**
     * The routine being edited; the setters only change it once ensureRoutine, loadRoutine,
     * setRoutine or loadTemplate has set it.
     */
    private var routine: GLRoutine? = null

    val enabledLiveData = MutableLiveData(true)
    val nameLiveData = MutableLiveData<String>()
    val commandLiveData = MutableLiveData<String>()
    val saveSuccessLiveData = MutableLiveData<Boolean>()

    val actionsLiveData = MutableLiveData<List<GLAction>>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val deleteSuccessLiveData = MutableLiveData<Boolean>()

    /**
     * Per-type tallies that populateFields raises for each weather, stocks, news or calendar-task
     * action it sees.
     */
    private var weatherSearchCount = 0
    private var stocksSearchCount = 0
    private var newsSearchCount = 0
    private var calendarSearchCount = 0

    fun ensureRoutine() {
        if (routine == null) {
            routine = GLRoutine(isActive = true)
        }
    }

    /**
     * Does nothing when the routine has no id, such as a new unsaved routine;
     * deleteSuccessLiveData turns true only when the delete completes.
     */
    fun deleteRoutine() {
        routine?.id?.let { routineId ->
            val disposable = repository.deleteRoutine(routineId)
                .doOnComplete { deleteSuccessLiveData.value = true }
            trackCompletable(disposable)
        }
    }

    fun loadRoutine(id: String) {
        // The routine is stored and the fields filled only once the response arrives.
        val disposable = repository.getGlRoutine(id)
            .doOnSuccess { response ->
                response.data?.toGLRoutine().also { loadedRoutine ->
                    setRoutine(loadedRoutine)
                    populateFields()
                }
            }
        trackSingle(disposable)
    }

    fun getAvailableActions(): List<String> {
        return vaActionManager.commands
    }

    fun saveRoutine() {
        routine?.apply {
            // Returns without saving while the command or the actions are still null.
            val cmd = command ?: return
            val acts = actions ?: return
            val routineID = id

            val actionRequests = acts.map {
                GLActionRequest(
                    name = it.name, params = it.toParams()
                )
            }
            val request = GLRoutineRequest(
                routineID, isActive, name, "CUSTOM", cmd, actionRequests
            )
            // A routine with an id is updated; one without an id is created.
            val disposable = if (routineID != null) {
                repository.updateGlRoutine(routineID, request)
            } else {
                repository.createGlRoutine(request)
            }.doOnComplete { saveSuccessLiveData.value = true }
            trackCompletable(disposable)
        }
    }

    fun applyActions(actions: List<GLAction>) {
        vaActionManager.setActions(actions)
    }

    fun setRoutine(routine: GLRoutine?) {
        this.routine = routine
    }

    fun syncActionsFromManager() {
        // Runs only when the manager holds a list, which then replaces the routine's actions; an
        // empty list marks the screen empty.
        vaActionManager.actions?.let {
            emptyLiveData.value = it.isEmpty()
            routine?.actions = it
            actionsLiveData.value = it
        }
    }

    fun setCommand(command: String) {
        commandLiveData.value = command
        // The routine keeps commands as a list, so one command becomes a one-item list.
        routine?.command = listOf(command)
    }

    fun setEnabled(isEnabled: Boolean) {
        enabledLiveData.value = isEnabled
        routine?.isActive = isEnabled
    }

    fun setName(name: String) {
        nameLiveData.value = name
        routine?.name = name
    }

    fun loadTemplate(template: GLRoutine) {
        routine = template
        populateFields()
    }

    private fun populateFields() {
        // A null routine or a null isActive reads as disabled.
        setEnabled(routine?.isActive == true)
        routine?.name?.let(::setName)
        // Only the first command is shown, trimmed.
        routine?.command?.firstOrNull()?.trim()?.let(::setCommand)

        // count stays 0 when the routine or its actions are null, so emptyLiveData becomes true;
        // three actions give count 3 and false.
        var count = 0
        routine?.actions?.let {
            count = it.size
            for (action in it) {
                when (action.name) {
                    GLActionType.VA_ACTION_WEATHER_SEARCH.value -> weatherSearchCount++
                    GLActionType.VA_ACTION_STOCKS_SEARCH.value -> stocksSearchCount++
                    GLActionType.VA_ACTION_NEWS_SEARCH.value -> newsSearchCount++
                    GLActionType.VA_ACTION_CALENDAR_TASK_SEARCH.value -> calendarSearchCount++
                    else -> {}
                }
            }
        }
        emptyLiveData.value = count == 0
        if (count > 0) {
            // Actions reach the screen and the action manager only when there is at least one.
            actionsLiveData.value = routine?.actions!!
            applyActions(routine?.actions!!)
        }
    }
}
