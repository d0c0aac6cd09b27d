/*
 * Hilt-injected view model that fetches referral details from the repository and hands them to the
 * screen as read-only LiveData.
 */
package com.selnozo.companion.shopping.referral.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.shoppingKit.data.repository.ReferralRepository
import com.selnozo.companion.shoppingKit.domain.model.ReferralDetailsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReferralMainViewModel @Inject constructor(
    private var referralRepository: ReferralRepository
) : BaseViewModel() {

    private val referralDetails = MutableLiveData<ReferralDetailsModel>()

    fun loadReferralDetails() {
        // postValue can be called from a background thread; if several values are posted before
        // dispatch, observers receive only the newest.
        trackSingle(referralRepository.getReferralCode().doOnSuccess {
            referralDetails.postValue(it)
        })
    }

    fun getReferralDetails(): LiveData<ReferralDetailsModel> = referralDetails
}
