/*
 * Reports a WorldLine payment outcome through the payment use case. It publishes true on success
 * or false on error to resultLiveData, which the fragment observes.
 */
package com.selnozo.companion.global.payment.worldLine

import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.global.base.GLBasePaymentViewModel
import com.selnozo.companion.globalkit.model.request.GLTransReportRequest
import com.selnozo.companion.globalkit.usecases.payment.GLPayment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLWorldLineViewModel @Inject constructor(private val payment: GLPayment) :
    GLBasePaymentViewModel() {

    val resultLiveData = SingleLiveData<Boolean>()

    fun reportTransaction(success: Boolean, transId: String?) {
        subscribeSingle(
            payment.getTransactionReport(GLTransReportRequest(success, transId ?: ""))
                .doOnSuccess { resultLiveData.value = true }
                .doOnError { resultLiveData.value = false }
        )
    }
}
