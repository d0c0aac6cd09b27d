package com.selnozo.companion.promotion.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.promotionkit.domain.model.PromotionDetailModel
import com.selnozo.companion.promotionkit.domain.repository.PromotionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PromotionDetailViewModel @Inject constructor(
    private val repository: PromotionRepository,
) : BaseViewModel() {
    val detail = MutableLiveData<PromotionDetailModel>()

    /**
     * The detail comes from getPromotionDetail. detail is set only when that
     * call succeeds, so a failure leaves the previous value in place.
     */
    fun loadPromotionDetail(promotionId: String, vinCode: String?) {
        trackSingle(
            repository.getPromotionDetail(
                promotionId,
                vinCode,
            ).observeOnMain().doOnSuccess { detail.value = it },
            progressType = ProgressType.ProgressDialog,
        )
    }
}
