/*
 * Turns fragment arguments into approved quotations plus their total, and on a tap asks the
 * booking service manager for that quotation's payment result. loadQuotations must run first,
 * because onClickItem looks up the tapped quotation by position in quotationsWithTotal.
 */
package com.selnozo.companion.main.ui.booking.allquotation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.serviceskit.domain.model.Quotation
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class ApprovedQuotationListViewModel @Inject constructor(
    private val bookingServiceManager: IBookingServiceManager
) : BaseViewModel() {

    val quotationsWithTotal = MutableLiveData<Pair<List<Quotation>, Double?>>()
    fun getQuotationsWithTotal(): LiveData<Pair<List<Quotation>, Double?>> = quotationsWithTotal

    val actionResult = MutableLiveData<String?>()
    fun getActionResult(): LiveData<String?> = actionResult

    fun loadQuotations(arguments: Bundle?) {
        val quotations =
            (arguments?.getParcelableArray("ARGUMENT_QUOTATIONS") as Array<*>).map { it as Quotation }
        val totalAmount =
            arguments.getString("ARGUMENT_TOTAL_APPROVED_AMOUNT")?.toDouble()!!
        quotationsWithTotal.value = Pair(quotations, totalAmount)
    }

    fun onClickItem(position: Int) {
        // Taps before loading, at position -1 (what bindingAdapterPosition reports for an unbound
        // holder) or past the end, and on a quotation without an id all return here without a
        // request.
        val quotations = quotationsWithTotal.value?.first ?: return
        if (position < 0 || position >= quotations.size) return
        val id = quotations[position].id ?: return

        viewModelScope.launch {
            bookingServiceManager.observeQuotationPayment(id)
                .flowOn(Dispatchers.IO)
                .onStart {
                    showLoading(ProgressType.ProgressDialog)
                }
                .onCompletion {
                    resetState()
                }
                .catch {
                    handleError(it)
                }
                .collect {
                    actionResult.postValue(it)
                }
        }
    }
}
