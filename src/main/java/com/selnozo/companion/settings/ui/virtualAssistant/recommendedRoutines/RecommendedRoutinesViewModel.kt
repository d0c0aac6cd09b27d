/*
 * Loads suggested routines from the repository and exposes them as one of two LiveData lists,
 * depending on whether the build is a GL build. The fragment's first call to loadRoutines starts
 * the initial load. After that, a subscription made at construction reloads the routines on each
 * later vehicle list change. The subscription is tied to the inherited disposables.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.recommendedRoutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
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
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class RecommendedRoutinesViewModel
@Inject
constructor(
    private val repository: IVirtualAssistantRepository,
    private val vehicleManager: IVehicleManager,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    // Only one of the two pairs is ever given a value, chosen by shouldUseGlRoutines; the other
    // stays empty.
    private val _routines = MutableLiveData<List<Routine>>()
    val routines: LiveData<List<Routine>> = _routines

    private val _glRoutines = MutableLiveData<List<GLRoutine>>()
    val glRoutines: LiveData<List<GLRoutine>> = _glRoutines

    // Subscribing here means vehicle changes are tracked from creation, even before the fragment
    // calls loadRoutines.
    init {
        observeVehicleChanges()
    }

    // Both branches make the same repository call and differ only in the mapper and the target
    // LiveData. observeOnMain delivers the result on the main thread, which assigning
    // LiveData.value requires.
    fun loadRoutines() {
        if (shouldUseGlRoutines()) {
            trackSingle(repository.getSuggestedRoutines().observeOnMain()
                .doOnSuccess {
                    // A missing data body or routines list becomes an empty list. For example, a
                    // response with data = null clears the list instead of leaving the old items.
                    val routines = it.data?.routines?.map { dto ->
                        dto.toGLRoutine()
                    } ?: emptyList()

                    _glRoutines.value = routines
                })
        } else {
            trackSingle(repository.getSuggestedRoutines().observeOnMain()
                .doOnSuccess {
                    val routines = it.data?.routines?.map { dto ->
                        dto.toRoutine()
                    } ?: emptyList()

                    _routines.value = routines
                })
        }
    }

    fun shouldUseGlRoutines(): Boolean {
        return buildConfigManager.isGlBuild()
    }

    private fun observeVehicleChanges() {
        // skip(1) drops the relay's first emission, so only later vehicle list changes trigger a
        // reload, and the initial load comes from the fragment.
        vehicleManager.vehicleListRelay
            .skip(1)
            .unwrapValid()
            .subscribeOnIo()
            .subscribe({
                loadRoutines()
            }, {
                // An error is only logged, and the subscription then ends, so later vehicle
                // changes no longer reload the routines.
                Timber.d(it)
            }).addTo(disposables)
    }
}
