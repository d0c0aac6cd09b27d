/*
 * Loads the FOTA 89 terms text for the current locale and exposes it, along with title and
 * button-label resources, to the screen. getTerm collects one repository flow in viewModelScope on
 * the IO dispatcher and shows a progress dialog when it starts. Each emitted item is decoded into
 * a successful TermResult. An error publishes a failed result and goes to handleError. resetState
 * runs when the flow ends either way.
 */
package com.selnozo.companion.settings.ui.fota.vf89.termandcondition

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.getTermsButtonLabelRes
import com.selnozo.companion.core.extensions.getTermsTitleRes
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.settings.ui.fota.fe34.termandcondition.TermResult
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FotaTermAndCondition89ViewModel @Inject constructor(
    private val fotaRepository: FotaRepository,
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {
    /**
     * The in-flight request; getTerm checks it so only one load runs at a time.
     */
    private var termJob: Job? = null
    /**
     * Also read by getTerm as a cache flag, so a stored success blocks further loads.
     */
    private val _termResult = MutableLiveData<TermResult>()
    val termResult: LiveData<TermResult>
        get() = _termResult

    val titleRes: Int
        get() = buildConfigManager.termsTitleRes
    /**
     * Returns the terms button label resource, read from buildConfigManager on each access.
     */
    val versionCode: Int
        get() = buildConfigManager.termsButtonLabelRes

    fun getTerm() {
        // Skip when a request is still running or the term was already loaded successfully
        if (termJob?.isActive != true && _termResult.value?.success != true) {
            termJob?.cancel()
            termJob = viewModelScope.launch {
                // The locale tag is read when the request starts, so a later locale change needs a
                // new call.
                fotaRepository.getTermFota89(VFLocale.sharedInstance.formattedLanguageTag)
                    .flowOn(Dispatchers.IO)
                    .onStart { showLoading(ProgressType.ProgressDialog) }
                    .catch { error ->
                        Timber.d(error)
                        // A failed result leaves success false, so the next getTerm call retries.
                        _termResult.value = TermResult(success = false)
                        handleError(error)
                    }
                    .onCompletion { resetState() }
                    .collect {
                        // The term content arrives Base64-encoded
                        val result = String(Base64.decode(it.value ?: "", Base64.DEFAULT), Charsets.UTF_8)
                        _termResult.value = TermResult(success = true, textTerm = result)
                    }
            }
        }
    }
}
