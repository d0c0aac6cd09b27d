/*
 * Fetches one bill's detail through the injected use case and exposes it as read-only LiveData,
 * with fetchData as the only writer of the backing _detail field.
 */
package com.selnozo.companion.sota.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.shopping.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.paymentkitapi.models.SotaBillDetail
import vn.selnozo.paymentkitapi.usecases.GetSotaBillDetailHistoryUseCase

@HiltViewModel
class SotaBillDetailViewModel @Inject constructor(
    private val useCase: GetSotaBillDetailHistoryUseCase
) : BaseViewModel() {

    private val _detail = MutableLiveData<SotaBillDetail>()
    val detail: LiveData<SotaBillDetail> = _detail

    /**
     * A null or empty billId returns at once, so no request is made and detail keeps its previous
     * value. Otherwise the use case result is subscribed with a shimmer on R.id.shimmerView while
     * it runs.
     */
    fun fetchData(billId: String?) {
        if (billId.isNullOrEmpty()) return
        trackSingle(
            useCase(billId)
                .doOnSuccess { billDetail ->
                    _detail.postValue(billDetail)
                },
            ProgressType.ShimmerView(R.id.shimmerView)
        )
    }
}
