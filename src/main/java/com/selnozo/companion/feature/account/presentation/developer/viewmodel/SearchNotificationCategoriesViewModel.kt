/*
 * Filters the fixed list of notification categories by a user-typed query, entirely in memory.
 * setSearchQuery writes the query. Once the query has been stable for one second, it is combined
 * with the category list and filtered through matchesFilter. The result is published as
 * filteredCategories, and the searching flag is raised before each pass and cleared after it.
 */
package com.selnozo.companion.feature.account.presentation.developer.viewmodel

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.utils.notification.NotificationCategory
import kotlin.text.StringsKt
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel for filtering notification categories locally
 */
@OptIn(FlowPreview::class)
class SearchNotificationCategoriesViewModel() : BaseViewModel() {

    /**
     * All enum entries in declaration order; this is the only data source, so no request is ever
     * made.
     */
    private val categories = NotificationCategory.entries

    private val searchQueryFlow = MutableStateFlow("")
    val searchQuery = searchQueryFlow.asStateFlow()
    private val searchingFlow = MutableStateFlow(false)
    val searching = searchingFlow.asStateFlow()
    private val categoriesFlow = MutableStateFlow(categories)

    /**
     * A blank query, whether empty or whitespace only, returns every category without calling
     * matchesFilter. WhileSubscribed(5000) keeps the pipeline running for 5 s after the last
     * collector leaves. The initial value is the full list.
     */
    val filteredCategories: StateFlow<List<NotificationCategory>> =
        searchQuery
            .debounce(1000)
            .onEach {
                searchingFlow.value = true
            }
            .combine(categoriesFlow) { query, entries ->
                if (query.isBlank()) entries
                else entries.filter { category ->
                    matchesFilter(category, query)
                }
            }
            .onEach {
                searchingFlow.value = false
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), categoriesFlow.value)

    /**
     * searchQuery updates at once, but filteredCategories reacts only after 1000 ms without a
     * further change.
     */
    fun setSearchQuery(text: String) {
        searchQueryFlow.value = text
    }

    private fun matchesFilter(
        category: NotificationCategory,
        query: String
    ): Boolean {
        // A category matches if the query appears, ignoring case, in any of these forms. For
        // example, a query spanning the end of the name and the start of the value matches the
        // first form, and one with a space between them matches the second. The third form joins
        // the G1 results of name and value.
        val combinations = listOf(
            category.name + category.value,                         // No spaces
            category.name + " " + category.value,                   // Space between
            StringsKt.G1(category.name) + " " +
                    StringsKt.G1(category.value)
        )
        return combinations.any { it.contains(query, ignoreCase = true) }
    }
}
