/*
 * Loads referral history page by page from the repository and publishes the stored list through
 * LiveData, starting with page 0 on construction. Each result decides whether the list grows and
 * whether the next loadNextPage advances pageIndex. Failures post an error code on a separate
 * LiveData.
 */
package com.selnozo.companion.shopping.referral.history.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.shoppingKit.data.repository.ReferralRepository
import com.selnozo.companion.shoppingKit.domain.model.ReferralHistoryModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReferralHistoryViewModel @Inject constructor(
    private val mReferralRepository: ReferralRepository
) : BaseViewModel() {
    private val referralsLiveData = MutableLiveData<List<ReferralHistoryModel>>()
    private var referrals = listOf<ReferralHistoryModel>()
    private var pageIndex = 0
    private val pageSize = 10
    private var hasMore = true
    private var loading = false

    private val errorLiveData = MutableLiveData<String>()
    fun getErrorLiveData() = errorLiveData

    init {
        loadReferrals()
    }

    private fun loadReferrals() {
        loading = true
        // Only full pages are stored. A shorter page is shown on top of the stored items without
        // being kept, so requesting that same page again replaces it instead of duplicating it.
        trackSingle(mReferralRepository.getReferralPage(pageIndex, pageSize).observeOnMain().doOnSuccess {
            when (it.size) {
                pageSize -> {
                    referrals += it
                    referralsLiveData.value = referrals
                }
                in 1 until pageSize -> referralsLiveData.value = referrals +it
                else -> {
                    referralsLiveData.value = referrals
                }
            }
            // With pageSize 10, a 4-item page sets hasMore to false, so the next loadNextPage
            // keeps pageIndex and fetches that page again.
            hasMore = it.size == pageSize
            loading = false
        }.doOnError {
            // The failed page is requested again by the next loadNextPage.
            hasMore = false
            loading = false
            handleError(it,false).let {
                errorLiveData.value = it.code ?: ""
            }
        })
    }


    fun getReferralsLiveDataData() : LiveData<List<ReferralHistoryModel>>{
        return referralsLiveData
    }

    fun loadNextPage(){
        // Calls are ignored while a request is pending, so two calls cannot both advance
        // pageIndex.
        if (!loading) {
            if (hasMore)
                pageIndex++
            loadReferrals()
        }
    }
}
