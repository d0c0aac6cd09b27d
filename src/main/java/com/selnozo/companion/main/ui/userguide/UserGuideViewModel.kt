/*
 * Drives the user guide screen for a car model: loadGuide subscribes to the manager's refresh and
 * progress streams, and the two load methods fetch either the top-level list or the detail of one
 * section. Refresh values feed topLevel, progress events toggle the loading dialog and set
 * validity, and fetched guide data is published through subLevel. refreshGuide only asks the
 * manager to clear its cache, and clearSubLevel resets subLevel to an empty list.
 */
package com.selnozo.companion.main.ui.userguide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.serviceskit.manager.IUserGuideManager
import com.selnozo.companion.serviceskit.manager.IUserGuideManager.Progress
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class UserGuideViewModel @Inject constructor(
    private val guideManager: IUserGuideManager
) : BaseViewModel() {

    /**
     * Set to false once guides are loaded and to true after an error or a not-found result, while
     * other progress states leave it unchanged.
     */
    private val mutableValidity: MutableLiveData<Boolean> = MutableLiveData()
    val validity: LiveData<Boolean> = mutableValidity

    private val mutableTopLevel: MutableLiveData<Any?> = MutableLiveData()
    val topLevel: LiveData<Any?> = mutableTopLevel

    private val mutableSubLevel: MutableLiveData<Any?> = MutableLiveData()
    val subLevel: LiveData<Any?> = mutableSubLevel

    fun loadGuide() {
        guideManager.observeRefresh().observeOnMain()
            .doOnNext { response ->
                when (response) {
                    is Validity.Valid -> mutableTopLevel.value = response.value
                    else -> mutableTopLevel.value = null
                }
            }
            .subscribeObservable(ProgressType.NoProgress, onError = ::logValidityError)

        // Foreground loading shows a progress dialog, and every other event calls resetState, with
        // the completion cases setting validity first.
        guideManager.observeProgress().observeOnMain()
            .doOnNext {
                when (it) {
                    is Progress.Loading.InForeground -> showLoading(ProgressType.ProgressDialog)
                    is Progress.Completed.Loaded -> {
                        mutableValidity.value = false
                        resetState()
                    }
                    is Progress.Completed.Error,
                    is Progress.Completed.NotFound -> {
                        mutableValidity.value = true
                        resetState()
                    }
                    else -> resetState()
                }
            }
            .subscribeObservable(ProgressType.NoProgress, onError = ::logProgressError)
    }

    /**
     * Writes into subLevel, the same LiveData that loadSubLevel uses, so an observer sees
     * whichever fetch emits last.
     */
    fun loadTopLevel(model: IUserGuideManager.CarModel) {
        guideManager.fetchGuides(model).observeOnMain()
            .doOnNext { response ->
                mutableSubLevel.value = response
            }
            .subscribeObservable(ProgressType.NoProgress, onError = ::logTopLevelError)
    }

    /**
     * lv1ID selects which top-level section's detail the manager fetches.
     */
    fun loadSubLevel(model: IUserGuideManager.CarModel, lv1ID: String) {
        guideManager.fetchGuideDetail(model, lv1ID).observeOnMain()
            .doOnNext { response ->
                mutableSubLevel.value = response
            }
            .subscribeObservable(ProgressType.NoProgress, onError = ::logSubLevelError)
    }

    fun refreshGuide() {
        guideManager.clearCache()
    }

    /**
     * Publishes an empty list rather than null, so observers still receive a list after clearing.
     */
    fun clearSubLevel() {
        mutableSubLevel.value = emptyList<Any>()
    }

    private fun logValidityError(it: ViewModelState.Error) {
        Timber.e(it.error)
    }

    private fun logProgressError(it: ViewModelState.Error) {
        Timber.e(it.error)
    }

    private fun logTopLevelError(it: ViewModelState.Error) {
        Timber.e(it.error)
    }

    private fun logSubLevelError(it: ViewModelState.Error) {
        Timber.e(it.error)
    }
}
