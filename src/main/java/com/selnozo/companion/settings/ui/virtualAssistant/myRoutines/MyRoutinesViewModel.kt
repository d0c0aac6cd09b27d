/*
 * Loads the user's assistant routines and publishes them to the screen, choosing one of two model
 * and manager pairs by whether the build is global. fetchRoutines asks the repository and maps the
 * response to GLRoutine or Routine. It then passes maxItems, the can-add-more flag and each
 * routine's commands to the matching action manager before publishing a (canAddMore, routines)
 * pair. A failed fetch sets the error flag instead. After the first value, each further value from
 * the vehicle list relay starts the fetch again.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.myRoutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.settingskit.data.model.GLRoutine
import com.selnozo.companion.settingskit.data.model.Routine
import com.selnozo.companion.settingskit.data.repository.IVirtualAssistantRepository
import com.selnozo.companion.settingskit.data.transformer.toGLRoutine
import com.selnozo.companion.settingskit.data.transformer.toRoutine
import com.selnozo.companion.settingskit.manager.IGLVaActionManager
import com.selnozo.companion.settingskit.manager.IVaActionManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class MyRoutinesViewModel @Inject constructor(
    private val repository: IVirtualAssistantRepository,
    private val vaActionManager: IVaActionManager,
    private val glVaActionManager: IGLVaActionManager,
    private val vehicleManager: IVehicleManager,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    /**
     * First is the response's canAddMore flag (true when the response has no data); second is the
     * mapped list, empty when data or routines are null.
     */
    private val vaRoutinesResult = MutableLiveData<Pair<Boolean, List<Routine>>>()
    val routines: LiveData<Pair<Boolean, List<Routine>>> = vaRoutinesResult

    private val glRoutinesResult = MutableLiveData<Pair<Boolean, List<GLRoutine>>>()
    val glRoutines: LiveData<Pair<Boolean, List<GLRoutine>>> = glRoutinesResult

    private val errorFlag = MutableLiveData<Boolean>()
    val errors: LiveData<Boolean> = errorFlag

    /**
     * Despite the name, this holds the response's maxItems after each successful fetch; it stays
     * null until then or when the response has no data.
     */
    var pageToken: Int? = null

    init {
        listenVehicleChanged()
    }

    // Skips the current vehicle and reloads routines whenever the vehicle changes
    private fun listenVehicleChanged() {
        // Relay errors are only logged, and in RxJava an error ends this subscription, so later
        // vehicle changes no longer trigger reloads.
        vehicleManager
            .vehicleListRelay
            .skip(1)
            .unwrapValid()
            .subscribeOnIo()
            .subscribe({
                fetchRoutines()
            }, {
                Timber.d(it)
            })
            .addTo(disposables)
    }

    /**
     * Replaces the manager's commands with each routine's commands, trimmed and uppercased. A
     * routine whose command list is null passes null. Positions are set on the routine objects
     * themselves before fetchRoutines publishes them. For three distinct routines, the positions
     * become 102, 102, 103.
     */
    private fun saveVaRoutines(routines: List<Routine>) {
        vaActionManager.clearCommands()
        routines.forEach { routine ->
            vaActionManager.addCommands(routine.command?.map { it.trim().uppercase() })
            // 103 marks the last routine, 102 all others
            routine.position = if (routines.indexOf(routine) == routines.size.minus(1)) {
                103
            } else {
                102
            }
        }
    }

    private fun saveGlRoutines(routines: List<GLRoutine>) {
        glVaActionManager.clearCommands()
        routines.forEach { routine ->
            glVaActionManager.addCommands(routine.command?.map { it.trim().uppercase() })
            // 103 marks the last routine, 102 all others
            routine.position = if (routines.indexOf(routine) == routines.size.minus(1)) {
                103
            } else {
                102
            }
        }
    }

    fun isGlEnabled(): Boolean = buildConfigManager.isGlobalBuild()

    /**
     * Sends the flag only to the manager that matches the build, the same choice fetchRoutines
     * makes.
     */
    private fun setEditable(isCan: Boolean) {
        if (isGlEnabled()) {
            glVaActionManager.canAddMore = isCan
        } else {
            vaActionManager.canAddMore = isCan
        }
    }

    fun resetActions() {
        if (isGlEnabled()) {
            glVaActionManager.clear()
        } else {
            vaActionManager.clear()
        }
    }

    /**
     * Both branches call the same repository method and differ only in how they map the response
     * and which manager and LiveData they feed. observeOnMain matters because LiveData.value may
     * only be set on the main thread.
     */
    fun fetchRoutines(type: ProgressType = ProgressType.ProgressDialog) {
        if (isGlEnabled()) {
            subscribeSingle(repository
                .getRoutines().observeOnMain()
                .doOnSuccess {
                    val canAddMore = it.data?.canAddMore ?: true
                    val routines = it.data?.routines?.map { data -> data.toGLRoutine() }
                        ?: listOf()
                    pageToken = it.data?.maxItems
                    glVaActionManager.maxItems = it.data?.maxItems
                    // Managers are updated before the result is published, so observers reading
                    // the managers see the new state.
                    setEditable(canAddMore)
                    saveGlRoutines(routines)
                    glRoutinesResult.value = canAddMore to routines
                }
                .doOnError {
                    // The flag is only ever set to true here; nothing in this class clears it.
                    errorFlag.value = true
                }
                , type)
        } else {
            subscribeSingle(repository
                .getRoutines().observeOnMain()
                .doOnSuccess {
                    val canAddMore = it.data?.canAddMore ?: true
                    val routines = it.data?.routines?.map { data -> data.toRoutine() }
                        ?: listOf()
                    pageToken = it.data?.maxItems
                    vaActionManager.maxItems = it.data?.maxItems
                    setEditable(canAddMore)
                    saveVaRoutines(routines)
                    vaRoutinesResult.value = canAddMore to routines
                }
                .doOnError {
                    errorFlag.value = true
                }
                , type)
        }
    }

}
