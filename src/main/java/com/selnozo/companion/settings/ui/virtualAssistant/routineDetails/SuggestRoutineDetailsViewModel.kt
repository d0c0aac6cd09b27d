/*
 * Fetches a routine by id, converts it to a Routine and publishes its name, first command and
 * actions through LiveData for the screen. loadRoutine starts the request and also publishes
 * whether the action manager can add more. The routine values come only after the request
 * succeeds, through updateRoutineUi, which reads the routine field.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.routineDetails

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.settingskit.data.model.Action
import com.selnozo.companion.settingskit.data.model.Routine
import com.selnozo.companion.settingskit.data.repository.IVirtualAssistantRepository
import com.selnozo.companion.settingskit.data.transformer.toRoutine
import com.selnozo.companion.settingskit.manager.IVaActionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SuggestRoutineDetailsViewModel @Inject constructor(
    private val repository: IVirtualAssistantRepository,
    private val vaActionManager: IVaActionManager
) : BaseViewModel() {

    /**
     * Null until a load succeeds, and null again if the response has no data.
     */
    var routine: Routine? = null

    val stateLiveData = MutableLiveData<Boolean>()
    val titleLiveData = MutableLiveData<String>()
    val commandLiveData = MutableLiveData<String>()
    val actionsLiveData = MutableLiveData<List<Action>>()


    fun getVaActionCount(): Int? {
        return vaActionManager.maxItems
    }

    private fun postCommand(command: String) {
        commandLiveData.value = command
    }

    fun loadRoutine(id: String) {
        val single = repository.getRoutine(id)
            .observeOnMain()
            .doOnSuccess { routineResponse ->

                val routineDto = routineResponse.data

                routine = routineDto?.toRoutine()

                updateRoutineUi()
            }

        subscribeSingle(single)
        
        // Set directly in loadRoutine, not in doOnSuccess, so it does not wait for the routine
        // response.
        stateLiveData.value = vaActionManager.canAddMore
    }

    // region ================== UTILS ==================

    private fun updateRoutineUi() {
        routine?.name?.let {
            postTitle(it)
        }

        routine?.command?.firstOrNull()?.let {
            // Only the first command is shown.
            postCommand(it)
        }

        val actionCount = routine?.actions?.size ?: 0
        // Mark the first and the last action of the routine
        routine?.actions?.filterIsInstance<Action>()?.forEachIndexed { index, action ->
            when (index) {
                // when picks the first match, so a single action gets only 101. With three
                // actions, index 0 gets 101, index 2 gets 103 and index 1 is left as it was.
                0 -> {
                    action.position = 101
                }

                actionCount - 1 -> {
                    action.position = 103
                }
            }

        }
        // With no actions, nothing is posted and observers keep the last list they received.
        if (actionCount > 0)
            actionsLiveData.value = routine?.actions!!.filterIsInstance<Action>()
    }

    private fun postTitle(title: String) {
        titleLiveData.value = title
    }

    // endregion



}
