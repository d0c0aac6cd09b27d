/*
 * Loads one suggested routine by id, converts it with toGLRoutine and keeps it in routine, then
 * publishRoutine pushes its name, first command and actions into LiveData fields for a screen to
 * observe. Actions are marked in place before posting, so routine and actions share the same
 * objects. actionCount and loading come from the action manager, not from the routine.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glRoutineDetail

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.GLRoutine
import com.selnozo.companion.settingskit.data.repository.IVirtualAssistantRepository
import com.selnozo.companion.settingskit.data.transformer.toGLRoutine
import com.selnozo.companion.settingskit.manager.IGLVaActionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLSuggestRoutineDetailsViewModel @Inject constructor(
    private val repository: IVirtualAssistantRepository,
    private val vaActionManager: IGLVaActionManager
) : BaseViewModel() {

    val loading = MutableLiveData<Boolean>()
    val routineName = MutableLiveData<String>()
    val commands = MutableLiveData<String>()
    val actions = MutableLiveData<List<GLAction>>()
    /**
     * Null until a load succeeds, and also null when the response carries no data.
     */
    var routine: GLRoutine? = null

    val actionCount
        get() = vaActionManager.maxItems

    private fun postCommand(command: String) {
        commands.value = command
    }

    private fun publishRoutine() {
        // Does nothing while routine is null; a missing name or command leaves the matching
        // LiveData at its earlier value.
        routine?.apply {
            name?.let {
                postRoutineName(it)
            }

            command?.firstOrNull()?.let {
                postCommand(it)
            }

            val actionSize = actions?.size ?: 0

            // mark the first and last action positions
            actions?.forEachIndexed { index, action ->
                if (index == 0) {
                    // With three actions, index 0 gets 101, index 1 keeps its position and index 2
                    // gets 103; with one action the else-if is skipped, so it gets only 101.
                    action.position = 101
                } else if (index == actionSize - 1) {
                    action.position = 103
                }
            }

            // An empty or null list is never posted, so observers keep any earlier list.
            if (actionSize > 0) {
                this@GLSuggestRoutineDetailsViewModel.actions.value = this.actions!!
            }
        }
    }

    private fun postRoutineName(name: String) {
        routineName.value = name
    }

    fun loadRoutine(id: String) {
        // The routine is stored and published only in the success callback; a failed load leaves
        // routine and the LiveData fields as they were.
        trackSingle(repository.getRoutine(id).doOnSuccess {
            routine = it.data?.toGLRoutine()
            publishRoutine()
        })

        // Set outside the success callback, so this does not wait for the routine.
        loading.value = vaActionManager.canAddMore
    }

}
