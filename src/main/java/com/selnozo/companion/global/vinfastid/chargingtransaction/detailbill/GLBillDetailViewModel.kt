/*
 * Loads a charging bill's detail through the repository and publishes it in one shared LiveData
 * that the screen observes. It also exposes one-shot events for paying bills and requesting a PDF.
 * The three loaders read on the IO dispatcher, run in viewModelScope and all write the same
 * LiveData, so the last value to arrive is the one shown. Payment and PDF calls go through the
 * base class's subscribeCompletable.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.detailbill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.global.R
import com.selnozo.companion.globalkit.model.GLBillDetailModel
import com.selnozo.companion.globalkit.repository.GLBillRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class GLBillDetailViewModel @Inject constructor(
    private val glBillRepository: GLBillRepository,
) : BaseViewModel() {

    /**
     * All three loaders write here, so the loader whose result arrives last replaces any earlier
     * bill.
     */
    private val billDetailLiveData = MutableLiveData<GLBillDetailModel>()

    private val paymentEvent = SingleLiveData<Boolean>()

    private val pdfRequestEvent = SingleLiveData<Boolean>()

    fun getBillDetail(id: String) {
        // An empty id starts no request, and the LiveData keeps whatever bill it already held.
        if (id.isNotEmpty()) {
            trackFlow(
                glBillRepository
                    .getBillDetail(id)
                    .flowOn(Dispatchers.IO),
                ProgressType.ShimmerView(R.id.shimmering_view)
            )
                .onEach {
                    // A missing paid flag counts as paid here, while getOverdueBillDetail treats
                    // the same gap as unpaid.
                    it.paid = it.paid ?: true
                    billDetailLiveData.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    fun getDetailLiveData(): LiveData<GLBillDetailModel> = billDetailLiveData

    fun getChargingCreditBill(id: String) {
        if (id.isNotEmpty()) {
            trackFlow(
                glBillRepository
                    .getBillsBySession(id)
                    .flowOn(Dispatchers.IO),
                ProgressType.ShimmerView(R.id.shimmering_view)
            )
                .onEach {
                    // No paid default is applied, so the flag stays as the repository returned it,
                    // null included.
                    billDetailLiveData.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    fun getOverdueBillDetail(id: String) {
        if (id.isNotEmpty()) {
            viewModelScope.launch {
                glBillRepository
                    .getBillDetail(id)
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        showLoading(ProgressType.ShimmerView(R.id.shimmering_view))
                    }
                    .onCompletion { resetState() }
                    .catch { handleError(it) }
                    .collectLatest {
                        it.paid = it.paid ?: false
                        billDetailLiveData.value = it
                    }
            }
        }
    }

    fun getPaymentEvent(): SingleLiveData<Boolean> = paymentEvent

    fun getPdfRequestEvent(): SingleLiveData<Boolean> = pdfRequestEvent

    fun payBills(billIds: List<String>) {
        // Only completion sets the event; a failed payment emits nothing here.
        subscribeCompletable(glBillRepository.payBills(billIds).doOnComplete {
            paymentEvent.value = true
        })
    }

    fun requestPdf(id: String) {
        // Success sends true and failure sends false, so an observer gets a result either way.
        subscribeCompletable(glBillRepository.downloadBill(id, "PDF").doOnComplete {
            pdfRequestEvent.value = true
        }.doOnError {
            pdfRequestEvent.value = false
        })
    }
}
