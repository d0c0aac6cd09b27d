/*
 * Loads recall-campaign FAQs from the booking repository through handleState and publishes them as
 * read-only LiveData. The fragment calls getCampaignFaqList and observes faqs. On an error, the
 * list is set to empty.
 */
package com.selnozo.vehicle.campaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository
import com.selnozo.companion.serviceskit.domain.model.RecallCampaignFaq
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CampaignFaqListViewModel @Inject constructor(
  private val repository: BookingServiceRepository
) : BaseViewModel() {
  private val faqListLiveData = MutableLiveData<List<RecallCampaignFaq>>()
  private var refreshJob: Job? = null

  /**
   * Exposed as LiveData so only this view model can change the list.
   */
  val faqs: LiveData<List<RecallCampaignFaq>> = faqListLiveData

  /**
   * Trigger fetch lại FAQ từ repository.
   */
  fun getCampaignFaqList() {
    // A call made while a fetch is still running is ignored, so repeated triggers never start
    // parallel collections.
    if (refreshJob?.isActive == true) return
    refreshJob?.cancel()
    refreshJob = handleState(repository.getRecallCampaignFaqs(), onError = ::onFetchError)
      .onEach { faqListLiveData.value = it }
      .launchIn(viewModelScope)
  }

  private fun onFetchError(it: ViewModelState.Error) {
    faqListLiveData.value = emptyList()
  }
}
