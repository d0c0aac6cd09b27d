/*
 * Reports the outcome of the hosted payment to the backend and exposes the reply once to the
 * fragment.
 */
package com.selnozo.companion.global.payment.addnewmethod.selnozoUS.stripe

import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.global.base.GLBasePaymentViewModel
import com.selnozo.companion.globalkit.model.request.GLTransReportRequest
import com.selnozo.companion.globalkit.usecases.payment.GLPayment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLStripeViewModel @Inject constructor(
        private val payment: GLPayment,
) : GLBasePaymentViewModel() {
    /**
     * Set to true when the report call succeeds and to false when it fails; the fragment goes back
     * in both cases.
     */
    val resultLiveData = SingleLiveData<Boolean>()

    fun reportTransaction(success: Boolean, transId: String?) {
        GLTransReportRequest(
                success,
                transId.orEmpty()
        ).let { request ->
            payment.getTransactionReport(request)
                    .doOnSuccess { resultLiveData.value = true }
                    .doOnError { resultLiveData.value = false }
                    .let(::subscribeSingle)
        }
    }
}
