/*
 * Observes a user's recent searches through the injected manager and sorts each emitted list into
 * Today, This Week, Last Week and Previous sections. It then exposes the flattened header-and-item
 * list as LiveData, and each emission replaces the whole list. Selection works on positions in
 * that flattened list, so headers take up indices and are skipped when a position is resolved to a
 * RecentSearch.
 */
package com.selnozo.companion.map.search.recentsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.map.R
import com.selnozo.companion.map.manager.IRecentLocationSearchManager
import com.selnozo.companion.map.model.RecentSearch
import com.selnozo.companion.map.model.RecentSearchItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel providing recent search history grouped by relative time for display.
 */
@HiltViewModel
class RecentSearchViewModel @Inject constructor(
    private val recentLocationSearchManager: IRecentLocationSearchManager
) : BaseViewModel() {

    /**
     * Holds Header and Item entries in display order; selectSearchItem indexes into this list.
     */
    private val _recentSearchItems = MutableLiveData<List<RecentSearchItem>>()
    private val _selectedSearch = MutableLiveData<RecentSearch?>()

    /**
     * Loads recent searches for the given user email.
     */
    fun loadRecentSearches(userEmail: String) {
        // Subscribed on the IO scheduler with no observeOn, so buildItems can run on a background
        // thread. Errors go to the shared RecentSearchErrorLogger, and the subscription is kept in
        // disposables.
        recentLocationSearchManager.observeRecentSearches(
            10000,
            userEmail
        )
            .subscribeOnIo()
            .subscribe(
                { recentLocationSearches ->
                    buildItems(recentLocationSearches)
                },
                RecentSearchErrorLogger.instance
            ).addTo(disposables)
    }

    fun getRecentSearches(): LiveData<List<RecentSearchItem>> = _recentSearchItems

    fun getSelectedSearch(): LiveData<RecentSearch?> = _selectedSearch

    /**
     * A missing createAt makes this check and the next two false, so that search lands in
     * Previous.
     */
    private fun isToday(recentSearch: RecentSearch): Boolean {
        return recentSearch.createAt?.let { TimeUtils.isToday(it) } ?: false
    }

    private fun isThisWeek(recentSearch: RecentSearch): Boolean {
        return recentSearch.createAt?.let {
            TimeUtils.isSameWeek(it)
        } ?: false
    }

    private fun isLastWeek(recentSearch: RecentSearch): Boolean {
        return recentSearch.createAt?.let {
            TimeUtils.isSameWeekOneBased(
                it
            )
        } ?: false
    }

    /**
     * Groups recent searches into sections (Today, This Week, Last Week, Previous).
     */
    private fun buildItems(recentSearches: List<RecentSearch>) {
        val todaySearches = mutableListOf<RecentSearchItem>()
        val thisWeekSearches = mutableListOf<RecentSearchItem>()
        val lastWeekSearches = mutableListOf<RecentSearchItem>()
        val previousSearches = mutableListOf<RecentSearchItem>()
        // The order of the when branches matters, because each search joins only the first group
        // it matches. A search from today is therefore not repeated under This Week. For example,
        // [today A, undated B] yields [Header(today), A, Header(previous), B].
        recentSearches.forEach {
            when {
                isToday(it) -> {
                    todaySearches.add(RecentSearchItem.Item(it))
                }


                isThisWeek(it) -> {
                    thisWeekSearches.add(RecentSearchItem.Item(it))
                }

                isLastWeek(it) -> {
                    lastWeekSearches.add(RecentSearchItem.Item(it))
                }
                else -> {
                    previousSearches.add(RecentSearchItem.Item(it))
                }
            }
        }
        // A header is added only for a non-empty group, and order within a group follows the
        // manager's emission order.
        val items = mutableListOf<RecentSearchItem>()
        if (todaySearches.isNotEmpty()) {
            items.add(RecentSearchItem.Header(R.string.CA40302_today))
            items.addAll(todaySearches)
        }
        if (thisWeekSearches.isNotEmpty()) {
            items.add(RecentSearchItem.Header(R.string.CA50402_this_week))
            items.addAll(thisWeekSearches)
        }
        if (lastWeekSearches.isNotEmpty()) {
            items.add(RecentSearchItem.Header(R.string.CA50402_last_week))
            items.addAll(lastWeekSearches)
        }
        if (previousSearches.isNotEmpty()) {
            items.add(RecentSearchItem.Header(R.string.CA50402_previous_searches))
            items.addAll(previousSearches)
        }

        // Uses postValue because this can run off the main thread; until the posted value is
        // applied, selectSearchItem still sees the previous list.
        _recentSearchItems.postValue(items)
    }

    /**
     * A missing list, an out-of-range position such as -1, or a header position leaves the
     * selection unchanged. For example, with [Header, A], position 0 does nothing and position 1
     * selects A. Setting value must happen on the main thread.
     */
    fun selectSearchItem(position: Int) {
        val list = _recentSearchItems.value ?: return
        if (position !in list.indices) return
        val selected = (list[position] as? RecentSearchItem.Item)?.value
        if (selected != null) {
            _selectedSearch.value = selected
        }
    }

    fun removeRecentSearch(recentSearch: RecentSearch) {
        recentLocationSearchManager.saveRecentSearch(recentSearch)
    }
}
