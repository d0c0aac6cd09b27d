/*
 * Holds the user guide entries for one car model as searchable inputs and turns a typed query into
 * a flat list of matches for the UI. Text from setQuery goes through queryRelay, where it is
 * debounced and deduplicated, and then filterResults searches every entry in searchInputs and
 * posts the combined list to results. loadSearchInputs rebuilds searchInputs whenever the manager
 * emits a guide list and then reruns the current query, so results follow both new text and new
 * data. A separate refresh subscription publishes the latest valid refresh value, or null, through
 * validity.
 */
package com.selnozo.companion.main.ui.userguide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.main.ui.userguide.searchadapter.data.SearchInputData
import com.selnozo.companion.main.ui.userguide.searchadapter.data.SearchOutputData
import com.selnozo.companion.serviceskit.domain.model.userguide.UserGuideInfo
import com.selnozo.companion.serviceskit.manager.IUserGuideManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class UserGuideSearchViewModel @Inject constructor(
    private val guideManager: IUserGuideManager
) : BaseViewModel() {

    private val mutableValidity: MutableLiveData<Any?> = MutableLiveData()
    val validity: LiveData<Any?> = mutableValidity

    /**
     * Rebuilt from scratch on each guide emission, and each entry's list position doubles as its
     * id, which findSearchInput relies on.
     */
    private val searchInputs: MutableList<SearchInputData> = mutableListOf()

    /**
     * Starts with an empty query, so before any input arrives the debounced stream emits "" once
     * and results becomes an empty list.
     */
    private val queryRelay: BehaviorRelay<String> = BehaviorRelay.createDefault("")

    private val mutableResults: MutableLiveData<List<SearchOutputData>> = MutableLiveData()
    val results: LiveData<List<SearchOutputData>> = mutableResults

    init {
        guideManager.observeRefresh().observeOnMain()
            .doOnNext { response ->
                when (response) {
                    is Validity.Valid -> mutableValidity.value = response.value
                    else -> mutableValidity.value = null
                }
            }
            .subscribeObservable(ProgressType.NoProgress, onError = ::logValidityError)

        // Typing "ab" and then "abc" within 500 ms triggers one search, for "abc", and a query
        // equal to the last one searched is dropped.
        queryRelay
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOnMain()
            .subscribe { filterResults() }
            .addTo(disposables)
    }

    private fun logValidityError(it: ViewModelState.Error) {
        Timber.e(it.error)
    }

    private fun filterResults() {
        // Reads the relay's latest value, not the debounced one, and an empty query clears results
        // instead of matching everything.
        queryRelay.value?.takeIf { it.isNotEmpty() }?.let { sequence ->
            val results: MutableList<SearchOutputData> = mutableListOf()
            // Matches follow the order of searchInputs, and within each entry the order that entry
            // returns them.
            for (searchInput in searchInputs)
                results.addAll(searchInput.searchElements(sequence))
            mutableResults.value = results
        } ?: run {
            mutableResults.value = mutableListOf()
        }
    }

    private fun logResultsError(it: ViewModelState.Error) {
        Timber.e(it.error)
    }

    internal fun findSearchInput(refId: Int): SearchInputData? = searchInputs.find { it.id == refId }

    fun loadSearchInputs(model: IUserGuideManager.CarModel) {
        guideManager.observeGuides(model).observeOnMain()
            .doOnNext { uiModel ->
                searchInputs.clear()
                (uiModel as List<UserGuideInfo.Lv2>).withIndex().forEach {
                    searchInputs.add(
                        SearchInputData(
                            id = it.index,
                            lv1Id = it.value.lv1Id,
                            lv2Id = it.value.id,
                            title = it.value.name,
                            html = it.value.html
                        )
                    )
                }
                // Reapplies the current query so results reflect the new entries without waiting
                // for more typing.
                filterResults()
            }
            .subscribeObservable(ProgressType.NoProgress, onError = ::logResultsError)
    }

    fun setQuery(text: String) = queryRelay.accept(text)

}
