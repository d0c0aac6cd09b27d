package com.selnozo.companion.map.search

import com.here.sdk.search.Suggestion
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SelectSuggestionItemFlow(
  private val flow: Flow<Any?>,
  private val property: SearchLocationViewModel.UiAction.SelectSuggestionItem.() -> Suggestion
) : Flow<Suggestion> {
  /**
   * Every upstream value must be a SelectSuggestionItem, null included. Anything else makes the
   * cast throw ClassCastException and ends collection.
   */
  override suspend fun collect(collector: FlowCollector<Suggestion>) = flow.collect(
    SelectSuggestionItemCollector(collector) { (this as SearchLocationViewModel.UiAction.SelectSuggestionItem).property() }
  )
}
