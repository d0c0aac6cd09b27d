/*
 * Reads the suggestion list out of a SearchLocationViewModel.UiState and returns it as stored.
 */
package com.selnozo.companion.map.search

import com.here.sdk.search.Suggestion

@Suppress("UNCHECKED_CAST")
internal class UiStateSuggestionGetter :
    kotlin.jvm.functions.Function1<SearchLocationViewModel.UiState, kotlin.collections.List<Suggestion>> {
    override operator fun invoke(
        p1: SearchLocationViewModel.UiState,
    ): kotlin.collections.List<Suggestion> = p1.suggestion
}
