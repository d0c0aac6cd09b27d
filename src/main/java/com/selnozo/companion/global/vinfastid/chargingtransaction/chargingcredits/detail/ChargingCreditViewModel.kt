/*
 * Loads one charging credit detail and its history list for the screen, and picks the repository
 * source from the ids it is given. The repository flow runs upstream on the IO dispatcher and is
 * wrapped by trackFlow with a progress dialog. Each emitted pair is split into the detail and
 * history LiveData.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.globalkit.model.ChargingCreditHistory
import com.selnozo.companion.globalkit.model.ChargingCreditModel
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
class ChargingCreditViewModel @Inject constructor(private val repository: ChargingCreditRepo) : BaseViewModel() {
  private val _detail = MutableLiveData<ChargingCreditModel?>()
  
  private val _history = MutableLiveData<List<ChargingCreditHistory>>()
  
  val detail: LiveData<ChargingCreditModel?>
    get() = _detail
  
  val history: LiveData<List<ChargingCreditHistory>>
    get() = _history
  
  fun loadDetail(campaignCode: String?, promotionId: String?) {
    // If both ids are null or empty, observeHistory is used. If either has text, for example an
    // empty campaign code with a non-empty promotion id, observePromotion receives both values
    // unchanged.
    if((campaignCode.isNullOrEmpty() && promotionId.isNullOrEmpty())) {
      trackFlow(repository.observeHistory().flowOn(Dispatchers.IO),
          ProgressType.ProgressDialog).onEach {
        // Collection runs in viewModelScope on the main thread, so setting value directly is
        // allowed here. Only the upstream work was moved to IO.
        _detail.value = it.first
        _history.value = it.second
      }.launchIn(viewModelScope)

    } else {
      trackFlow(repository.observePromotion(campaignCode, promotionId).flowOn(Dispatchers.IO),
          ProgressType.ProgressDialog).onEach {
        _detail.value = it.first
        _history.value = it.second
      }.launchIn(viewModelScope)
    }
  }
}
