/*
 * Loads a home charger's board firmware detail, starts a firmware update from that loaded detail,
 * and renames a charger, exposing each outcome as read-only LiveData backed by private mutable
 * fields. Every operation follows the same path: the use case's flow runs upstream on
 * Dispatchers.IO, passes through trackFlow with a progress-dialog type, and its emissions are
 * written to LiveData in viewModelScope. updateFirmware reads firmwareDetail, so getFirmwareDetail
 * must have emitted first; otherwise it only posts false.
 */
package vn.selnozo.charginguikit.ui.homecharger.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import vn.selnozo.chargingkitapi.models.homecharger.BoardFirmware
import vn.selnozo.chargingkitapi.usecase.homecharger.GetHCFirmwareDetailUseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.UpdateHCFirmwareUseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.UpdateNameHCUseCase
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class HomeChargerAboutViewModel @Inject constructor(
    private val getFirmwareDetailUseCase: GetHCFirmwareDetailUseCase,
    private val updateFirmwareUseCase: UpdateHCFirmwareUseCase,
    private val updateNameUseCase: UpdateNameHCUseCase
) : BaseChargingViewModel() {

    private val _firmwareDetail = MutableLiveData<BoardFirmware>()
    val firmwareDetail: LiveData<BoardFirmware> = _firmwareDetail

    private val _firmwareUpdated = MutableLiveData<Boolean>()
    val firmwareUpdated: LiveData<Boolean> = _firmwareUpdated

    private val _nameResult = MutableLiveData<UpdateNameHCResult>()
    val nameResult: LiveData<UpdateNameHCResult> = _nameResult

    /**
     * Kept as a reusable lambda for onEach, it runs in viewModelScope, whose default Main
     * dispatcher allows setting value directly, because flowOn(IO) moves only the upstream work.
     */
    private val firmwareDetailCollector: suspend (BoardFirmware) -> Unit = {
        _firmwareDetail.value = it
    }

    fun getFirmwareDetail(identifier: String) {
        // Null emissions are dropped before they reach the collector, so firmwareDetail only ever
        // holds a non-null firmware.
        getFirmwareDetailUseCase(identifier)
            .filterNotNull()
            .flowOn(Dispatchers.IO)
            .trackFlow(progressType = ProgressType.ProgressDialog)
            .onEach(firmwareDetailCollector)
            .launchIn(viewModelScope)
    }

    fun updateFirmware() {
        firmwareDetail.value?.apply {
            // All four fields must be present to build Params; if any is null, no update starts
            // and firmwareUpdated is left unchanged.
            if (identifier != null && model != null && availableVersion != null && vendor != null) {
                updateFirmwareUseCase(
                    UpdateHCFirmwareUseCase.Params(
                        identifier = identifier!!,
                        model = model!!,
                        availableVersion = availableVersion!!,
                        vendor = vendor!!
                    )
                )
                    .flowOn(Dispatchers.IO)
                    .trackFlow(progressType = ProgressType.ProgressDialog)
                    .onEach {
                        // The returned firmware replaces the loaded detail, so observers of
                        // firmwareDetail see the post-update state.
                        _firmwareUpdated.value = true
                        _firmwareDetail.value = it
                    }
                    .launchIn(viewModelScope)
            }
        } ?: run {
            // Reached only when no firmware detail has been loaded yet.
            _firmwareUpdated.value = false
        }
    }

    fun updateFriendlyName(serialNumber: String, newFriendlyName: String) {
        updateNameUseCase(
            UpdateNameHCUseCase.Params(
                serialNumber,
                newFriendlyName
            )
        ).flowOn(Dispatchers.IO)
            .trackFlow(progressType = ProgressType.ProgressDialog)
            .onEach {
                _nameResult.value = UpdateNameHCResult.UpdateNameHCResultSuccess(it)
            }
            .launchIn(viewModelScope)
    }

}
