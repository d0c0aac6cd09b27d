/*
 * Backs the delivery-record screen: it opens the record file as a stream for preview, sends an
 * approve or reject decision for the delivery, and fetches a download link for a file. Results
 * reach the screen through LiveData set with postValue, which works from any thread. Preview uses
 * an Rx subscription kept in the base class disposables; the other calls collect flows in
 * viewModelScope, which stops them when the view model is cleared.
 */
package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.applySchedulers
import com.selnozo.companion.shoppingKit.data.model.ConfirmDeliveryStatus
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@HiltViewModel
class VehicleDeliveryRecordViewModel @Inject constructor(
  private val orderRepository: OrderRepository,
) : BaseViewModel() {

  /**
   * Carries the opened file stream itself, not a URL, despite the field's name.
   */
  private var mutableUrl = MutableLiveData<InputStream>()
  val url = mutableUrl as LiveData<InputStream>

  private var mutableDownloadUrl = MutableLiveData<String>()
  val downloadUrl: LiveData<String>
    get() = mutableDownloadUrl

  /**
   * Posts true after either approval or rejection, so the value alone does not say which decision
   * was sent.
   */
  val confirmEvent = SingleLiveData<Boolean>()

  fun setLoading(isLoading: Boolean) {
    if (isLoading) {
      showProgress(ProgressType.ProgressDialog)
    } else {
      hideProgress()
    }
  }

  fun previewDelivery(publicURL: String) {
    setLoading(true)

    orderRepository.downloadFile(publicURL)
      .applySchedulers()
      .subscribe(
        { inputStream ->
          mutableUrl.postValue(inputStream)
        },
        { throwable ->
          Timber.d("Preview delivery confirm error " + throwable.message)
          // On failure the dialog is hidden before the error is handled, and nothing is posted to
          // url.
          setLoading(false)
          handleError(throwable, true)
        }).addTo(disposables)
  }

  fun confirmDelivery(orderId: String?) {
    // The flow runs only once launchIn starts collecting it, and a null orderId is passed on
    // unchanged.
    orderRepository.confirmVehicleDelivery(orderId, ConfirmDeliveryStatus.Approved)
      .showLoadingState(ProgressType.ProgressDialog)
      .onEach {
        confirmEvent.postValue(true)
      }
      .launchIn(viewModelScope)
  }

  fun rejectDelivery(orderId: String?) {
    orderRepository.confirmVehicleDelivery(orderId, ConfirmDeliveryStatus.Rejected)
      .showLoadingState(ProgressType.ProgressDialog)
      .onEach {
        confirmEvent.postValue(true)
      }
      .launchIn(viewModelScope)
  }

  fun downloadFile(orderId: String?, fileId: String) {
    orderRepository.getUrlToDownloadFile(orderId, fileId)
      .showLoadingState(ProgressType.ProgressDialog)
      .onEach(mutableDownloadUrl::postValue)
      .launchIn(viewModelScope)
  }
}
