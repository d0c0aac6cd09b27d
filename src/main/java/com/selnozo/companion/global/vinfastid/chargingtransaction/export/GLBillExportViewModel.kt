/*
 * Holds the selected export period and sends it to GLBillRepository.exportBills. startTime and
 * endTime are the bounds that are sent. The previous and saved fields are set and read only by the
 * bottom sheet to restore a custom range.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.export

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.globalkit.repository.GLBillRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLBillExportViewModel @Inject constructor(
    private val glBillRepository: GLBillRepository
) : BaseViewModel() {
    private var transactionId: String? = null
    var savedStartTime: Long = 0L
    var savedEndTime: Long = 0L
    var startTime: Long = 0L
    var endTime: Long = 0L

    var previousStartTime: Long = 0L
    var previousEndTime: Long = 0L

    val resultLiveData = SingleLiveData<ResultBillExport>()

    /**
     * Posts ResultBillExport(true) when the completable finishes, or false with the error when
     * onFailure runs.
     */
    fun exportBill() {
        trackCompletable(
            glBillRepository.exportBills(transactionId, startTime, endTime)
                .doOnComplete {
                    resultLiveData.postValue(ResultBillExport(true))
                },
            onFailure = {
                resultLiveData.postValue(ResultBillExport(false, it))
            }
        )
    }
}
