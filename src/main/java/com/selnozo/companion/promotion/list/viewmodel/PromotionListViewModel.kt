/*
 * Keeps the promotions fetched from PromotionRepository and publishes either the whole list or a
 * filtered part of it through filteredPromotions. load fetches through subscribeSingle, stores the
 * result in promotions and clears loadStarted on success or error. When a filter is active, load
 * re-applies the filter to the stored list and does not fetch. filter pushes its arguments into
 * the two relays, and observeState turns the relay values into filterActive, so filterActive only
 * follows the filters after observeState has been called.
 */
package com.selnozo.companion.promotion.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotionkit.domain.model.BillType
import com.selnozo.companion.promotionkit.domain.model.PromotionModel
import com.selnozo.companion.promotionkit.domain.repository.PromotionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PromotionListViewModel @Inject constructor(
    private val promotionRepository: PromotionRepository
) : BaseViewModel() {

    private val _filteredPromotions = MutableLiveData<List<PromotionModel>>()
    /**
     * Holds the last successful fetch; filter always works on this list, never on the network.
     */
    private val promotions = mutableListOf<PromotionModel>()

    val filterActive = MutableLiveData<Boolean>()

    /**
     * Both relays start Invalid, so combineLatest in observeState emits false at once; a relay
     * becomes Valid once filter receives a non-null value for it.
     */
    val vinCodeRelay = BehaviorRelay.createDefault<Validity<String>>(Validity.Invalid)
    val billTypeRelay = BehaviorRelay.createDefault<Validity<BillType>>(Validity.Invalid)

    val filteredPromotions: LiveData<List<PromotionModel>>
        get() = _filteredPromotions

    val isPromotionListEmpty: Boolean
        get() = promotions.isNullOrEmpty()

    /**
     * Starts true, so load(isRefresh = true) returns early until a load has finished.
     */
    private var loadStarted: Boolean = true

    val isLoadStarted get() = loadStarted

    private fun updateFilters(vinCode: String?, billType: BillType?) {
        // An empty vinCode still becomes Valid here, while the code match below skips it.
        vinCodeRelay.accept(if (vinCode != null) Validity.Valid(vinCode) else Validity.Invalid)
        billTypeRelay.accept(if (billType != null) Validity.Valid(billType) else Validity.Invalid)
    }

    fun filter(vinCode: String?, billType: BillType?) {
        viewModelScope.launch {
            updateFilters(vinCode, billType)
            // Example: vinCode "A" keeps only items whose code is "A"; a null or empty vinCode
            // gives null, meaning no code filter.
            var promos = if (vinCode.isNullOrEmpty()) null else promotions.filter { it.code == vinCode }
            if (billType != null) {
                // Narrows the code-filtered list if there is one, otherwise filters the whole
                // stored list by bill type.
                promos = promos?.filter { it.billType == billType } ?: promotions.filter { it.billType == billType }
            }
            // Null here means neither filter applied, so the full stored list is shown.
            _filteredPromotions.value = promos ?: promotions
        }
    }

    fun load(isRefresh: Boolean = false) {
        // A refresh is ignored while a load is still running
        if (isRefresh && loadStarted) return
        loadStarted = true
        // With a filter active, the current relay values are re-applied to the stored list instead
        // of fetching.
        if (filterActive.value == true) {
            filter(vinCodeRelay.currentValue(), billTypeRelay.currentValue())
            loadStarted = false
        } else {
            val single = promotionRepository.fetchPromotions(isRefresh = isRefresh)
                .observeOnMain()
                .doOnSuccess {
                    // Replaces the stored list as a whole, so later filters see only the newest
                    // fetch.
                    promotions.clear()
                    promotions.addAll(it)
                    _filteredPromotions.value = it
                    loadStarted = false
                }
                .doOnError { loadStarted = false }
            // A refresh shows the swipe-refresh indicator; a first load shows the shimmer view.
            subscribeSingle(
                single = single,
                progressType = if (isRefresh) ProgressType.SwipeRefresh
                else ProgressType.ShimmerView(R.id.shimmerView)
            )
        }
    }

    fun observeState() {
        // Emits true when either relay holds a Valid value; the subscription is added to
        // disposables.
        Observable.combineLatest(
            vinCodeRelay.hide(),
            billTypeRelay.hide(),
            BiFunction<Validity<String>, Validity<BillType>, Boolean> { vin, bill -> vin is Validity.Valid || bill is Validity.Valid }
        ).subscribeSafelyOnNext {
            filterActive.value = it
        }.addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Also clears the repository when the ViewModel is cleared.
        promotionRepository.clear()
    }
}
