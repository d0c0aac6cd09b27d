/*
 * Removes a home charger by serial number and exposes the outcome as observable state for the
 * screen.
 */
package vn.selnozo.charginguikit.ui.homecharger.viewmore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.selnozo.chargingkitapi.usecase.homecharger.RemoveHomeChargerUseCase
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class HomeChargerViewMoreViewModel @Inject constructor(private val removeHomeChargerUseCase: RemoveHomeChargerUseCase): BaseChargingViewModel() {

    /**
     * Holds the last outcome, which LiveData passes again to any observer that starts watching
     * later.
     */
    private val _result = MutableLiveData<Boolean>()
    val result: LiveData<Boolean> get() = _result

    fun removeCharger(serialNumber: String) {
        // Each value the use case's flow emits is reported as success, whatever it contains.
        // Collection stops when viewModelScope is cancelled.
        removeHomeChargerUseCase(serialNumber).trackFlow(ProgressType.ProgressDialog).onEach {
            _result.value = true
        }.launchIn(viewModelScope)
    }
}
